/*
 * Click handler for the panorama video screen's controls, with type picking the control: display
 * mode, explore touch tracking, skip back, skip forward, fullscreen, or play/pause for any other
 * value. Every case reads and writes fields on the captured PanoramaVideoActivity. Toggled states
 * therefore persist across clicks in that activity, not in the listener.
 */
package app.callbacks;

import android.view.View;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.PanoramaVideoActivity;

public final class PanoramaControlClickListener implements View.OnClickListener {
    // selects which control this listener handles
    public final int type;
    public final PanoramaVideoActivity activity;

    public PanoramaControlClickListener(final PanoramaVideoActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int type = this.type;
        final PanoramaVideoActivity panoramaVideoActivity = this.activity;
        switch (type) {
            case 0: {
                final int none = PanoramaVideoActivity.NONE;
                ve1.g(panoramaVideoActivity, "this$0");
                // Reapplies the activity's stored displayMode to the VR view; this case never
                // changes the mode value itself.
                panoramaVideoActivity.getBinding().vrVideoView.setDisplayMode(panoramaVideoActivity.displayMode);
                return;
            }
            case 1: {
                final int none = PanoramaVideoActivity.NONE;
                ve1.g(panoramaVideoActivity, "this$0");
                // XOR with true flips the flag. The view's touch tracking and the button icon are
                // then both set from the new value, so they stay in step.
                panoramaVideoActivity.isExploreEnabled ^= true;
                panoramaVideoActivity.getBinding().vrVideoView.setPureTouchTracking(panoramaVideoActivity.isExploreEnabled);
                panoramaVideoActivity.getBinding().exploreButton.setImageResource(panoramaVideoActivity.isExploreEnabled ? R.drawable.ic_explore_vector : R.drawable.ic_explore_off_vector);
                return;
            }
            case 2: {
                final int none = PanoramaVideoActivity.NONE;
                ve1.g(panoramaVideoActivity, "this$0");
                // skip(false) here and skip(true) in case 3 are the two directions of the same
                // call.
                panoramaVideoActivity.skip(false);
                return;
            }
            case 3: {
                final int none = PanoramaVideoActivity.NONE;
                ve1.g(panoramaVideoActivity, "this$0");
                panoramaVideoActivity.skip(true);
                return;
            }
            case 4: {
                final int none = PanoramaVideoActivity.NONE;
                ve1.g(panoramaVideoActivity, "this$0");
                // The flag is flipped before updateFullscreenState so that method sees the new
                // value. Then mg1.Q or mg1.p0 is called with false, depending on whether
                // fullscreen is now on. PanoramaVideoListener.onClick repeats this exact sequence.
                panoramaVideoActivity.isFullscreen ^= true;
                panoramaVideoActivity.updateFullscreenState();
                if (panoramaVideoActivity.isFullscreen) {
                    mg1.Q(panoramaVideoActivity, false);
                    return;
                }
                mg1.p0(panoramaVideoActivity, false);
                return;
            }
            default: {
                final int none = PanoramaVideoActivity.NONE;
                ve1.g(panoramaVideoActivity, "this$0");
                // The flag flips first, so a paused video (false) becomes true and playVideo runs,
                // while a playing one becomes false and pauses.
                panoramaVideoActivity.isPlaying ^= true;
                if (panoramaVideoActivity.isPlaying) {
                    panoramaVideoActivity.playVideo();
                    return;
                }
                panoramaVideoActivity.pauseVideo();
                return;
            }
        }
    }
}
