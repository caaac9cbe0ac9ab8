package app.gallery;

import java.util.ArrayList;

/**
 * The list parameters are untyped; callers pass lists of path strings.
 */
public interface FavoritesListener {
    void onItemsLoaded(ArrayList<photogallery.photo.gallery.professional.models.Medium> paths);

    void onItemsAdded(ArrayList<photogallery.photo.gallery.professional.models.Medium> paths);

    void onItemsRemoved(ArrayList<photogallery.photo.gallery.professional.models.Medium> paths);

    void onCleared();

    /** The grid's media after some were removed from it; nothing to do by default. */
    default void onMediaChanged(ArrayList<photogallery.photo.gallery.professional.models.ThumbnailItem> media) {
    }
}
