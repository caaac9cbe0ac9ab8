package dialogs;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

import app.callbacks.BaseActivity;
import app.helpers.AppUtils;
import kotlin.jvm.functions.Function1;
import photogallery.photo.gallery.professional.R;
import y.Drawables;

/**
 * Asks for a new name of the file at path; a valid, free name goes to callback as the new path
 * (same folder).
 */
public final class RenameItemDialog {
    public final BaseActivity activity;
    public final String path;
    public final Function1 callback;
    public final EditText nameView;
    public final AlertDialog dialog;

    public RenameItemDialog(BaseActivity activity, String path, Function1 callback) {
        this.activity = activity;
        this.path = path;
        this.callback = callback;
        nameView = new EditText(activity);
        nameView.setId(R.id.rename_item_name);
        nameView.setSingleLine(true);
        nameView.setText(new File(path).getName());
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.rename)
                .setView(nameView)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> confirm());
    }

    private void confirm() {
        String name = nameView.getText().toString().trim();
        int error = 0;
        File target = new File(new File(path).getParentFile(), name);
        if (name.isEmpty()) {
            error = R.string.empty_name;
        } else if (name.contains("/") || name.contains("\\0")) {
            error = R.string.invalid_name;
        } else if (target.exists() && !target.getPath().equals(path)) {
            error = R.string.name_taken;
        }
        if (error != 0) {
            AppUtils.showToast(activity, activity.getString(error), null, Drawables.getDrawable(activity, R.drawable.bg_toast_red), false);
            return;
        }
        dialog.dismiss();
        if (!target.getPath().equals(path)) {
            callback.invoke(target.getPath());
        }
    }
}
