/*
 * Turns a press of a dialog button into a call on the GalleryDialogHelper it was built with.
 */
package dialogs;

import android.content.DialogInterface;

import app.gallery.dialog.GalleryDialogHelper;

/** A dialog button of GalleryDialogHelper; action 5 (the extended-details OK) runs onConfirm. */
public final class DialogAction implements DialogInterface.OnClickListener {
    public final int action;
    public final GalleryDialogHelper helper;

    public DialogAction(int action, GalleryDialogHelper helper) {
        this.action = action;
        this.helper = helper;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // This runs for every action value and every button, because neither action nor which is
        // read here.
        this.helper.onConfirm();
    }
}
