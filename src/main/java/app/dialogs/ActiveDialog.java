package app.dialogs;

import android.app.Dialog;

/**
 * The dialog a screen shows while a copy or move is being set up (BaseActivity.dialogHelper):
 * dismiss() closes it when the access it needs is refused (CopyMoveLambda).
 */
public final class ActiveDialog {
    public Dialog dialog;

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
