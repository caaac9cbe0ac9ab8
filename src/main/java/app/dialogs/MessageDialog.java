package app.dialogs;

import android.app.Activity;
import android.app.AlertDialog;

import kotlin.jvm.functions.Function0;

/**
 * A message with one button: shows message (a string id) under title (none when empty); the
 * button (positiveId) closes it and runs callback. mask is the callers' default-argument mask.
 */
public final class MessageDialog {
    public final AlertDialog dialog;

    public MessageDialog(Activity activity, String title, int message, int positiveId, Function0<?> callback, int mask) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(positiveId, (d, which) -> callback.invoke());
        if (!title.isEmpty()) {
            builder.setTitle(title);
        }
        this.dialog = builder.create();
        this.dialog.show();
    }
}
