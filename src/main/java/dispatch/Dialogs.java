package dispatch;

import app.callbacks2.ThunkCallback;

/** The callback of the batch-rename dialog (GalleryDialogHelper kind 8): run once renaming is done. */
public interface Dialogs extends ThunkCallback {
}
