/*
 * Runs one of two actions for the recent-items viewer when invoked with no arguments. Kind 0 opens
 * the stored path and name through AppUtils.openRecentFile. Any other kind reads the current
 * DetailsFragment's rotation and passes it to mg1.h0 with the path and name, and with a kind-10
 * ViewPagerRecentAction as the follow-up. RenameCallback queues kind 0 on the main thread after
 * updating the renamed item.
 */
package app.callbacks;

import com.google.android.gms.internal.ads.mg1;

import app.best.DetailsFragment;
import app.callbacks2.ThunkCallback;
import kotlin.Unit;
import app.helpers.AppUtils;
import photogallery.photo.gallery.professional.activities.ViewPagerRecentActivity;
import app.util.BaseTask;

public final class RecentFileAction extends BaseTask implements ThunkCallback {
    public final ViewPagerRecentActivity activity;
    public final String path;
    public final String name;
    public final int kind;

    public RecentFileAction(ViewPagerRecentActivity activity, String path, String name, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
        this.path = path;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ViewPagerRecentActivity viewerActivity = this.activity;
                AppUtils.openRecentFile(viewerActivity, this.path, this.name);
                break;
            default:
                ViewPagerRecentActivity viewPagerActivity2 = this.activity;

                DetailsFragment fragment = viewPagerActivity2.getCurrentDetailsItem();
                // With no current details fragment there is no rotation to read, so nothing
                // happens and invoke still returns Unit.
                if(fragment != null){
                    // The rotation is read at the moment of invocation, not when this action was
                    // constructed.
                    mg1.h0(viewPagerActivity2, this.path, this.name, fragment.rotationDegrees, true, new ViewPagerRecentAction(viewPagerActivity2, 10));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
