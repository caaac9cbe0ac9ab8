/*
 * Toggles the panorama activity's fullscreen flag on each tap of the panorama view, updates the
 * screen state and then makes one of two helper calls depending on the new value.
 */
package app.callbacks;

public final class PanoramaClickListener2 extends com.google.vr.sdk.widgets.pano.VrPanoramaEventListener {
    public final photogallery.photo.gallery.professional.activities.PanoramaPhotoActivity activity;

    public PanoramaClickListener2(photogallery.photo.gallery.professional.activities.PanoramaPhotoActivity panoramaPhotoActivity) {
        this.activity = panoramaPhotoActivity;
    }

    @Override // com.google.vr.sdk.widgets.pano.VrPanoramaEventListener
    public final void onClick() {
        photogallery.photo.gallery.professional.activities.PanoramaPhotoActivity panoramaPhotoActivity = this.activity;
        // The flag is flipped before updateFullscreenState runs, and the branch below tests the
        // value after the flip.
        panoramaPhotoActivity.fullscreen = !panoramaPhotoActivity.fullscreen;
        panoramaPhotoActivity.updateFullscreenState();
        if (panoramaPhotoActivity.fullscreen) {
            com.google.android.gms.internal.ads.mg1.Q(panoramaPhotoActivity, false);
        } else {
            com.google.android.gms.internal.ads.mg1.p0(panoramaPhotoActivity, false);
        }
    }
}
