package app.dialogs;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.callbacks2.PairCallback;
import photogallery.photo.gallery.professional.R;

/**
 * The export-settings dialog: asks for the name of the settings file (in folder path) and hands
 * (path, name) to callback. scoped: the system picks the place, so the folder is not shown. mask
 * is the callers' default-argument mask.
 */
public final class PathTask {
    public final Activity activity;
    public final String path;
    public final boolean scoped;
    public final PairCallback callback;
    public final AlertDialog dialog;

    public PathTask(Activity activity, String path, boolean scoped, PairCallback callback, int mask) {
        this.activity = activity;
        this.path = path;
        this.scoped = scoped;
        this.callback = callback;
        EditText nameView = new EditText(activity);
        nameView.setId(R.id.export_settings_filename);
        nameView.setText(activity.getString(R.string.settings_export_file_name));
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.filename)
                .setView(nameView)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null);
        if (!scoped) {
            builder.setMessage(path);
        }
        this.dialog = builder.create();
        this.dialog.show();
        this.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
            String name = nameView.getText().toString().trim();
            if (name.isEmpty()) {
                return;
            }
            this.dialog.dismiss();
            this.callback.accept(this.path, name);
        });
    }
}
