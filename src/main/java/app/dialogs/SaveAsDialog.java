/*
 * Inflates the rename layout and uses its name field, filled with c_2.y(path), inside the dialog.
 * After show() it replaces the positive button's listener, so a press runs save() and the dialog
 * stays open. save() checks the name and only on success closes the dialog and hands the new path
 * on.
 */
package app.dialogs;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.c_2;

import java.io.File;

import app.toast.ToastBuilder;
import kotlin.jvm.functions.Function1;
import photogallery.photo.gallery.professional.R;

/**
 * "Save as": asks for the name, in the same folder, that the shown file is to be saved under and
 * hands that path to callback (which saves it). Another file's name is refused with a toast.
 */
public class SaveAsDialog {
    public final Activity activity;
    public final String path;
    public final Function1<? super String, ?> callback;
    public final EditText nameView;
    public AlertDialog dialog;

    public SaveAsDialog(Activity activity, String path, Function1<? super String, ?> callback) {
        this.activity = activity;
        this.path = path;
        this.callback = callback;
        nameView = activity.getLayoutInflater().inflate(R.layout.dialog_rename_item, null, false).findViewById(R.id.rename_item_name);
        nameView.setText(c_2.y(path));
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.save_as)
                .setView((android.view.View) nameView.getParent())
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog.show();
        // Replacing the button's listener rather than using the builder's keeps a refused name
        // from closing the dialog.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> save());
    }

    public void save() {
        String name = nameView.getText().toString().trim();
        // Joins c_2.F(path) and the trimmed name with a slash.
        String newPath = c_2.F(path) + "/" + name;
        // Refused when the name is empty or contains a slash, or when it names an existing file
        // other than path itself. Keeping the current name is allowed. The first two cases toast
        // invalid_name, the third name_taken.
        if (name.isEmpty() || name.contains("/") || (!newPath.equals(path) && new File(newPath).exists())) {
            new ToastBuilder(activity.getApplication(), 7).show(activity.getString(name.isEmpty() || name.contains("/") ? R.string.invalid_name : R.string.name_taken),
                    R.drawable.ic_toast_fail, ContextCompat.getDrawable(activity, R.drawable.bg_toast_red), false);
            return;
        }
        dialog.dismiss();
        // The callback gets the path only after the dialog has closed.
        callback.invoke(newPath);
    }
}
