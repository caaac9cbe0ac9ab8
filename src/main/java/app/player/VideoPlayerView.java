package app.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/** The surface the video player draws the video into, with the controller of its controls. */
public final class VideoPlayerView extends TextureView {
    public PlayerController controller;

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerController getController() {
        return controller;
    }
}
