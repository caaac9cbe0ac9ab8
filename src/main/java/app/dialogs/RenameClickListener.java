/*
 * Takes the typed text and the checked radio button from the views held by the ActivityContext,
 * then walks the paths in the helper's store one at a time. It builds each new name, renames the
 * file on disk, and reports each rename that succeeds to AppUtils.onMediaRenamed and
 * PathUtils.updateRenamedPath. Closing the dialog and running the handle come only after the whole
 * loop.
 */
package app.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.util.ArrayList;

import app.actions.PathUtils;
import app.callbacks.BaseActivity;
import app.gallery.dialog.GalleryDialogHelper;
import app.helpers.AppUtils;
import app.ui.ActivityContext;
import app.util.ValueBox;
import dispatch.Dialogs;
import photogallery.photo.gallery.professional.R;

/**
 * The OK button of the batch-rename dialog (GalleryDialogHelper kind 8, set up by
 * ContinuationTask kind 22): adds the typed text in front of each item's name (prepend) or after
 * it, ahead of a file's extension (append), renames the items, closes the dialog and runs the
 * dialog's callback.
 */
public final class RenameClickListener implements View.OnClickListener {
    public final ValueBox box;
    public final ActivityContext view;
    public final GalleryDialogHelper helper;
    public final AlertDialog dialog;
    public final int kind;

    public RenameClickListener(ValueBox box, ActivityContext view, GalleryDialogHelper helper, AlertDialog dialog, int kind) {
        this.box = box;
        this.view = view;
        this.helper = helper;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        String value = ((EditText) view.renameItemsValue).getText().toString();
        boolean append = ((RadioGroup) view.renameItemsRadioGroup).getCheckedRadioButtonId() == R.id.rename_items_radio_append;
        BaseActivity activity = (BaseActivity) helper.host;
        for (Object item : (ArrayList) helper.store) {
            String path = (String) item;
            File file = new File(path);
            String name = file.getName();
            String newName;
            if (append) {
                // Directories never get an extension split. A file's extension starts at its last
                // dot, but only when dot > 0, so "photo.jpg" with "_x" becomes "photo_x.jpg" while
                // ".nomedia" becomes ".nomedia_x".
                int dot = file.isDirectory() ? -1 : name.lastIndexOf('.');
                newName = dot > 0 ? name.substring(0, dot) + value + name.substring(dot) : name + value;
            } else {
                newName = value + name;
            }
            String newPath = new File(file.getParentFile(), newName).getPath();
            // An empty text gives an unchanged path, which is skipped. A failed renameTo is not
            // reported, so that item keeps its name and the loop goes on.
            if (!newPath.equals(path) && file.renameTo(new File(newPath))) {
                AppUtils.onMediaRenamed(activity, path, newPath);
                PathUtils.updateRenamedPath(activity, path, newPath);
            }
        }
        // Runs after all the items, whether or not any rename succeeded.
        dialog.dismiss();
        ((Dialogs) helper.handle).invoke();
    }
}
