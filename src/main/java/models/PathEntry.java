package models;

import android.graphics.Bitmap;

import java.util.function.Consumer;

import app.filters.ImageFilter;

/**
 * One entry of the editor's filter strip: the filter, its thumbnail, and the listener that
 * filters a full-size bitmap in place before it is saved.
 */
public final class PathEntry {
    public final ImageFilter filter;
    public Bitmap thumbnail;
    public final Consumer<Bitmap> listener;

    public PathEntry(ImageFilter filter) {
        this.filter = filter;
        this.listener = filter::processFilter;
    }
}
