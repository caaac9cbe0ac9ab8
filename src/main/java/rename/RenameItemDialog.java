package rename;

import android.app.Activity;
import android.net.Uri;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.c_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.actions.FileActionCallback;
import app.actions.PathUtils;
import app.actions.RenameFileTask;
import app.actions.RenameMediaTask;
import app.actions.StorageUtils;
import app.callbacks.BaseActivity;
import app.callbacks2.PairCallback;
import app.toast.ToastBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import photogallery.photo.gallery.professional.R;

/**
 * Asks for a new name of the file or folder at path and renames it (through its document tree
 * where the app reaches it so); then hands the new path to callback. A blank name, one taken in the
 * folder, or a failed rename is told with a toast (the document routes show their own) and the
 * dialog stays.
 */
public class RenameItemDialog {
    public final Activity activity;
    public final String path;
    public final boolean isDirectory;
    public final Function1<? super String, ?> callback;
    public final EditText nameView;
    public AlertDialog dialog;

    public RenameItemDialog(Activity activity, String path, boolean isDirectory, Function1<? super String, ?> callback) {
        this.activity = activity;
        this.path = path;
        this.isDirectory = isDirectory;
        this.callback = callback;
        nameView = activity.getLayoutInflater().inflate(R.layout.dialog_rename_item, null, false).findViewById(R.id.rename_item_name);
        nameView.setText(c_2.y(path));
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.rename_file)
                .setView((android.view.View) nameView.getParent())
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> rename());
    }

    public void rename() {
        String name = nameView.getText().toString().trim();
        if (name.isEmpty() || name.contains("/")) {
            toast(R.string.invalid_name);
            return;
        }
        String newPath = c_2.F(path) + "/" + name;
        if (newPath.equals(path)) {
            dialog.dismiss();
            return;
        }
        if (new File(newPath).exists() && !newPath.equalsIgnoreCase(path)) {
            toast(R.string.name_taken);
            return;
        }
        BaseActivity base = (BaseActivity) activity;
        PairCallback renamed = new PairCallback() {
            @Override
            public Object accept(Object done, Object status) {
                if ((Boolean) done) {
                    dialog.dismiss();
                    callback.invoke(newPath);
                }
                return Unit.INSTANCE;
            }
        };
        // An Android/data path, which MediaStore does not index, is renamed through its tree once
        // the tree is granted (FileActionCallback 0); an OTG path as its document, then stamped and
        // scanned (FileActionCallback 2); an SD card path through its granted tree, moving its
        // MediaStore path, then scanned (FileActionCallback 1). Media MediaStore knows, on Android 11
        // and later without all-files access, are renamed once the user allowed the write
        // (RenameMediaTask); any other is renamed as a file, then scanned (RenameFileTask 0).
        if (PathUtils.isExternalStorage(activity, path)) {
            base.handlePathPermission(path, new FileActionCallback(base, renamed, path, newPath));
        } else if (PathUtils.isDocumentTree(activity, path)) {
            base.handlePathPermission(path, new FileActionCallback(base, path, renamed, newPath));
        } else if (PathUtils.needsDocumentAccess(activity, path)) {
            base.handlePathPermission(path, new FileActionCallback(base, path, newPath, renamed));
        } else if (PathUtils.getContentUri(activity, path) != null && !StorageUtils.hasAllFilesAccess()) {
            ArrayList<Uri> uris = new ArrayList<>(Collections.singletonList(PathUtils.getContentUri(activity, path)));
            base.requestMediaWrite(uris, new RenameMediaTask(uris, path, base, newPath, renamed, new File(path)));
        } else if (new File(path).renameTo(new File(newPath))) {
            new RenameFileTask(base, path, newPath, renamed, 0).invoke();
        } else {
            toast(R.string.unknown_error_occurred);
        }
    }

    void toast(int message) {
        new ToastBuilder(activity.getApplication(), 7).show(activity.getString(message), R.drawable.ic_toast_fail,
                ContextCompat.getDrawable(activity, R.drawable.bg_toast_red), false);
    }
}
