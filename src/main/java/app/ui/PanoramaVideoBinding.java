/*
 * Inflates activity_panorama_video and builds a small tree of bindings: the VR video view and
 * three buttons are looked up directly, and two nested bindings are built from the children with
 * ids bottom_controls and bottom_video_time_holder. Each nested binding casts its view to
 * RelativeLayout, so changing either child's type breaks construction here.
 */
package app.ui;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.vr.sdk.widgets.video.VrVideoView;

import photogallery.photo.gallery.professional.R;

/**
 * The views of layout activity_panorama_video: the video, the explore, cardboard (bubble) and mute
 * buttons, and the bottom controls with the player's controls.
 */
public final class PanoramaVideoBinding {
    public final RelativeLayout root;
    public final VrVideoView vrVideoView;
    public final ImageView exploreButton;
    public final ImageView bubbleButton;
    public final ImageView muteButton;
    public final PanoramaVideoBottomControlsBinding bottomControls;
    public final BottomVideoTimeHolderBinding bottomVideoTimeHolder;

    private PanoramaVideoBinding(RelativeLayout root) {
        this.root = root;
        this.vrVideoView = root.findViewById(R.id.vr_video_view);
        this.exploreButton = root.findViewById(R.id.explore_button);
        this.bubbleButton = root.findViewById(R.id.bubble_button);
        this.muteButton = root.findViewById(R.id.mute_button);
        // If bottom_controls is missing, the cast of null passes and the nested binding simply
        // holds null as its root.
        this.bottomControls = PanoramaVideoBottomControlsBinding.bind(root.findViewById(R.id.bottom_controls));
        // A missing bottom_video_time_holder throws NullPointerException here, because that
        // binding's constructor calls findViewById on the view it receives.
        this.bottomVideoTimeHolder = BottomVideoTimeHolderBinding.bind(root.findViewById(R.id.bottom_video_time_holder));
    }

    public static PanoramaVideoBinding inflate(LayoutInflater inflater) {
        return new PanoramaVideoBinding((RelativeLayout) inflater.inflate(R.layout.activity_panorama_video, null, false));
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
