package app.dialogs;

import androidx.appcompat.app.AppCompatDialog;

import app.callbacks.BaseActivity;

/**
 * The move picker's state: the screen, the folder the chosen media go to (sourcePath) and the
 * shown dialog, dismissed once a choice is made (ClickHandler kind 5).
 */
public final class DestinationPickerDialog {
    public final BaseActivity activity;
    public final String sourcePath;
    public AppCompatDialog dialog;

    public DestinationPickerDialog(BaseActivity activity, String sourcePath) {
        this.activity = activity;
        this.sourcePath = sourcePath;
    }
}
