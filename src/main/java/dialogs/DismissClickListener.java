package dialogs;

import android.app.Dialog;
import android.view.View;

/** A dialog button that closes its dialog (the create-folder dialog's cancel, kind 2). Every kind dismisses. */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
