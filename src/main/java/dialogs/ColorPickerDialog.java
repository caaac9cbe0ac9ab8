package dialogs;

import android.app.Activity;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import app.ui.ColorPickerBinding;

/**
 * The colour picker: shows color and its hex code (long-press copies it, ViewLongClickListener 1).
 * Whoever shows it stores the shown dialog in dialog and tints the arrows and selectedColorView
 * (SelectionChangeListener's default kind).
 */
public final class ColorPickerDialog {
    public final Activity activity;
    public final ColorPickerBinding binding;
    public final ImageView selectedColorView;
    public AlertDialog dialog;

    public ColorPickerDialog(Activity activity, int color) {
        this.activity = activity;
        this.binding = ColorPickerBinding.inflate(activity.getLayoutInflater());
        this.selectedColorView = this.binding.colorPickerNewColor;
        this.selectedColorView.setBackgroundColor(color);
        this.binding.colorPickerHexCode.setText(String.format("#%06X", color & 0xFFFFFF));
    }
}
