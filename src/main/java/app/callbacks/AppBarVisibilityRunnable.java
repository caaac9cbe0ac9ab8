/*
 * Shows or hides a viewer's top bar from a stored alpha: the view is made visible only when the
 * alpha is exactly 1.0f, so any fade value below that hides it. Action 0 treats the target as a
 * PhotoVideoActivity and toggles its toolbar. Any other action treats it as a VideoPlayerActivity
 * and toggles its app bar.
 */
package app.callbacks;

import com.google.android.gms.internal.ads.ve1;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ui.ViewUtils;
import photogallery.photo.gallery.professional.activities.PhotoVideoActivity;
import photogallery.photo.gallery.professional.activities.VideoPlayerActivity;

public final class AppBarVisibilityRunnable implements Runnable {
    public final int actionId;
    public final BaseMediaActivity target;
    /**
     * Compared with == 1.0f, not as a range; for example 0.99f hides the bar.
     */
    public final float alpha;

    public AppBarVisibilityRunnable(BaseMediaActivity baseMediaActivity, float f, int i) {
        this.actionId = i;
        this.target = baseMediaActivity;
        this.alpha = f;
    }

    @Override
    public final void run() {
        int i = this.actionId;
        float f = this.alpha;
        BaseMediaActivity baseMediaActivity = this.target;
        switch (i) {
            case 0:
                // The cast must match the action id; a VideoPlayerActivity passed with action 0
                // throws ClassCastException here.
                PhotoVideoActivity this$0 = (PhotoVideoActivity) baseMediaActivity;
                int i2 = PhotoVideoActivity.defaultIndex;
                ve1.g(this$0, "this$0");
                MaterialToolbar fragmentViewerToolbar = this$0.getBinding().fragmentViewerToolbar;
                ve1.f(fragmentViewerToolbar, "binding.fragmentViewerToolbar");
                ViewUtils.setVisible(fragmentViewerToolbar, f == 1.0f);
                return;
            default:
                VideoPlayerActivity this$02 = (VideoPlayerActivity) baseMediaActivity;
                int i3 = VideoPlayerActivity.defaultIndex;
                ve1.g(this$02, "this$0");
                AppBarLayout videoAppbar = this$02.getBinding().videoAppbar;
                ve1.f(videoAppbar, "binding.videoAppbar");
                ViewUtils.setVisible(videoAppbar, f == 1.0f);
                return;
        }
    }
}
