package app.player;

import android.view.View;

/** The controls of the video player screen: shows or hides them, and lays them and the video out again. */
public final class PlayerController {
    public final View videoView;
    public final View controls;

    public PlayerController(View videoView, View controls) {
        this.videoView = videoView;
        this.controls = controls;
    }

    /** Fades the controls in or out; hidden controls take no taps. */
    public void showControls(boolean show) {
        controls.animate().alpha(show ? 1f : 0f).start();
        controls.setClickable(show);
    }

    public void refresh() {
        videoView.requestLayout();
        controls.requestLayout();
    }
}
