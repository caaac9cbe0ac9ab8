/*
 * Inflates dialog_color_picker without a parent and keeps references to its colour preview, hex
 * text and arrows, for the caller to place the root into a dialog.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import photogallery.photo.gallery.professional.R;

/**
 * The views of the colour picker (layout dialog_color_picker): the chosen colour, its hex code and
 * the two arrows tinted with it.
 */
public final class ColorPickerBinding {
    /**
     * Kept as a plain View because no cast is applied, so the layout's root type can change
     * without touching this class; there is no getRoot, so callers read this field directly.
     */
    public final View root;
    public final ImageView colorPickerArrow;
    public final ImageView colorPickerHexArrow;
    public final ImageView colorPickerNewColor;
    public final TextView colorPickerHexCode;

    private ColorPickerBinding(View root) {
        this.root = root;
        this.colorPickerArrow = root.findViewById(R.id.color_picker_arrow);
        this.colorPickerHexArrow = root.findViewById(R.id.color_picker_hex_arrow);
        this.colorPickerNewColor = root.findViewById(R.id.color_picker_new_color);
        this.colorPickerHexCode = root.findViewById(R.id.color_picker_hex_code);
    }

    public static ColorPickerBinding inflate(LayoutInflater inflater) {
        return new ColorPickerBinding(inflater.inflate(R.layout.dialog_color_picker, null, false));
    }
}
