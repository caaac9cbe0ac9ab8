package app.callbacks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

import app.gallery.FavoritesDialog;
import app.helpers.AppUtils;
import app.callbacks2.ValueCallback;
import app.dialogs.PathActionState;
import app.ui.CreateFolderDialogBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import photogallery.photo.gallery.professional.R;
import app.compat.Drawables;

/**
 * The create-folder dialog's OK button (TopMenuHandler, kind 4). A name that is empty, holds a '/',
 * or is taken in the parent folder (dialog.fileRequest) is refused with a toast; otherwise, once the
 * storage's access is had, the folder is made, the dialog closes, dialog.statements is told the new
 * path and dialog.binding runs.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final CreateFolderDialogBinding view;
    public final FavoritesDialog dialog;
    public final AlertDialog alertDialog;
    public final int kind;

    public DialogButtonListener(CreateFolderDialogBinding view, FavoritesDialog dialog, AlertDialog alertDialog, int kind) {
        this.view = view;
        this.dialog = dialog;
        this.alertDialog = alertDialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        BaseActivity activity = (BaseActivity) dialog.getAccount();
        String name = view.folderName.getText().toString().trim();
        File folder = new File((String) dialog.getFileRequest(), name);
        int error = 0;
        if (name.isEmpty()) {
            error = R.string.empty_name;
        } else if (name.contains("/")) {
            error = R.string.invalid_name;
        } else if (folder.exists()) {
            error = R.string.folder_exists;
        }
        if (error != 0) {
            AppUtils.showToast(activity, activity.getString(error), null, Drawables.getDrawable(activity, R.drawable.bg_toast_red), false);
            return;
        }
        // access to the folder's storage first, then the folder is made (ContinuationTask 21)
        activity.handlePathPermission(folder.getPath(), new ContinuationTask(new PathActionState(activity, (Boolean) dialog.getPendingPath()), folder.getPath(), new ValueCallback() {
            @Override
            public Object onResult(Object made) {
                if (!(Boolean) made) {
                    AppUtils.showToast(activity, activity.getString(R.string.folder_not_created), null, Drawables.getDrawable(activity, R.drawable.bg_toast_red), false);
                    return null;
                }
                alertDialog.dismiss();
                ((Function1) dialog.getStatements()).invoke(folder.getPath());
                return ((Function0) dialog.getBinding()).invoke();
            }
        }, 21));
    }
}
