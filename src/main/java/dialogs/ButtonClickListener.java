package dialogs;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

import app.gallery.FavoritesDialog;
import app.ui.DialogDeleteWithRemember2Binding;

/**
 * The buttons of the delete-with-remember dialog (FavoritesDialog(BaseActivity, String,
 * Function1)). kind 0 cancels: closes the dialog. kind 1 confirms: closes it and hands the
 * state of the "remember my choice" box (Boolean) to the dialog's callback.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final FavoritesDialog dialog;
    public final int kind;

    public ButtonClickListener(FavoritesDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AlertDialog shown = (AlertDialog) dialog.helper;
        if (shown != null) {
            shown.dismiss();
        }
        if (kind == 1) {
            boolean remember = ((DialogDeleteWithRemember2Binding) dialog.extra).deleteRememberCheckbox.isChecked();
            ((Function1) dialog.target).invoke(remember);
        }
    }
}
