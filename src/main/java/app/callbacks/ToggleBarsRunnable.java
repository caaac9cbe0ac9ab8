/*
 * Shows or hides a bar of ViewPagerRecentActivity according to a target alpha captured at
 * construction: variant 0 handles the root of the bottom action bar, and any other variant handles
 * the viewer's app bar.
 */
package app.callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.ve1;
import com.google.android.material.appbar.AppBarLayout;

import ui.ViewUtils;
import photogallery.photo.gallery.professional.activities.ViewPagerRecentActivity;

public final class ToggleBarsRunnable implements Runnable {
    public final int variant;
    public final ViewPagerRecentActivity activity;
    /**
     * Only an exact 1.0f shows the bar; any other value, such as 0.5f or 0f, hides it, so callers
     * must pass exactly 1.0f for the visible state.
     */
    public final float alpha;

    public ToggleBarsRunnable(ViewPagerRecentActivity viewPagerRecentActivity, float f, int i) {
        this.variant = i;
        this.activity = viewPagerRecentActivity;
        this.alpha = f;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        float f = this.alpha;
        ViewPagerRecentActivity viewPagerRecentActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = ViewPagerRecentActivity.defaultIndex;
                ve1.g(viewPagerRecentActivity, "this$0");
                ConstraintLayout constraintLayout = viewPagerRecentActivity.getBinding().bottomActions.getRoot();
                ve1.f(constraintLayout, "binding.bottomActions.root");
                ViewUtils.setShown(constraintLayout, f == 1.0f);
                return;
            default:
                int i3 = ViewPagerRecentActivity.defaultIndex;
                ve1.g(viewPagerRecentActivity, "this$0");
                AppBarLayout appBarLayout = viewPagerRecentActivity.getBinding().mediumViewerAppbar;
                ve1.f(appBarLayout, "binding.mediumViewerAppbar");
                ViewUtils.setShown(appBarLayout, f == 1.0f);
                return;
        }
    }
}
