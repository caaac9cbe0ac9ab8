package app.permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import photogallery.photo.gallery.professional.R;

/**
 * Asks for all-files access (Android 11+) before a setting that needs it: OK opens the system page
 * that grants it to this app; the setting itself stays as it was.
 */
public final class StorageAccessDialog {
    public final AlertDialog dialog;

    public StorageAccessDialog(Activity activity) {
        this.dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.storage_access_needed)
                .setPositiveButton(R.string.ok, (d, which) -> {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        activity.startActivity(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
        this.dialog.show();
    }
}
