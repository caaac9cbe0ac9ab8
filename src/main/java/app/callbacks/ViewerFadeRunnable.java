/*
 * Shows or hides viewer chrome on the pager screen from the alpha given at construction. Types 0
 * and 1 act on the bottom action bar, and any other type acts on the app bar. Only an alpha of
 * exactly 1.0f makes the view visible; any other value, even 0.99f, hides it, because the check is
 * an exact float comparison.
 */
package app.callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.ve1;
import com.google.android.material.appbar.AppBarLayout;

import ui.ViewUtils;
import photogallery.photo.gallery.professional.activities.ViewPagerActivity;

public final class ViewerFadeRunnable implements Runnable {
    public final int type;
    public final ViewPagerActivity activity;
    public final float alpha;

    public ViewerFadeRunnable(ViewPagerActivity viewPagerActivity, float alpha, int type) {
        this.type = type;
        this.activity = viewPagerActivity;
        this.alpha = alpha;
    }

    @Override
    public final void run() {
        // Starts at 1.0f. Each branch lowers it to 0.0f unless alpha is exactly 1.0f, then derives
        // visible from it.
        float targetAlpha = 1.0f;
        boolean visible = false;
        switch (this.type) {
            case 0: {
                int flags = ViewPagerActivity.DEFAULT_FLAGS;
                ve1.g(this.activity, "this$0");
                ConstraintLayout root = this.activity.getBinding().bottomActions.getRoot();
                ve1.f(root, "binding.bottomActions.root");
                if (this.alpha != 1.0f) {
                    targetAlpha = 0.0f;
                }
                if (targetAlpha == 1.0f) {
                    visible = true;
                }
                // Type 0 applies the visibility directly: the bottom actions are shown when the
                // target alpha is 1.0f.
                ViewUtils.setVisibleIf(root, visible);
                return;
            }
            case 1: {
                int flags = ViewPagerActivity.DEFAULT_FLAGS;
                ve1.g(this.activity, "this$0");
                ConstraintLayout root = this.activity.getBinding().bottomActions.getRoot();
                ve1.f(root, "binding.bottomActions.root");
                // Same rule as type 0: alpha 0.5f gives a target of 0.0f and hides the bottom
                // actions.
                if (this.alpha != 1.0f) {
                    targetAlpha = 0.0f;
                }
                if (targetAlpha == 1.0f) {
                    visible = true;
                }
                ViewUtils.setVisibleIf(root, visible);
                return;
            }
            default: {
                int flags = ViewPagerActivity.DEFAULT_FLAGS;
                ve1.g(this.activity, "this$0");
                AppBarLayout appBarLayout = this.activity.getBinding().mediumViewerAppbar;
                ve1.f(appBarLayout, "binding.mediumViewerAppbar");
                // The app bar follows the same rule: alpha 1.0f shows it, and any other value
                // hides it.
                if (this.alpha != 1.0f) {
                    targetAlpha = 0.0f;
                }
                if (targetAlpha == 1.0f) {
                    visible = true;
                }
                ViewUtils.setVisibleIf(appBarLayout, visible);
                return;
            }
        }
    }
}
