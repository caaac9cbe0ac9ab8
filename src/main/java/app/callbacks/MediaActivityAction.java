/*
 * Runnable whose mode picks one of four actions on a MediaActivity. Mode 0 clears the reload and
 * refresh flags in the app config. Mode 1 passes a MediaActivityTask in mode 0 to
 * MainThreadRunner.post instead of running it inline. Mode 2 reloads the media, and any other mode
 * only turns on the swipe-to-refresh spinner.
 */
package app.callbacks;

import app.helpers.AppUtils;
import app.media.MediaCompanion;
import app.sort.MainThreadRunner;

import com.google.android.gms.internal.ads.ve1;

import photogallery.photo.gallery.professional.activities.MediaActivity;

public final class MediaActivityAction implements Runnable {
    public final MediaActivity activity;
    public final int mode;

    public MediaActivityAction(MediaActivity mediaActivity, int i) {
        this.mode = i;
        this.activity = mediaActivity;
    }

    @Override
    public final void run() {
        MediaActivity mediaActivity = this.activity;
        switch (this.mode) {
            case 0:
                MediaCompanion companion = MediaActivity.Companion;
                ve1.g(mediaActivity, "this$0");
                // Both flags are cleared together here; no other mode touches them.
                AppUtils.getConfig(mediaActivity).setNeedsReload(false);
                AppUtils.getConfig(mediaActivity).setNeedsRefresh(false);
                return;
            case 1:
                MediaCompanion companion2 = MediaActivity.Companion;
                ve1.g(mediaActivity, "this$0");
                // The posted task is built fresh on each run and bound to the same activity.
                MainThreadRunner.post(new MediaActivityTask(mediaActivity, 0));
                return;
            case 2:
                ve1.g(mediaActivity, "this$0");
                MediaCompanion companion3 = MediaActivity.Companion;
                // Unlike mode 0, this leaves the config flags as they are.
                mediaActivity.reloadMedia();
                return;
            default:
                ve1.g(mediaActivity, "this$0");
                MediaCompanion companion4 = MediaActivity.Companion;
                // setRefreshing(true) only shows the spinner; SwipeRefreshLayout does not call its
                // refresh listener for it, so no reload starts from this call.
                mediaActivity.getBinding().swipeRefreshLayout.setRefreshing(true);
                return;
        }
    }
}
