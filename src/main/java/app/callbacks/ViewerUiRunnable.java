/*
 * Small UI jobs for the show-all photo viewer, posted as Runnables. Each instance holds the
 * activity and an action number. 0 runs the scheduled update only while the screen is active and
 * alive. 1 fills the date and time labels from the current medium's last-modified time. 2 and 3
 * reveal the bottom actions and the app bar. 4 calls refreshUi, and any other value calls
 * updateUi.
 */
package app.callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.ve1;
import com.google.android.material.appbar.AppBarLayout;

import photogallery.photo.gallery.professional.models.AlbumInfo;
import photogallery.photo.gallery.professional.models.Medium;
import app.actions.PathUtils;
import ui.ViewUtils;

import photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity;

public final class ViewerUiRunnable implements Runnable {
    /**
     * Values 0 to 4 are listed. Anything else falls through to updateUi.
     */
    public final int action;
    public final ViewPagerShowAllActivity activity;

    public ViewerUiRunnable(ViewPagerShowAllActivity viewPagerShowAllActivity, int i) {
        this.action = i;
        this.activity = viewPagerShowAllActivity;
    }

    @Override
    public final void run() {
        int i = this.action;
        ViewPagerShowAllActivity viewPagerShowAllActivity = this.activity;
        switch (i) {
            case 0: {
                int marker = ViewPagerShowAllActivity.STATIC_MARKER;
                ve1.g(viewPagerShowAllActivity, "this$0");
                // The runnable may run after the user has left or the activity has been destroyed.
                // The check makes such a late run do nothing.
                if (viewPagerShowAllActivity.isActive && !viewPagerShowAllActivity.isDestroyed()) {
                    viewPagerShowAllActivity.runScheduledUpdate();
                    return;
                }
                return;
            }
            case 1: {
                int marker = ViewPagerShowAllActivity.STATIC_MARKER;
                ve1.g(viewPagerShowAllActivity, "this$0");
                Medium medium = viewPagerShowAllActivity.getCurrentMedium();
                if (medium != null) {
                    // The date and time labels each build their own AlbumInfo from the same path
                    // and read getLastModified from it, so both describe the same timestamp as
                    // long as the file does not change between the two reads. With no current
                    // medium, both labels keep their old text.
                    viewPagerShowAllActivity.getBinding().dateLabel.setText(ViewUtils.formatDate(new AlbumInfo(medium.path, com.bumptech.glide.c_2.y(medium.path), PathUtils.getPathDetails(viewPagerShowAllActivity, medium.path), 0, 0L, 0L, 120).getLastModified(viewPagerShowAllActivity), viewPagerShowAllActivity));
                    viewPagerShowAllActivity.getBinding().timeLabel.setText(ViewUtils.formatTime(new AlbumInfo(medium.path, com.bumptech.glide.c_2.y(medium.path), PathUtils.getPathDetails(viewPagerShowAllActivity, medium.path), 0, 0L, 0L, 120).getLastModified(viewPagerShowAllActivity), viewPagerShowAllActivity));
                    return;
                }
                return;
            }
            case 2: {
                int marker = ViewPagerShowAllActivity.STATIC_MARKER;
                ve1.g(viewPagerShowAllActivity, "this$0");
                ConstraintLayout root = viewPagerShowAllActivity.getBinding().bottomActions.getRoot();
                ve1.f(root, "binding.bottomActions.root");
                // Only makes the bottom action bar visible. Hiding it is handled elsewhere.
                ViewUtils.show(root);
                return;
            }
            case 3: {
                int marker = ViewPagerShowAllActivity.STATIC_MARKER;
                ve1.g(viewPagerShowAllActivity, "this$0");
                AppBarLayout appBarLayout = viewPagerShowAllActivity.getBinding().mediumViewerAppbar;
                ve1.f(appBarLayout, "binding.mediumViewerAppbar");
                // Only makes the viewer's app bar visible.
                ViewUtils.show(appBarLayout);
                return;
            }
            case 4:
                ve1.g(viewPagerShowAllActivity, "this$0");
                // Action 4 calls refreshUi, and the default branch below calls updateUi. The two
                // are different activity methods.
                viewPagerShowAllActivity.refreshUi();
                return;
            default:
                ve1.g(viewPagerShowAllActivity, "this$0");
                viewPagerShowAllActivity.updateUi();
                return;
        }
    }
}
