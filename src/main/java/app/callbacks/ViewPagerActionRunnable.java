/*
 * Runs one of seven UI updates on a ViewPagerActivity, chosen by actionId, so the same class can
 * be posted as a Runnable for each. Action 0 advances a running slideshow, and 1 rewrites the
 * header and subheader from the current medium's path. Actions 2 and 3 hide and show the bottom
 * action bar, and 4 shows the top app bar. Action 5 toggles the controls, and any other id
 * refreshes the current item's state.
 */
package app.callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.ve1;
import com.google.android.material.appbar.AppBarLayout;

import app.actions.PathUtils;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import photogallery.photo.gallery.professional.models.Medium;
import ui.ViewUtils;
import photogallery.photo.gallery.professional.activities.ViewPagerActivity;

public final class ViewPagerActionRunnable implements Runnable {
    public final int actionId;
    public final ViewPagerActivity activity;

    public ViewPagerActionRunnable(ViewPagerActivity viewPagerActivity, int i) {
        this.actionId = i;
        this.activity = viewPagerActivity;
    }

    @Override
    public final void run() {
        int i = this.actionId;
        ViewPagerActivity this$0 = this.activity;
        switch (i) {
            case 0:
                int i2 = ViewPagerActivity.DEFAULT_FLAGS;
                ve1.g(this$0, "this$0");
                // Both checks must pass; if the slideshow was stopped or the activity destroyed
                // before this runs, nothing happens.
                if (this$0.isSlideShowActive() && !this$0.isDestroyed()) {
                    this$0.advanceSlideshow();
                    return;
                }
                return;
            case 1:
                int i3 = ViewPagerActivity.DEFAULT_FLAGS;
                ve1.g(this$0, "this$0");
                Medium medium = this$0.getCurrentMediaItem();
                // With no current medium, both texts keep their previous values.
                if (medium != null) {
                    String path = medium.path;
                    // Header and subheader each build their own AlbumInfo from the same path with
                    // identical arguments. They differ only in formatting: formatTitle for the
                    // header and formatDetails for the subheader.
                    this$0.getBinding().headerText.setText(ViewUtils.formatTitle(new AlbumInfo(path, com.bumptech.glide.c_2.y(path),
                            PathUtils.isHidden(this$0, medium.path), 0, 0L, 0L, 120).describe(this$0), this$0));
                    String path2 = medium.path;
                    this$0.getBinding().subheaderText.setText(ViewUtils.formatDetails(new AlbumInfo(path2, com.bumptech.glide.c_2.y(path2),
                            PathUtils.isHidden(this$0, medium.path), 0, 0L, 0L, 120).describe(this$0), this$0));
                    return;
                }
                return;
            case 2:
                int i4 = ViewPagerActivity.DEFAULT_FLAGS;
                ve1.g(this$0, "this$0");
                ConstraintLayout root = this$0.getBinding().bottomActions.getRoot();
                ve1.f(root, "binding.bottomActions.root");
                // Hides only the bottom bar's root. Case 3 is its inverse, and case 4 shows the
                // top app bar with no matching hide in this class.
                ViewUtils.hide(root);
                return;
            case 3:
                int i5 = ViewPagerActivity.DEFAULT_FLAGS;
                ve1.g(this$0, "this$0");
                ConstraintLayout root2 = this$0.getBinding().bottomActions.getRoot();
                ve1.f(root2, "binding.bottomActions.root");
                ViewUtils.show(root2);
                return;
            case 4:
                int i6 = ViewPagerActivity.DEFAULT_FLAGS;
                ve1.g(this$0, "this$0");
                AppBarLayout mediumViewerAppbar = this$0.getBinding().mediumViewerAppbar;
                ve1.f(mediumViewerAppbar, "binding.mediumViewerAppbar");
                ViewUtils.show(mediumViewerAppbar);
                return;
            case 5:
                ve1.g(this$0, "this$0");
                this$0.toggleControls();
                return;
            default:
                ve1.g(this$0, "this$0");
                this$0.refreshCurrentItemState();
                return;
        }
    }
}
