/*
 * Predicate that tests whether a thumbnail item belongs to one of a fixed collection of albums,
 * given at construction. onResult is the callback entry: it casts its argument and hands it to
 * filter. filter rebuilds the list of album paths from items on every call.
 */
package app.callbacks;

import com.google.android.gms.internal.ads.ve1;

import java.util.ArrayList;

import app.callbacks2.ValueCallback;
import app.collections.CollectionUtils;
import app.lists.ListUtils;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.models.ThumbnailItem;
import app.util.BaseTask;

public final class FavoriteFilterFunction extends BaseTask implements ValueCallback {
    public final int type;
    public final ArrayList items;

    public FavoriteFilterFunction(final ArrayList collection, final int type) {
        super(1);
        this.type = type;
        this.items = collection;
    }

    // true when the item is a media item whose path belongs to one of the albums
    public final Boolean filter(final ThumbnailItem mediaItem2) {
        String noPath = null;
        final Iterable albums = this.items;
        ve1.g(mediaItem2, "it");
        final ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(albums, 10));
        // Each element of items is cast to AlbumInfo, so a collection holding any other type fails
        // here with ClassCastException.
        for (AlbumInfo album : (Iterable<AlbumInfo>) albums) {
            list.add(album.path);
        }
        Medium mediaItem;
        if (mediaItem2 instanceof Medium) {
            mediaItem = (Medium) mediaItem2;
        } else {
            mediaItem = null;
        }
        // An item that is not a Medium is not rejected up front; it reaches containsPath with a
        // null path.
        return ListUtils.containsPath(list, mediaItem != null ? mediaItem.path : noPath);
    }

    @Override
    public final Object onResult(final Object o) {
        return this.filter((ThumbnailItem) o);
    }
}
