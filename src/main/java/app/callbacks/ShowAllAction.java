/*
 * Runs one action on the show-all viewer using two strings. Mode 0 passes path and fileName to
 * AppUtils.openWith. Any other mode reads the current details fragment and, if there is one,
 * passes the same strings and its rotationDegrees to a helper along with a ViewPagerActions
 * continuation. invoke runs the action and returns Unit.
 */
package app.callbacks;

public final class ShowAllAction extends app.util.BaseTask implements app.callbacks2.ThunkCallback {
    public final int mode;
    public final photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity activity;
    public final String path;
    /**
     * ShowAllPathLambda fills this with the newly picked path, not a bare name.
     */
    public final String fileName;

    public ShowAllAction(photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity viewPagerShowAllActivity, String str, String str2, int mode) {
        super(0);
        this.mode = mode;
        this.activity = viewPagerShowAllActivity;
        this.path = str;
        this.fileName = str2;
    }

    public final void runAction() {
        app.best.DetailsFragment detailsFragment;
        int value = this.mode;
        photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity viewPagerShowAllActivity = this.activity;
        switch (value) {
            case 0:
                app.helpers.AppUtils.openWith(viewPagerShowAllActivity, this.path, this.fileName);
                return;
            default:
                int defaultFlag = photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity.DEFAULT_FLAG;
                detailsFragment = viewPagerShowAllActivity.getDetailsFragment();
                // Without a details fragment there is no rotation to read, so the action is
                // skipped.
                if (detailsFragment == null) {
                    return;
                }
                com.google.android.gms.internal.ads.mg1.h0(viewPagerShowAllActivity, this.path, this.fileName, detailsFragment.rotationDegrees, true, new ViewPagerActions(viewPagerShowAllActivity, 10));
                return;
        }
    }

    @Override // app.callbacks2.ThunkCallback
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        runAction();
        return unit;
    }
}
