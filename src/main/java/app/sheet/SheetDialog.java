// Material's BottomSheetDialog under a renamed name, with the fields its window-insets listener (ListenerAdapter) reads: the sheet's behavior, the sheet view and the edge-to-edge callback.
package app.sheet;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import photogallery.photo.gallery.professional.R;

public class SheetDialog extends BottomSheetDialog {
    public final BottomSheetBehavior behavior;
    /** the bottom sheet view, once the dialog is attached */
    public FrameLayout container;
    public InsetsCallback insetsCallback;

    public SheetDialog(Context context) {
        super(context);
        this.behavior = getBehavior();
    }

    public SheetDialog(Context context, int theme) {
        super(context, theme);
        this.behavior = getBehavior();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        container = findViewById(R.id.design_bottom_sheet);
    }
}
