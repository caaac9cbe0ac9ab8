/*
 * Unlike the inflate-based bindings, this one performs no lookups: it only stores the six views
 * its caller has already found, so the caller decides which view goes into each field and whether
 * any of them is null.
 */
package app.ui;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The views of layout dialog_delete_with_remember2: the question, a "remember my choice" check box
 * and the cancel and confirm buttons.
 */
public final class DialogDeleteWithRemember2Binding {
    public final LinearLayout root;
    public final Button cancelButton;
    public final Button confirmButton;
    public final CheckBox deleteRememberCheckbox;
    public final RelativeLayout deleteRememberHolder;
    public final TextView deleteRememberTitle;

    /**
     * Argument order matters: cancelButton and confirmButton are both Buttons, so swapping them
     * still compiles but wires each action to the other view.
     */
    public DialogDeleteWithRemember2Binding(LinearLayout root, Button cancelButton, Button confirmButton, CheckBox deleteRememberCheckbox,
                                            RelativeLayout deleteRememberHolder, TextView deleteRememberTitle) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.deleteRememberCheckbox = deleteRememberCheckbox;
        this.deleteRememberHolder = deleteRememberHolder;
        this.deleteRememberTitle = deleteRememberTitle;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
