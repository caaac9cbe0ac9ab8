package app.grid;

import app.listeners.ZoomListener;

/**
 * The zoom listener of a grid screen (GridSpanCallback): the layout manager, screen and kind a
 * pinch acts on.
 */
public interface GridCallback extends ZoomListener {
}
