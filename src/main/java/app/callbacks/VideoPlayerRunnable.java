/*
 * Runnable for the video player screen whose mode picks one UI step. Mode 0 makes the activity's
 * controls visible, mode 1 asks the player's controller to show its controls, and any other mode
 * hides the app bar. The activity is captured at construction, so the task acts on that instance
 * whenever it runs.
 */
package app.callbacks;

public final class VideoPlayerRunnable implements Runnable {
    public final int mode;
    public final photogallery.photo.gallery.professional.activities.VideoPlayerActivity activity;

    public VideoPlayerRunnable(photogallery.photo.gallery.professional.activities.VideoPlayerActivity videoPlayerActivity, int mode) {
        this.mode = mode;
        this.activity = videoPlayerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int value = this.mode;
        photogallery.photo.gallery.professional.activities.VideoPlayerActivity videoPlayerActivity = this.activity;
        switch (value) {
            case 0:
                int requestCode = photogallery.photo.gallery.professional.activities.VideoPlayerActivity.REQUEST_CODE;
                com.google.android.gms.internal.ads.ve1.g(videoPlayerActivity, "this$0");
                videoPlayerActivity.setControlsVisible(true);
                return;
            case 1:
                int requestCode2 = photogallery.photo.gallery.professional.activities.VideoPlayerActivity.REQUEST_CODE;
                com.google.android.gms.internal.ads.ve1.g(videoPlayerActivity, "this$0");
                app.player.PlayerController playerController = videoPlayerActivity.getBinding().videoPlayer.getController();
                // With no controller there is nothing to show, and the runnable returns without
                // effect.
                if (playerController != null) {
                    playerController.showControls(true);
                    return;
                }
                return;
            default:
                int requestCode3 = photogallery.photo.gallery.professional.activities.VideoPlayerActivity.REQUEST_CODE;
                com.google.android.gms.internal.ads.ve1.g(videoPlayerActivity, "this$0");
                com.google.android.material.appbar.AppBarLayout appBarLayout = videoPlayerActivity.getBinding().videoAppbar;
                com.google.android.gms.internal.ads.ve1.f(appBarLayout, "binding.videoAppbar");
                // Only the app bar is hidden; the controls handled by modes 0 and 1 are left
                // unchanged.
                ui.ViewUtils.hide(appBarLayout);
                return;
        }
    }
}
