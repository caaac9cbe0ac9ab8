package app.media;

import java.util.ArrayList;

import photogallery.photo.gallery.professional.models.ThumbnailItem;

/**
 * The Kotlin companion object of the all-photos screen (TopActivity2) as TopResultCallback and
 * ActionTask read it: getItems() is the screen's media list (TopActivity2.media).
 */
public final class MediaCache {
    private final ArrayList<ThumbnailItem> items;

    public MediaCache(ArrayList<ThumbnailItem> items) {
        this.items = items;
    }

    public ArrayList<ThumbnailItem> getItems() {
        return items;
    }
}
