// Loads the media of a folder (or of every folder, the favourites, the recycle bin) off the main thread and hands the list to a callback.
package tasks;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;

import grouping.MediaGrouper;
import kotlin.jvm.functions.Function1;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.models.ThumbnailItem;

/**
 * execute() reads the media through MediaFetcher on a background thread (filtered, sorted by the
 * folder's sort order, and grouped by MediaGrouper unless flags is 1) and calls callback on the
 * main thread with the ArrayList&lt;ThumbnailItem&gt;. After stopFetching() the callback is not
 * called.
 */
public class MediaLoadTask extends AsyncTask<Void, Void, ArrayList<ThumbnailItem>> {
    private final Context context;
    private final String path;
    private final boolean isPickImage;
    private final boolean isPickVideo;
    private final boolean showAll;
    private final int recentDays;
    private final boolean grouped;
    private final Function1<? super ArrayList<ThumbnailItem>, ?> callback;
    private final MediaFetcher fetcher;

    /**
     * path: a folder, "favorites", "recycle_bin", or "" for every folder; showAll: the media of
     * every folder; flags 1: the media without section headers, 0: grouped.
     */
    public MediaLoadTask(Context context, String path, boolean isPickImage, boolean isPickVideo, boolean showAll,
                         Function1<? super ArrayList<ThumbnailItem>, ?> callback, int flags) {
        this(context, path, isPickImage, isPickVideo, showAll, 0, flags != 1, callback);
    }

    /** The media of every folder taken within the last |recentDays| days ("recent_days" holds a negative count), grouped; path is not read. */
    public MediaLoadTask(Context context, String path, boolean isPickImage, boolean isPickVideo, int recentDays,
                         Function1<? super ArrayList<ThumbnailItem>, ?> callback) {
        this(context, "", isPickImage, isPickVideo, false, recentDays, true, callback);
    }

    /** The media of every folder; flags as above. */
    public MediaLoadTask(Context context, Function1<? super ArrayList<ThumbnailItem>, ?> callback, int flags) {
        this(context, "", false, false, true, 0, flags != 1, callback);
    }

    private MediaLoadTask(Context context, String path, boolean isPickImage, boolean isPickVideo, boolean showAll,
                          int recentDays, boolean grouped, Function1<? super ArrayList<ThumbnailItem>, ?> callback) {
        this.context = context;
        this.path = path;
        this.isPickImage = isPickImage;
        this.isPickVideo = isPickVideo;
        this.showAll = showAll;
        this.recentDays = recentDays;
        this.grouped = grouped;
        this.callback = callback;
        this.fetcher = new MediaFetcher(context);
    }

    @Override
    protected ArrayList<ThumbnailItem> doInBackground(Void... params) {
        ArrayList<Medium> media = fetcher.getFilesFrom(path, isPickImage, isPickVideo, showAll, recentDays);
        if (grouped) {
            return new MediaGrouper(context).groupMedia(media, path, showAll);
        }
        return new ArrayList<ThumbnailItem>(media);
    }

    @Override
    protected void onPostExecute(ArrayList<ThumbnailItem> media) {
        if (!fetcher.shouldStop) {
            callback.invoke(media);
        }
    }

    public void stopFetching() {
        fetcher.shouldStop = true;
        cancel(false);
    }
}
