/*
 * Deferred follow-up work for the photo viewer after a path changes, usable as a no-argument
 * callback. Mode 0 tells AppUtils that the medium at path now has the new value. Any other mode
 * passes the current details fragment's rotation, with the two strings, to mg1.h0 along with a
 * ViewPagerAction3 callback. invoke returns Unit so the object can serve as a Kotlin-style thunk.
 */
package app.callbacks;

import com.google.android.gms.internal.ads.mg1;

import app.best.DetailsFragment;
import app.callbacks2.ThunkCallback;
import kotlin.Unit;
import app.helpers.AppUtils;
import app.util.BaseTask;

import photogallery.photo.gallery.professional.activities.ViewPagerActivity;

public final class ViewPagerAction extends BaseTask implements ThunkCallback {
    /**
     * 0 selects the rename notice, and any other value selects the rotation path.
     */
    public final int mode;
    public final ViewPagerActivity activity;
    public final String path;
    public final String name;

    public ViewPagerAction(ViewPagerActivity viewPagerActivity, String str, String str2, int i) {
        super(0);
        this.mode = i;
        this.activity = viewPagerActivity;
        this.path = str;
        this.name = str2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    public final void runAction() {
        int currentMode = mode;
        ViewPagerActivity viewPagerActivity = activity;
        switch (currentMode) {
            case 0:
                // Here path is the old location and name carries the value passed in second, which
                // ViewPagerRenameAction supplies as the new path.
                AppUtils.onMediaRenamed(viewPagerActivity, path, name);
                return;
            default:
                int marker = ViewPagerActivity.DEFAULT_FLAGS;
                // Without a current details item there is no rotation to use, so nothing happens.
                DetailsFragment fragment = viewPagerActivity.getCurrentDetailsItem();
                if (fragment != null) {
                    ViewPagerActivity viewPagerActivity2 = activity;
                    mg1.h0(viewPagerActivity2, path, name, fragment.rotationDegrees, true, new ViewPagerAction3(viewPagerActivity2, 10));
                    return;
                }
                return;
        }
    }
}
