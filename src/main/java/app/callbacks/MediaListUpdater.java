package app.callbacks;

import java.util.ArrayList;
import java.util.HashSet;

import app.actions.PathUtils;
import app.helpers.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import photogallery.photo.gallery.professional.activities.MediaActivity;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.models.ThumbnailItem;

/**
 * A fresh list of the folder screen's media (ListResultHandler, off the main thread): the grid
 * shows it, then the media of the list shown before that are no longer in it leave the media table
 * (and, shown as favorites, a locked one's favorite row too), as RecentMediaTask does for the recent
 * screen.
 */
public final class MediaListUpdater implements Function0<Unit> {
    public final ArrayList items;
    public final MediaActivity activity;

    public MediaListUpdater(ArrayList items, MediaActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        ArrayList<ThumbnailItem> previous = new ArrayList<>(MediaActivity.B0);
        ArrayList<ThumbnailItem> media = new ArrayList<>();
        HashSet<String> paths = new HashSet<>();
        for (Object item : items) {
            if (item instanceof ThumbnailItem) {
                media.add((ThumbnailItem) item);
            }
            if (item instanceof Medium) {
                paths.add(((Medium) item).path);
            }
        }
        activity.runOnUiThread(() -> MediaActivity.onMediaLoaded(activity, media, false));
        try {
            for (ThumbnailItem item : previous) {
                if (!(item instanceof Medium) || paths.contains(((Medium) item).path)) {
                    continue;
                }
                String path = ((Medium) item).path;
                if ("favorites".equals(activity.directory) && PathUtils.isLocked(activity, path, null)) {
                    AppUtils.getFavorites(activity).deleteByPath(path);
                }
                AppUtils.getDatabase(activity).removeByPath(path);
            }
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
