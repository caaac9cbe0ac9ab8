/*
 * Inflates activity_panorama_photo with no parent and looks up the VR panorama widget, the
 * gradient overlay and the bottom controls with their two buttons, all once, for whichever screen
 * shows the returned root.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.vr.sdk.widgets.pano.VrPanoramaView;

import photogallery.photo.gallery.professional.R;

/** The views of layout activity_panorama_photo: the panorama, the gradient and the bottom controls. */
public final class PanoramaPhotoBinding {
    public final RelativeLayout root;
    public final VrPanoramaView panoramaView;
    public final View gradientBackground;
    public final RelativeLayout bottomControls;
    public final ImageView cardboardButton;
    public final ImageView exploreButton;

    private PanoramaPhotoBinding(RelativeLayout root) {
        this.root = root;
        this.panoramaView = root.findViewById(R.id.panorama_view);
        this.gradientBackground = root.findViewById(R.id.gradient_background);
        this.bottomControls = root.findViewById(R.id.bottom_controls);
        this.cardboardButton = root.findViewById(R.id.cardboard_button);
        this.exploreButton = root.findViewById(R.id.explore_button);
    }

    public static PanoramaPhotoBinding inflate(LayoutInflater inflater) {
        // The root must be a RelativeLayout or the cast throws; explore_button also appears in
        // activity_panorama_video, but each lookup searches only this root, so the two do not
        // clash.
        return new PanoramaPhotoBinding((RelativeLayout) inflater.inflate(R.layout.activity_panorama_photo, null, false));
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
