/*
 * Inflates activity_photo_video, looks up the photo view and toolbar, and builds a
 * BottomActionsPhotoVideoBinding from the child with id bottom_actions, so the edit and share
 * buttons are reached as bottomActions.bottomEdit and bottomActions.bottomShare.
 */
package app.ui;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.appbar.MaterialToolbar;

import photogallery.photo.gallery.professional.R;

/** The views of layout activity_photo_video: the picture, the toolbar and the bottom actions. */
public final class PhotoVideoBinding {
    public final RelativeLayout root;
    public final ImageView photoView;
    public final MaterialToolbar fragmentViewerToolbar;
    public final BottomActionsPhotoVideoBinding bottomActions;

    private PhotoVideoBinding(RelativeLayout root) {
        this.root = root;
        this.photoView = root.findViewById(R.id.photo_view);
        this.fragmentViewerToolbar = root.findViewById(R.id.fragment_viewer_toolbar);
        // The nested binding calls findViewById on the child it receives, so a layout without
        // bottom_actions fails here with NullPointerException.
        this.bottomActions = BottomActionsPhotoVideoBinding.bind(root.findViewById(R.id.bottom_actions));
    }

    public static PhotoVideoBinding inflate(LayoutInflater inflater) {
        return new PhotoVideoBinding((RelativeLayout) inflater.inflate(R.layout.activity_photo_video, null, false));
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
