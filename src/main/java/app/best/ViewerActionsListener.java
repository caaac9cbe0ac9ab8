package app.best;

/** The viewer hosting the media pages, as its pages see it: whether its slideshow runs. */
public interface ViewerActionsListener {
    boolean isSlideShowActive();
}
