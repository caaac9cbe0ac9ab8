/*
 * Runnable that fades one of the photo viewer's bars in or out for the activity it holds. The
 * action code picks the bar: 0 is the bottom actions row and any other value is the top app bar.
 * The alpha captured at construction decides whether the bar shows or hides. The task keeps only
 * its three constructor values, so the same instance can be posted again with the same effect.
 */
package app.callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.ve1;
import com.google.android.material.appbar.AppBarLayout;

import ui.ViewUtils;

import photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity;

public final class BarVisibilityTask implements Runnable {
    public final int action;
    public final ViewPagerShowAllActivity owner;
    public final float alpha;

    public BarVisibilityTask(ViewPagerShowAllActivity viewPagerShowAllActivity, float alpha, int i) {
        this.action = i;
        this.owner = viewPagerShowAllActivity;
        this.alpha = alpha;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        float f10 = this.alpha;
        ViewPagerShowAllActivity viewPagerShowAllActivity = this.owner;
        switch (i) {
            case 0:
                int i2 = ViewPagerShowAllActivity.DEFAULT_FLAG;
                ve1.g(viewPagerShowAllActivity, "this$0");
                ConstraintLayout constraintLayoutC = viewPagerShowAllActivity.getBinding().bottomActions.getRoot();
                ve1.f(constraintLayoutC, "binding.bottomActions.root");
                // Only an alpha of exactly 1.0f shows the bar. Values such as 0.99f, 0.5f or 0 all
                // hide it.
                ViewUtils.setFadeVisible(constraintLayoutC, f10 == 1.0f);
                break;
            default:
                int i3 = ViewPagerShowAllActivity.DEFAULT_FLAG;
                ve1.g(viewPagerShowAllActivity, "this$0");
                AppBarLayout appBarLayout = viewPagerShowAllActivity.getBinding().mediumViewerAppbar;
                ve1.f(appBarLayout, "binding.mediumViewerAppbar");
                ViewUtils.setFadeVisible(appBarLayout, f10 == 1.0f);
                break;
        }
    }
}
