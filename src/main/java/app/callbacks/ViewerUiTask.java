/*
 * Bound to one viewer activity; the action number chosen at construction selects a single UI step.
 * The steps are advancing the slideshow, writing the date and time labels, showing the bottom
 * actions or the app bar, or toggling fullscreen. Any other number refreshes the image.
 */
package app.callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

import app.actions.PathUtils;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.activities.ViewPagerOnePictureActivity;
import ui.ViewUtils;

// Runnables that update the picture viewer's UI; the action selects which task runs.
public final class ViewerUiTask implements Runnable {
    public final int action;
    public final ViewPagerOnePictureActivity activity;

    public ViewerUiTask(ViewPagerOnePictureActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
        case 0:
            // A runnable posted for the slideshow does nothing once the slideshow has stopped or
            // the activity is destroyed.
            if (activity.slideshowActive && !activity.isDestroyed()) {
                activity.navigateSlideshow();
            }
            break;
        case 1:
            Medium item = activity.getCurrentItem();
            // When there is no current item, both labels stay unchanged.
            if (item != null) {
                // Date and time both come from getTimestamp on an AlbumInfo built from the same
                // path, so the two labels show one instant.
                activity.getBinding().dateText.setText(ViewUtils.formatDate(new AlbumInfo(item.path, com.bumptech.glide.c_2.y(item.path), PathUtils.resolveParentPath(activity, item.path), 0, 0L, 0L, 120).getTimestamp(activity), activity));
                activity.getBinding().timeText.setText(ViewUtils.formatTime(new AlbumInfo(item.path, com.bumptech.glide.c_2.y(item.path), PathUtils.resolveParentPath(activity, item.path), 0, 0L, 0L, 120).getTimestamp(activity), activity));
            }
            break;
        case 2:
            ConstraintLayout bottomActions = activity.getBinding().bottomActions.getRoot();
            Intrinsics.checkNotNullExpressionValue(bottomActions, "binding.bottomActions.root");
            ViewUtils.show(bottomActions);
            break;
        case 3:
            AppBarLayout appBarLayout = activity.getBinding().mediumViewerAppbar;
            Intrinsics.checkNotNullExpressionValue(appBarLayout, "binding.mediumViewerAppbar");
            ViewUtils.show(appBarLayout);
            break;
        case 4:
            activity.toggleFullscreen();
            break;
        // Every action above 4 refreshes the image.
        default:
            activity.refreshImage();
            break;
        }
    }
}
