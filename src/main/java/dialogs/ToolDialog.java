package dialogs;

import java.util.ArrayList;

import androidx.appcompat.app.AlertDialog;

import editor.ToolCallback;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.EditActivity2;

/**
 * The drawing tool's choice (EditClickListener 0): one row per brush colour of the editor's list
 * (named by its hex code), and the colour picked goes to the callback.
 */
public final class ToolDialog {
    public final EditActivity2 activity;
    public final ArrayList<?> items;
    public final ToolCallback callback;
    public final AlertDialog dialog;

    public ToolDialog(EditActivity2 activity, ArrayList<?> items, ToolCallback callback) {
        this.activity = activity;
        this.items = items;
        this.callback = callback;
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.format("#%06X", 0xFFFFFF & ((Number) items.get(i)).intValue());
        }
        this.dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.brush_color)
                .setItems(names, (d, which) -> callback.onResult(items.get(which)))
                .show();
    }
}
