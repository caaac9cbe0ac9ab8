package app.dialogs;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

/**
 * The answer of a yes/no question: a press of the positive button (or of the view standing for it,
 * ClickHandler kind 3) hands true to callback, any other button false.
 */
public final class ConfirmDialog implements DialogInterface.OnClickListener {
    public final Function1<? super Boolean, ?> callback;

    public ConfirmDialog(Function1<? super Boolean, ?> callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.invoke(which == DialogInterface.BUTTON_POSITIVE);
    }
}
