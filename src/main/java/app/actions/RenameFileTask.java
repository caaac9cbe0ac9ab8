/*
 * Runs one step of a file rename, chosen by mode. Each step ends by posting a ResultRunnable or
 * BooleanResultRunnable to the UI thread for the PairCallback. Modes 0, 1 and 3 rescan the old
 * path when it differs from the new one by more than letter case. Mode 2 renames the document
 * through a tree uri from PathUtils. Mode 4 renames through StorageUtils and, on success, updates
 * the MediaStore path and queues a mode 3 task. Any other mode may reset the last-modified time
 * and then scans the new path.
 */
package app.actions;

import android.net.Uri;
import android.provider.DocumentsContract;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import java.util.List;

import app.callbacks.BaseActivity;
import app.callbacks2.PairCallback;
import app.callbacks2.ThunkCallback;
import kotlin.Unit;
import app.helpers.AppUtils;
import app.tasks.BooleanResultRunnable;
import text.TextUtils2;
import app.util.BaseTask;

public final class RenameFileTask extends BaseTask implements ThunkCallback {
    public final int mode;
    public final String oldPath;
    public final String newPath;
    public final BaseActivity activity;
    public final PairCallback callback;

    public RenameFileTask(BaseActivity activity, String oldPath,String newPath, PairCallback callback, int i) {
        super(0);
        mode=i;
        this.activity = activity;
        this.oldPath=oldPath;
        this.newPath=newPath;
        this.callback=callback;
    }

    /**
     * This constructor always selects mode 1.
     */
    public RenameFileTask(BaseActivity activity, String oldPath, String newPath, PairCallback callback) {
        super(0);
        mode=1;
        this.oldPath=oldPath;
        this.newPath=newPath;
        this.activity = activity;
        this.callback = callback;
    }


    @Override
    public final Object invoke() {
        try {
            Unit unit=Unit.INSTANCE;
            int i=mode;
            String string=newPath;
            String str=oldPath;
            BaseActivity baseActivity=activity;

            switch (i){
                case 0:
                    // Mode 0 posts success before the rescan and the mg1.i0 call on the new path,
                    // so the callback does not wait for either.
                    activity.runOnUiThread(new ResultRunnable(callback,0));
                    // The comparison ignores case. For example, "/a/Photo.jpg" against
                    // "/a/photo.jpg" skips rescanning the old path.
                    if (!TextUtils2.equalsIgnoreCase(oldPath, string)) {
                        PathUtils.scanPath(baseActivity, str, null);
                    }
                    mg1.i0(baseActivity, string);
                    break;

                case 1:
                    // Mode 1 rescans first and reports success afterwards, the reverse of the
                    // order in modes 0 and 3.
                    if (!TextUtils2.equalsIgnoreCase(oldPath, string)) {
                        PathUtils.scanPath(baseActivity, str, null);
                    }
                    activity.runOnUiThread(new ResultRunnable(callback,1));
                    break;

                case 2:
                    List list = PathUtils.paths;
                    ve1.g(baseActivity, "<this>");
                    ve1.g(str, "oldPath");
                    ve1.g(string, "newPath");
                    boolean z = false;
                    try {
                        // Builds the document uri from the old path's tree uri and document id. A
                        // null result from renameDocument leaves z false. An IllegalStateException
                        // shows a toast and also leaves z false, while any other exception reaches
                        // the outer catch and is rethrown.
                        Uri uri = Uri.parse(PathUtils.getTreeUri(baseActivity, str));
                        Uri buildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(
                                uri, PathUtils.getDocumentId(baseActivity, str));
                        Uri renameDocument = DocumentsContract.renameDocument(baseActivity.getContentResolver(),
                                buildDocumentUriUsingTree, com.bumptech.glide.c_2.y(string));
                        if (renameDocument != null) {
                            z = true;
                        }
                    } catch (IllegalStateException e) {
                        AppUtils.showErrorToast(baseActivity, e);
                    }
                    // Unlike the fixed-code ResultRunnable, BooleanResultRunnable carries the
                    // actual rename outcome.
                    activity.runOnUiThread(new BooleanResultRunnable(callback, z, 2));
                    break;
                case 3:
                    // Mode 3 is queued by mode 4 after a successful rename. Code 8 reports success
                    // before the rescan.
                    activity.runOnUiThread(new ResultRunnable(callback,8));
                    if (!TextUtils2.equalsIgnoreCase(oldPath, string)) {
                        PathUtils.scanPath(baseActivity, str, null);
                    }
                    mg1.i0(baseActivity, string);
                    break;

                case 4:

                    boolean z2 = false;
                    List list3 = StorageUtils.paths;
                    ve1.g(baseActivity, "<this>");
                    ve1.g(str, "oldPath");
                    ve1.g(string, "newPath");
                    try {
                        // StorageUtils returns the tree Uri directly, whereas mode 2 parses a
                        // string from PathUtils.
                        Uri uri = StorageUtils.getTreeUri(baseActivity, str);
                        Uri buildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(uri, StorageUtils.getDocumentId(baseActivity, str));
                        Uri renameDocument = DocumentsContract.renameDocument(baseActivity.getContentResolver(), buildDocumentUriUsingTree, com.bumptech.glide.c_2.y(string));
                        if (renameDocument != null) {
                            z2 = true;
                        }
                    } catch (IllegalStateException e) {
                        AppUtils.showErrorToast(baseActivity, e);
                    }
                    // Only a successful rename moves the MediaStore path from old to new and
                    // passes a mode 3 task with the same paths to mg1.e0. A failure posts code 7,
                    // which becomes accept(false, NONE).
                    if (z2) {
                        PathUtils.updateMediaStorePath(baseActivity, str, string);
                        mg1.e0(activity, string, new RenameFileTask(activity, oldPath, string, callback, 3));
                    } else {

                        activity.runOnUiThread(new ResultRunnable(callback,7));
                    }
                   break;

                default:
                // Unless the config keeps last-modified times, the file at oldPath gets the
                // current time. The new path is then scanned and code 10 reports success.
                if (!AppUtils.getConfig(baseActivity).keepLastModified()) {
                    PathUtils.setLastModified(System.currentTimeMillis(), baseActivity, str);
                }
                PathUtils.scanPath(baseActivity, string, null);

                activity.runOnUiThread(new ResultRunnable(callback,10));
                break;
            }
            return unit;
        } catch (Throwable thrown) {
            // Checked exceptions from the storage and document calls leave invoke unwrapped,
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
