package app.best;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.List;

import app.callbacks2.ThunkCallback;
import app.helpers.AppUtils;
import kotlin.Unit;
import tasks.MediaFetcher;

/**
 * The work of the new-media job (jobs.NewPhotoFetcher, kind 6), off the main thread: the folders of
 * the pictures and videos whose MediaStore items triggered the job are read again into the app's
 * media table, so the grids show the new files.
 */
public final class FetchTask implements ThunkCallback {
    private static final List<String> IMAGES = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.getPathSegments();
    private static final List<String> VIDEOS = MediaStore.Video.Media.EXTERNAL_CONTENT_URI.getPathSegments();

    public final JobParameters params;
    public final int kind;
    public final JobService service;

    public FetchTask(JobParameters params, int kind, JobService service) {
        this.params = params;
        this.kind = kind;
        this.service = service;
    }

    @Override
    public Object invoke() {
        Uri[] uris = params.getTriggeredContentUris();
        if (uris == null) {
            return Unit.INSTANCE;
        }
        LinkedHashSet<String> folders = new LinkedHashSet<>();
        for (Uri uri : uris) {
            List<String> segments = uri.getPathSegments();
            // only single items: the images or videos collection followed by the item's id
            boolean image = segments.size() == IMAGES.size() + 1
                    && segments.subList(0, segments.size() - 1).equals(IMAGES);
            boolean video = segments.size() == VIDEOS.size() + 1
                    && segments.subList(0, segments.size() - 1).equals(VIDEOS);
            if (!image && !video) {
                continue;
            }
            try (Cursor cursor = service.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    String parent = new File(cursor.getString(0)).getParent();
                    if (parent != null) {
                        folders.add(parent);
                    }
                }
            } catch (Exception ignored) {
                // an item gone again or unreadable adds no folder
            }
        }
        MediaFetcher fetcher = new MediaFetcher(service);
        for (String folder : folders) {
            AppUtils.getMediaDao(service).insertAll(fetcher.getFilesFrom(folder, false, false, false, 0));
        }
        return Unit.INSTANCE;
    }
}
