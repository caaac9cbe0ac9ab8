package dialogs;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.UiTaskRunnable;
import photogallery.photo.gallery.professional.models.AlbumInfo;

/**
 * Receives the entries of the folder picker's current path (listed off the dialog, e.g. on OTG
 * storage) and shows them in the picker on the main thread (UiTaskRunnable 3). kind is the
 * callers' int (4).
 */
public final class FolderItemsCallback {
    public final NameState dialog;
    public final int kind;

    public FolderItemsCallback(NameState dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    public void onResult(List<AlbumInfo> entries) {
        dialog.activity.runOnUiThread(new UiTaskRunnable(dialog, 3, new ArrayList<>(entries)));
    }
}
