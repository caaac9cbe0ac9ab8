package store;

import java.util.ArrayList;

import photogallery.photo.gallery.professional.models.ThumbnailItem;

/**
 * The media list a media screen shows, kept where its callbacks can reach it.
 */
public final class SelectionStore {
    private final ArrayList<ThumbnailItem> items;

    public SelectionStore(ArrayList<ThumbnailItem> items) {
        this.items = items;
    }

    public ArrayList<ThumbnailItem> getItems() {
        return items;
    }

    /** A copy of the items, safe to walk while the screen changes them (TopMenuItemListener). */
    public ArrayList<ThumbnailItem> snapshot() {
        return new ArrayList<>(items);
    }
}
