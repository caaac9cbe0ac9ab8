/*
 * Kotlin one-argument callback for ViewPagerOnePictureActivity, whose invoke casts its argument to
 * String and hands it to onResult. The string is a new path that pairs with the path captured at
 * construction. Mode 0 points the current Medium at the new path, queues FileOperationTask2 with
 * the old and new paths, and posts a UI refresh. Other modes first call requestAccess for the new
 * path, with a ContinuationTask that carries both paths.
 */
package app.callbacks;

import app.sort.MainThreadRunner;

import com.google.android.gms.internal.ads.ve1;

import java.util.List;

import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.activities.ViewPagerOnePictureActivity;

public final class PictureShareCallback extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int mode;
    /**
     * The path captured when the callback was built. It is always passed along as the first of the
     * two paths.
     */
    public final String path;
    public final ViewPagerOnePictureActivity activity;

    public PictureShareCallback(ViewPagerOnePictureActivity viewPagerOnePictureActivity, String str, int i) {
        super(1);
        this.mode = i;
        this.activity = viewPagerOnePictureActivity;
        this.path = str;
    }

    /**
     * Mode 0 writes the new path and its derived name into the Medium at currentPosition. It
     * updates the in-memory list before the file task is queued and the UI task is posted.
     */
    public final void onResult(String str) {
        switch (mode) {
            case 0:
                ve1.g(str, "it");
                ViewPagerOnePictureActivity viewPagerOnePictureActivity = activity;
                int i = ViewPagerOnePictureActivity.DEFAULT_FLAG;
                List mediaItems = viewPagerOnePictureActivity.getActiveList();
                String str2 = path;
                // getOrNull yields null when currentPosition is outside the list, and the Medium
                // update is then skipped. The file task and UI refresh still run.
                Medium mediaItem = (Medium) kotlin.collections.CollectionsKt.getOrNull(mediaItems, viewPagerOnePictureActivity.currentPosition);
                if (mediaItem != null) {
                    mediaItem.path = str;
                    mediaItem.name = com.bumptech.glide.c_2.y(str);
                }
                MainThreadRunner.run(new FileOperationTask2(viewPagerOnePictureActivity, str2, str, 0));
                viewPagerOnePictureActivity.runOnUiThread(new ViewerUiTask(viewPagerOnePictureActivity, 1));
                break;
            default:
                ve1.g(str, "it");
                ViewPagerOnePictureActivity viewPagerOnePictureActivity2 = activity;
                // No work is done directly in this branch. It all runs through the
                // ContinuationTask in mode 8, handed to requestAccess.
                viewPagerOnePictureActivity2.requestAccess(str, new ContinuationTask(viewPagerOnePictureActivity2, path, str, 8));
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        switch (mode) {
            case 0:
                onResult((String) obj);
                return result;
            default:
                onResult((String) obj);
                return result;
        }
    }
}
