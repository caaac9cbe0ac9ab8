/*
 * Wraps one RelativeLayout, the holder of a panorama video's bottom controls, without looking up
 * any children; PanoramaVideoBinding creates it from its child with id bottom_controls.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

/** The views of layout panorama_video_bottom_controls: the holder of the player's controls. */
public final class PanoramaVideoBottomControlsBinding {
    public final RelativeLayout controlsHolder;

    private PanoramaVideoBottomControlsBinding(RelativeLayout controlsHolder) {
        this.controlsHolder = controlsHolder;
    }

    public static PanoramaVideoBottomControlsBinding bind(View view) {
        return new PanoramaVideoBottomControlsBinding((RelativeLayout) view);
    }

    public RelativeLayout getRoot() {
        return controlsHolder;
    }
}
