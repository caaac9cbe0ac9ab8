package dialogs;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.BaseActivity;
import app.dialogs.RadioGroupDialog;
import kotlin.jvm.functions.Function2;

/**
 * The OK button of a choice dialog (FileOperationTask 3 and 4): closes the dialog and hands the
 * chosen value (held in choice) and mode to callback.
 */
public final class ConfirmClick implements View.OnClickListener {
    public final BaseActivity activity;
    public final RadioGroupDialog choiceDialog;
    public final kotlin.jvm.internal.Ref.ObjectRef choice;
    public final Function2 callback;
    public final AlertDialog dialog;
    public final int mode;

    public ConfirmClick(BaseActivity activity, RadioGroupDialog choiceDialog, kotlin.jvm.internal.Ref.ObjectRef choice, Function2 callback, AlertDialog dialog, int mode) {
        this.activity = activity;
        this.choiceDialog = choiceDialog;
        this.choice = choice;
        this.callback = callback;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        callback.invoke(choice.element, mode);
    }
}
