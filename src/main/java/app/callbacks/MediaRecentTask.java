/*
 * No-argument callback for the recent media screen. invoke runs execute and returns Unit.INSTANCE,
 * and the action code given at construction selects one of eight behaviours: a change check,
 * opening the saved sort key, finishing, or a finish task handed to a helper; opening favorites or
 * the recycle bin; a deferred recycle bin open with finish; or back. Action 0 reads and writes the
 * activity's lastSize and lastCount fields, which hold the snapshot from the previous check.
 */
package app.callbacks;

import com.google.android.gms.internal.ads.mg1;

import app.callbacks2.ThunkCallback;
import app.helpers.AppUtils;
import kotlin.Unit;
import app.sort.MainThreadRunner;
import app.util.BaseTask;

import photogallery.photo.gallery.professional.activities.MediaRecentActivity;

public final class MediaRecentTask extends BaseTask implements ThunkCallback {
    public final int action;
    public final MediaRecentActivity activity;

    public MediaRecentTask(MediaRecentActivity mediaRecentActivity, int i) {
        super(0);
        this.action = i;
        this.activity = mediaRecentActivity;
    }

    public final void execute() {
        int i = this.action;
        final MediaRecentActivity mediaRecentActivity = this.activity;
        switch (i) {
            case 0:
                long jMediaSize = AppUtils.mediaSize(mediaRecentActivity);
                long jMediaCount = AppUtils.mediaCount(mediaRecentActivity);
                // If neither the total size nor the count moved since the last check, the activity
                // just reloads. For example, a stored 100/5 against a fresh 100/6 takes the other
                // branch: it stores 100/6 and runs a UI-thread update.
                if (mediaRecentActivity.lastSize == jMediaSize && mediaRecentActivity.lastCount == jMediaCount) {
                    mediaRecentActivity.reload();
                } else {
                    mediaRecentActivity.lastSize = jMediaSize;
                    mediaRecentActivity.lastCount = jMediaCount;
                    mediaRecentActivity.runOnUiThread(new MediaRecentRunnable(mediaRecentActivity, 2));
                }
                break;
            case 1:
                try {
                    // Any exception from opening the saved sort key is swallowed, and the screen
                    // stays as it is.
                    AppUtils.navigator(mediaRecentActivity).open(mediaRecentActivity.sortKey);
                } catch (Exception unused) {
                }
                break;
            case 2:
                mediaRecentActivity.finish();
                break;
            case 3:
                mg1.r(mediaRecentActivity, new MediaRecentTask(mediaRecentActivity, 2));
                break;
            case 4:
                AppUtils.navigator(mediaRecentActivity).open("favorites");
                break;
            case 5:
                AppUtils.navigator(mediaRecentActivity).open("recycle_bin");
                break;
            case 6:
                // The recycle bin open is posted rather than run, so it executes after finish has
                // been requested here.
                MainThreadRunner.post(new MediaRecentTask(mediaRecentActivity, 5));
                mediaRecentActivity.finish();
                break;
            default:
                mediaRecentActivity.onBackPressed();
                break;
        }
    }

    @Override // app.callbacks2.ThunkCallback
    public final Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
