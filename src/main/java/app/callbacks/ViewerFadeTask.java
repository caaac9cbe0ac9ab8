/*
 * Turns a stored alpha into a show-or-hide call on one viewer bar, picked by the action number.
 */
package app.callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

import photogallery.photo.gallery.professional.activities.ViewPagerOnePictureActivity;
import ui.ViewUtils;

// Updates the viewer's bottom actions (action 0) or app bar (other actions) for the given alpha.
public final class ViewerFadeTask implements Runnable {
    public final ViewPagerOnePictureActivity activity;
    /**
     * Only exactly 1.0f counts as fully visible.
     */
    public final float alpha;
    public final int action;

    public ViewerFadeTask(ViewPagerOnePictureActivity activity, float alpha, int action) {
        this.activity = activity;
        this.alpha = alpha;
        this.action = action;
    }
    @Override
    public final void run() {
            if (action == 0) {
                ConstraintLayout bottomActions = this.activity.getBinding().bottomActions.getRoot();
                Intrinsics.checkNotNullExpressionValue(bottomActions, "binding.bottomActions.root");
                // The float comparison is exact: 1.0f shows the bar, while 0.99f or 0f hides it.
                // The caller therefore needs to pass the final alpha of a fade.
                ViewUtils.setShown(bottomActions, this.alpha == 1.0f);
            } else {
                AppBarLayout appBarLayout = this.activity.getBinding().mediumViewerAppbar;
                Intrinsics.checkNotNullExpressionValue(appBarLayout, "binding.mediumViewerAppbar");
                // The app bar follows the same exact-1.0f rule.
                ViewUtils.setShown(appBarLayout, this.alpha == 1.0f);
            }
    }
}
