package app.callbacks;

import java.io.File;

import app.helpers.AppUtils;
import app.callbacks2.ThunkCallback;
import photogallery.photo.gallery.professional.models.Medium;
import tasks.MediaFetcher;

/**
 * Run once the media scanner has read the copy that the outside-file screen (PhotoVideoActivity,
 * ContinuationTask kind 1) or the folder viewer (ViewPagerActivity, kind 5) made at path: the copy's row goes
 * into the app's media table, so the folder grids show it without a new load.
 */
public final class CopiedPathCallback implements ThunkCallback {
    public final BaseActivity activity;
    public final String path;
    public final int kind;

    public CopiedPathCallback(BaseActivity activity, String path, int kind) {
        this.activity = activity;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String folder = new File(path).getParent();
        if (folder != null) {
            for (Medium medium : new MediaFetcher(activity).getFilesFrom(folder, false, false, false, 0)) {
                if (medium.path.equals(path)) {
                    AppUtils.getMediaDao(activity).insert(medium);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
