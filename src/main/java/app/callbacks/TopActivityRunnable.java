/*
 * Runnable whose action code picks one of four small jobs on TopActivity2. Code 0 clears the
 * temporary show-hidden and show-excluded flags in Config. Code 1 hands a TopTask with code 0 to
 * MainThreadRunner.run. Code 2 asks the activity to refresh its items. Any other code switches the
 * refresh layout into its refreshing state.
 */
package app.callbacks;

import com.google.android.gms.internal.ads.ve1;

import app.keys.TopActivityKey;
import app.sort.MainThreadRunner;
import app.helpers.AppUtils;
import photogallery.photo.gallery.professional.activities.TopActivity2;

public final class TopActivityRunnable implements Runnable {
    public final int action;
    public final TopActivity2 activity;

    public TopActivityRunnable(TopActivity2 topActivity2, int action) {
        this.action = action;
        this.activity = topActivity2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        TopActivity2 activity = this.activity;
        switch (action) {
            case 0: {
                TopActivityKey topActivityKey = TopActivity2.KEY;
                ve1.g(activity, "this$0");
                // Both temporary flags are cleared together, so neither stays on after this runs.
                AppUtils.getConfig(activity).setTemporarilyShowHidden(false);
                AppUtils.getConfig(activity).setTemporarilyShowExcluded(false);
                return;
            }
            case 1: {
                TopActivityKey topActivityKey = TopActivity2.KEY;
                ve1.g(activity, "this$0");
                MainThreadRunner.run(new TopTask(activity, 0));
                return;
            }
            case 2: {
                ve1.g(activity, "this$0");
                TopActivityKey topActivityKey = TopActivity2.KEY;
                activity.refreshItems();
                return;
            }
            default: {
                ve1.g(activity, "this$0");
                TopActivityKey topActivityKey = TopActivity2.KEY;
                // Sets the layout's refreshing state to true. It does not reload the items, which
                // is what code 2 does.
                activity.getBinding().refreshLayout.setRefreshing(true);
                return;
            }
        }
    }
}
