/*
 * Inflates layout activity_edit without a parent and finds each editor view once by id, keeping it
 * in a final field for the editor code to use. Two nested classes, the aspect-ratio bar and the
 * row of filter, crop and draw buttons, each look up their own children under the root they are
 * given. The filter strip wrapper does no lookup and only stores the list it receives. The
 * constructor is private, so inflate is the only way to build the binding. An id the layout lacks
 * leaves its field null, and nothing here checks for that.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.theartofdev.edmodo.cropper.CropImageView;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.views.EditorDrawCanvas;
import photogallery.photo.gallery.professional.views.MyRecyclerView;

/**
 * The views of layout activity_edit (the editor). The code names some views more than one way:
 * imageView / defaultImageView / previewImage, editorDrawCanvas / drawCanvas, and the filter strip
 * as bottomEditorFilterActions.bottomActionsFilterList / filtersLayout.filtersList /
 * filterBar.filterList; each pair is the same view.
 */
public final class ActivityEditBinding {
    /** The aspect-ratio bar. */
    public static final class AspectRatios {
        public final ConstraintLayout rootView;
        public final TextView free, ratio11, ratio43, ratio169, ratio916;

        /**
         * Searches only under the bar's own root, so the five ratio ids must be children of
         * bottom_aspect_ratios.
         */
        AspectRatios(ConstraintLayout rootView) {
            this.rootView = rootView;
            free = rootView.findViewById(R.id.aspect_ratio_free);
            ratio11 = rootView.findViewById(R.id.aspect_ratio_1_1);
            ratio43 = rootView.findViewById(R.id.aspect_ratio_4_3);
            ratio169 = rootView.findViewById(R.id.aspect_ratio_16_9);
            ratio916 = rootView.findViewById(R.id.aspect_ratio_9_16);
        }
    }

    /** The filter strip, under its three names. */
    public static final class FilterList {
        public final MyRecyclerView bottomActionsFilterList, filtersList, filterList;

        /**
         * The chained assignment stores one list in all three fields, so an adapter or layout
         * manager set through one name is seen through the others.
         */
        FilterList(MyRecyclerView list) {
            bottomActionsFilterList = filtersList = filterList = list;
        }
    }

    /** The filter / crop / draw buttons. */
    public static final class PrimaryActions {
        public final LinearLayout rootView;
        public final ImageView bottomPrimaryFilter, bottomPrimaryCropRotate, bottomPrimaryDraw;

        PrimaryActions(LinearLayout rootView) {
            this.rootView = rootView;
            bottomPrimaryFilter = rootView.findViewById(R.id.bottom_primary_filter);
            bottomPrimaryCropRotate = rootView.findViewById(R.id.bottom_primary_crop_rotate);
            bottomPrimaryDraw = rootView.findViewById(R.id.bottom_primary_draw);
        }
    }

    public final RelativeLayout root;
    public final View previewView;
    public final ImageView imageView, defaultImageView, previewImage;
    public final CropImageView cropImageView;
    public final EditorDrawCanvas editorDrawCanvas, drawCanvas;
    public final AspectRatios bottomAspectRatios;
    public final FilterList bottomEditorFilterActions, filtersLayout, filterBar;
    public final PrimaryActions bottomEditorPrimaryActions;
    public final View cutOutContainer, filterContainer, drawContainer;
    public final TextView titleText;
    public final ImageView close, share, save, rotate, flipHorizontally, flipVertically, aspectRatio, drawColor, drawUndo;
    public final SeekBar drawBrushSize;

    private ActivityEditBinding(RelativeLayout root) {
        this.root = root;
        previewView = root.findViewById(R.id.preview_view);
        // One findViewById call feeds all three image fields, so each name refers to the same
        // ImageView.
        imageView = defaultImageView = previewImage = root.findViewById(R.id.default_image_view);
        cropImageView = root.findViewById(R.id.crop_image_view);
        editorDrawCanvas = drawCanvas = root.findViewById(R.id.editor_draw_canvas);
        // The bar's root is looked up first and passed in; if bottom_aspect_ratios were missing,
        // AspectRatios would call findViewById on null and throw NullPointerException.
        bottomAspectRatios = new AspectRatios(root.findViewById(R.id.bottom_aspect_ratios));
        // One FilterList object is shared by the three fields, so bottomEditorFilterActions ==
        // filtersLayout == filterBar holds.
        bottomEditorFilterActions = filtersLayout = filterBar = new FilterList(root.findViewById(R.id.bottom_actions_filter_list));
        // Like the aspect-ratio bar, the button row needs its root found first, and its buttons
        // must be inside bottom_editor_primary_actions.
        bottomEditorPrimaryActions = new PrimaryActions(root.findViewById(R.id.bottom_editor_primary_actions));
        cutOutContainer = root.findViewById(R.id.cut_out_container);
        filterContainer = root.findViewById(R.id.filter_container);
        drawContainer = root.findViewById(R.id.draw_container);
        titleText = root.findViewById(R.id.edit_title);
        close = root.findViewById(R.id.edit_close);
        share = root.findViewById(R.id.edit_share);
        save = root.findViewById(R.id.edit_save);
        rotate = root.findViewById(R.id.crop_rotate);
        flipHorizontally = root.findViewById(R.id.crop_flip_horizontally);
        flipVertically = root.findViewById(R.id.crop_flip_vertically);
        aspectRatio = root.findViewById(R.id.crop_aspect_ratio);
        drawColor = root.findViewById(R.id.draw_color);
        drawUndo = root.findViewById(R.id.draw_undo);
        drawBrushSize = root.findViewById(R.id.draw_brush_size);
    }

    public static ActivityEditBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, no parent applies the root's layout_
        // attributes; the caller sets root as the content view. The cast requires the layout's top
        // element to be a RelativeLayout, else ClassCastException.
        return new ActivityEditBinding((RelativeLayout) inflater.inflate(R.layout.activity_edit, null, false));
    }
}
