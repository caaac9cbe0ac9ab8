package dialogs;

import android.app.Dialog;
import android.view.View;

import app.gallery.dialog.GalleryDialogHelper;

/**
 * The buttons of the write-permission dialog (GalleryDialogHelper kind 9): 0 cancel closes the
 * dialog, 1 confirm runs the helper's onConfirm (dismiss, then the callback).
 */
public final class OtgClickListener implements View.OnClickListener {
    public final GalleryDialogHelper helper;
    public final int action;

    public OtgClickListener(GalleryDialogHelper helper, int action) {
        this.helper = helper;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (this.action == 0) {
            Dialog dialog = (Dialog) this.helper.handle;
            if (dialog != null) {
                dialog.dismiss();
            }
        } else {
            this.helper.onConfirm();
        }
    }
}
