/*
 * Click actions for the panorama photo screen, chosen by mode. Mode 0 reapplies the activity's
 * current displayMode to the panorama view. Mode 1 toggles pure touch tracking and updates both
 * the view and the explore icon. Any other mode toggles fullscreen, refreshes the screen state and
 * then calls mg1.Q or mg1.p0 depending on the new value.
 */
package app.callbacks;

import android.view.View;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.PanoramaPhotoActivity;

public final class PanoramaClickListener implements View.OnClickListener {
    public final PanoramaPhotoActivity activity;
    public final int mode;

    public PanoramaClickListener(PanoramaPhotoActivity panoramaPhotoActivity, int i) {
        this.mode = i;
        this.activity = panoramaPhotoActivity;
    }

    @Override
    public final void onClick(View view) {
        PanoramaPhotoActivity panoramaPhotoActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = PanoramaPhotoActivity.code;
                ve1.g(panoramaPhotoActivity, "this$0");
                // This does not change displayMode; the field must already hold the wanted value
                // before the click.
                panoramaPhotoActivity.getBinding().panoramaView.setDisplayMode(panoramaPhotoActivity.displayMode);
                return;
            case 1:
                int i2 = PanoramaPhotoActivity.code;
                ve1.g(panoramaPhotoActivity, "this$0");
                // The field is flipped first, and the view and the icon both read the new value.
                // For example, false becomes true, tracking turns on and the icon becomes
                // ic_explore_vector.
                panoramaPhotoActivity.pureTouchTracking = !panoramaPhotoActivity.pureTouchTracking;
                panoramaPhotoActivity.getBinding().panoramaView.setPureTouchTracking(panoramaPhotoActivity.pureTouchTracking);
                panoramaPhotoActivity.getBinding().exploreButton.setImageResource(panoramaPhotoActivity.pureTouchTracking ? R.drawable.ic_explore_vector : R.drawable.ic_explore_off_vector);
                return;
            default:
                ve1.g(panoramaPhotoActivity, "this$0");
                // The flag is flipped before updateFullscreenState runs, so that method sees the
                // new state.
                panoramaPhotoActivity.fullscreen = !panoramaPhotoActivity.fullscreen;
                panoramaPhotoActivity.updateFullscreenState();
                // A new state of true calls mg1.Q and false calls mg1.p0, both with false; the
                // pager viewers pass true to the same calls.
                if (panoramaPhotoActivity.fullscreen) {
                    mg1.Q(panoramaPhotoActivity, false);
                } else {
                    mg1.p0(panoramaPhotoActivity, false);
                }
                return;
        }
    }
}
