/*
 * Wraps an already-inflated bottom_actions_photo_video view and looks up its two buttons;
 * PhotoVideoBinding builds one from its child with id bottom_actions.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import photogallery.photo.gallery.professional.R;

/** The views of layout bottom_actions_photo_video: the edit and share buttons. */
public final class BottomActionsPhotoVideoBinding {
    public final ConstraintLayout root;
    public final ImageView bottomEdit;
    public final ImageView bottomShare;

    private BottomActionsPhotoVideoBinding(ConstraintLayout root) {
        this.root = root;
        this.bottomEdit = root.findViewById(R.id.bottom_edit);
        this.bottomShare = root.findViewById(R.id.bottom_share);
    }

    public static BottomActionsPhotoVideoBinding bind(View view) {
        // bind does no inflating; the view passed must be a ConstraintLayout or the cast throws,
        // and a layout lacking either id leaves that field null.
        return new BottomActionsPhotoVideoBinding((ConstraintLayout) view);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
