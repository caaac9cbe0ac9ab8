/*
 * Holds the media viewer's bottom action buttons, looked up once from an already-inflated
 * ConstraintLayout; ActivityViewerBinding creates it through bind from its child with id
 * bottom_actions. Several fields are aliases of one button, so a click listener set through one
 * alias replaces a listener set through the other.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import photogallery.photo.gallery.professional.R;

/**
 * The views of layout bottom_actions_viewpager, a viewer's bottom actions. The viewers name some
 * buttons differently: favorite is the hide button, rotate and details are one button, and
 * properties and slideshow are the "save as" button.
 */
public final class BottomActionsViewpagerBinding {
    public final ConstraintLayout root;
    public final LinearLayout bottomViewpagerEdit;
    public final LinearLayout bottomViewpagerShare;
    public final LinearLayout bottomViewpagerDelete;
    public final LinearLayout bottomViewpagerFavorite;
    public final LinearLayout bottomViewpagerRotate;
    public final LinearLayout bottomViewpagerDetails;
    public final LinearLayout bottomViewpagerProperties;
    public final LinearLayout bottomViewpagerSlideshow;
    public final LinearLayout bottomViewpagerMore;

    public BottomActionsViewpagerBinding(ConstraintLayout root) {
        this.root = root;
        bottomViewpagerEdit = root.findViewById(R.id.bottom_viewpager_edit);
        bottomViewpagerShare = root.findViewById(R.id.bottom_viewpager_share);
        bottomViewpagerDelete = root.findViewById(R.id.bottom_viewpager_delete);
        bottomViewpagerFavorite = root.findViewById(R.id.bottom_viewpager_best_hide);
        bottomViewpagerRotate = root.findViewById(R.id.bottom_viewpager_rotate);
        // Assigned from the field, not looked up again, so both names hold the same instance;
        // calling setOnClickListener on bottomViewpagerDetails after bottomViewpagerRotate
        // overwrites the first listener.
        bottomViewpagerDetails = bottomViewpagerRotate;
        bottomViewpagerProperties = root.findViewById(R.id.bottom_viewpager_save_as);
        bottomViewpagerSlideshow = bottomViewpagerProperties;
        bottomViewpagerMore = root.findViewById(R.id.bottom_viewpager_more);
    }

    /**
     * bind only casts; since the constructor is public, a caller may also pass a ConstraintLayout
     * to it directly.
     */
    public static BottomActionsViewpagerBinding bind(View view) {
        return new BottomActionsViewpagerBinding((ConstraintLayout) view);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
