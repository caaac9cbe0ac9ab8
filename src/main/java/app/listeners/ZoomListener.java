package app.listeners;

/**
 * What a pinch on a MyRecyclerView reports to: ZoomGridScaleListener casts it to the
 * GridSpanCallback of the screen and changes that screen's column count.
 */
public interface ZoomListener {
}
