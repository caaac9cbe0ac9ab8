/*
 * Runnables posted for the recent-media pager, each doing one UI step chosen by the type fixed at
 * construction. The steps are: refresh the title and subtitle from the current medium, advance the
 * slideshow, hide the bottom actions, hide the app bar, toggle fullscreen, or, for any other type,
 * refresh the viewer. No branch keeps state beyond the activity, so the order of posting decides
 * the order of effects.
 */
package app.callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.ve1;
import com.google.android.material.appbar.AppBarLayout;

import photogallery.photo.gallery.professional.models.AlbumInfo;
import photogallery.photo.gallery.professional.models.Medium;
import app.actions.PathUtils;
import ui.ViewUtils;
import photogallery.photo.gallery.professional.activities.ViewPagerRecentActivity;

public final class ViewPagerUpdateRunnable implements Runnable {
    public final int type;
    public final ViewPagerRecentActivity activity;

    public ViewPagerUpdateRunnable(ViewPagerRecentActivity viewPagerRecentActivity, int type) {
        this.type = type;
        this.activity = viewPagerRecentActivity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                int index = ViewPagerRecentActivity.defaultIndex;
                ve1.g(this.activity, "this$0");
                Medium medium = this.activity.getCurrentMedium();
                // Without a current medium, the title and subtitle keep their old text.
                if (medium != null) {
                    // An AlbumInfo is built from the path, a value derived from it and its parent
                    // folder, once for the title formatter and again for the subtitle formatter;
                    // the remaining numeric arguments are fixed.
                    this.activity.getBinding().titleView.setText(ViewUtils.formatTitle(new AlbumInfo(medium.path, com.bumptech.glide.c_2.y(medium.path),
                            PathUtils.getParentPath(this.activity, medium.path), 0, 0L, 0L, 120).getDetails(this.activity), this.activity));
                    this.activity.getBinding().subtitleView.setText(ViewUtils.formatSubtitle(new AlbumInfo(medium.path, com.bumptech.glide.c_2.y(medium.path),
                            PathUtils.getParentPath(this.activity, medium.path), 0, 0L, 0L, 120).getDetails(this.activity), this.activity));
                    return;
                }
                return;
            }
            case 1: {
                int index = ViewPagerRecentActivity.defaultIndex;
                ve1.g(this.activity, "this$0");
                // A tick that fires after the slideshow stopped or the activity was destroyed does
                // nothing, so a stale post cannot advance the pager.
                if (this.activity.slideshowActive && !this.activity.isDestroyed()) {
                    this.activity.advanceSlideshow();
                    return;
                }
                return;
            }
            case 2: {
                int index = ViewPagerRecentActivity.defaultIndex;
                ve1.g(this.activity, "this$0");
                ConstraintLayout root = this.activity.getBinding().bottomActions.getRoot();
                ve1.f(root, "binding.bottomActions.root");
                ViewUtils.hide(root);
                return;
            }
            case 3: {
                int index = ViewPagerRecentActivity.defaultIndex;
                ve1.g(this.activity, "this$0");
                AppBarLayout appBarLayout = this.activity.getBinding().mediumViewerAppbar;
                ve1.f(appBarLayout, "binding.mediumViewerAppbar");
                ViewUtils.hide(appBarLayout);
                return;
            }
            case 4:
                ve1.g(this.activity, "this$0");
                this.activity.toggleFullscreen();
                return;
            default:
                ve1.g(this.activity, "this$0");
                this.activity.updateViewer();
                return;
        }
    }
}
