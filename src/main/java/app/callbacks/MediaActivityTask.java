/*
 * Runs one of nine media-screen actions on invoke, chosen by type, each acting on the
 * MediaActivity captured at construction. Some cases chain into others: type 3 passes a new type 2
 * task to mg1.r, and type 6 hands a type 5 task to MainThreadRunner before finishing. Type 0 is a
 * change check that compares the stored media ids with the newest ones.
 */
package app.callbacks;

import com.google.android.gms.internal.ads.mg1;

import app.callbacks2.ThunkCallback;
import kotlin.Unit;
import app.helpers.AppUtils;
import app.sort.MainThreadRunner;
import app.util.BaseTask;
import photogallery.photo.gallery.professional.activities.MediaActivity;

public final class MediaActivityTask extends BaseTask implements ThunkCallback {
    // selects which action this instance performs
    public final int type;
    public final MediaActivity activity;

    public MediaActivityTask(final MediaActivity mediaActivity, final int n) {
        super(0);
        this.type = n;
        this.activity = mediaActivity;
    }

    public final void execute() {
        final int type = this.type;
        final MediaActivity mediaActivity = this.activity;
        switch (type) {
            case 0: {
                final long latestId = AppUtils.getLatestMediaId(mediaActivity);
                final long latestDateId = AppUtils.getLatestMediaDateId(mediaActivity);
                // If both ids match, nothing has changed and the next check is scheduled. If
                // either differs, the stored ids are updated first and a MediaActivityAction with
                // code 2 is posted to the UI thread.
                if (mediaActivity.latestMediaId == latestId && mediaActivity.latestMediaDateId == latestDateId) {
                    mediaActivity.scheduleMediaCheck();
                } else {
                    mediaActivity.latestMediaId = latestId;
                    mediaActivity.latestMediaDateId = latestDateId;
                    mediaActivity.runOnUiThread(new MediaActivityAction(mediaActivity, 2));
                }
                return;
            }
            case 1:
                // Any exception from the delete is caught and dropped, so the task returns
                // normally either way.
                try {
                    AppUtils.getDirectoryDao(mediaActivity).deleteDirPath(mediaActivity.currentPath);
                } catch (Exception ex) {
                }
                return;
            case 2:
                mediaActivity.finish();
                return;
            case 3:
                mg1.r(mediaActivity, new MediaActivityTask(mediaActivity, 2));
                return;
            case 4:
                AppUtils.getDirectoryDao(mediaActivity).deleteDirPath("favorites");
                return;
            case 5:
                AppUtils.getDirectoryDao(mediaActivity).deleteDirPath("recycle_bin");
                return;
            case 6:
                // The recycle_bin delete goes through MainThreadRunner as a type 5 task, and
                // finish is called right after the hand-off.
                MainThreadRunner.run(new MediaActivityTask(mediaActivity, 5));
                mediaActivity.finish();
                return;
            case 7:
                // Resets the initial-load flag and detaches the old adapter so that loadMedia
                // starts from an empty grid.
                mediaActivity.loadedInitialPhotos = false;
                mediaActivity.getBinding().mediaGrid.setAdapter(null);
                mediaActivity.loadMedia();
                return;
            // Every type above 7, and any negative value, falls through to onBackPressed.
            default:
                mediaActivity.onBackPressed();
                return;
        }
    }

    @Override
    public final Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
