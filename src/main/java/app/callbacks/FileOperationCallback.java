/*
 * Carries one copy or move request through a chain of callbacks, keeping the files, destination,
 * copy flag and two after-flags, with kind choosing the step. The kind-2 entry step checks the
 * first file's access. It then either calls copyMoveFiles directly or requests path permissions,
 * passing a kind-1 copy whose confirmation makes the same call. Kinds 0 and 1 call copyMoveFiles
 * on a true result. Kind 3 takes a map of items, shows a copying or moving toast and runs
 * CopyMoveTask. onResult is the entry point and always returns Unit.
 */
package app.callbacks;

import android.app.Application;

import com.google.android.gms.internal.ads.ve1;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.actions.PathUtils;
import app.actions.StorageUtils;
import app.callbacks2.ValueCallback;
import app.collections.CollectionUtils;
import kotlin.Unit;
import app.helpers.AppUtils;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import app.params.OperationParams;
import app.compat.Drawables;
import app.tasks.CopyMoveTask;
import app.toast.ToastBuilder;
import app.util.BaseTask;
import photogallery.photo.gallery.professional.R;

public final class FileOperationCallback extends BaseTask implements ValueCallback {
    /**
     * Set by constructor: the list-first constructor sets 2, the boolean-first one sets 3, and the
     * seven-argument one takes the value it is given.
     */
    public final int kind;
    public final BaseActivity activity;
    public final boolean copying;
    public final String destination;
    /**
     * Untyped list; the kind-2 step reads its first element as an AlbumInfo.
     */
    public final ArrayList files;
    public final boolean finishAfter;
    public final boolean refreshAfter;

    /**
     * Builds the kind-2 entry step, which checks access before copying or moving.
     */
    public FileOperationCallback(ArrayList files, BaseActivity activity, String destination, boolean copying, boolean refreshAfter, boolean finishAfter) {
        super(1);
        this.kind = 2;
        this.files = files;
        this.activity = activity;
        this.destination = destination;
        this.copying = copying;
        this.refreshAfter = refreshAfter;
        this.finishAfter = finishAfter;
    }

    /**
     * Only kinds 0 to 2 reach this method through onResult. A false result does nothing in every
     * kind.
     */
    public final void onConfirmed(boolean confirmed) {
        switch (this.kind) {
            case 0:
                if (confirmed) {
                    BaseActivity.copyMoveFiles(this.files, this.activity, this.destination, this.copying, this.refreshAfter, this.finishAfter);
                    break;
                }
                break;
            case 1:
                if (confirmed) {
                    BaseActivity.copyMoveFiles(this.files, this.activity, this.destination, this.copying, this.refreshAfter, this.finishAfter);
                    break;
                }
                break;
            default:
                if (confirmed) {
                    // Only the first file is checked, and its access result decides the path for
                    // the whole batch.
                    AlbumInfo firstItem = (AlbumInfo) CollectionUtils.first(this.files);
                    BaseActivity baseActivity = this.activity;
                    boolean accessible = AppUtils.isPathAccessible(firstItem, baseActivity);
                    // Copies or moves directly when isSafRequired is false or the first path is
                    // accessible. For example, SAF required plus an inaccessible path leads to the
                    // permission request instead.
                    if (!StorageUtils.isSafRequired(baseActivity) || accessible) {
                        BaseActivity.copyMoveFiles(this.files, baseActivity, this.destination, this.copying, this.refreshAfter, this.finishAfter);
                        break;
                    } else {
                        ArrayList pathPairs = PathUtils.getPathPairs(baseActivity, this.files);
                        BaseActivity baseActivity2 = this.activity;
                        // The kind-1 copy carries every field unchanged, so a confirmed grant ends
                        // in the same copyMoveFiles call as the direct path.
                        baseActivity2.requestPathPermissions(pathPairs, new FileOperationCallback(baseActivity2, this.files, this.destination, this.copying, this.refreshAfter, this.finishAfter, 1));
                        break;
                    }
                }
                break;
        }
    }

    @Override // app.callbacks2.ValueCallback
    public final Object onResult(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // For kinds 0 to 2, obj must be a non-null Boolean for the unboxing into
                // onConfirmed.
                onConfirmed((Boolean) obj);
                break;
            case 1:
                onConfirmed((Boolean) obj);
                break;
            case 2:
                onConfirmed((Boolean) obj);
                break;
            default:
                // Kind 3 expects a LinkedHashMap, which is passed unchanged to CopyMoveTask.
                LinkedHashMap fileDirItems = (LinkedHashMap) obj;
                ve1.g(fileDirItems, "it");
                ToastBuilder toastBuilder;
                String message;
                Application application;
                // Both branches build the same toast from the application context. Only the
                // copying or moving message differs.
                if (this.copying) {
                    Application applicationContext = this.activity.getApplication();
                    ve1.f(applicationContext, "application");
                    toastBuilder = new ToastBuilder(applicationContext, 7);
                    message = this.activity.getString(R.string.copying);
                    ve1.f(message, "getString(R.string.copying)");
                    application = this.activity.getApplication();
                } else {
                    Application applicationContext2 = this.activity.getApplication();
                    ve1.f(applicationContext2, "application");
                    toastBuilder = new ToastBuilder(applicationContext2, 7);
                    message = this.activity.getString(R.string.moving);
                    ve1.f(message, "getString(R.string.moving)");
                    application = this.activity.getApplication();
                }
                // The toast is shown before the task is started.
                toastBuilder.show(message, null, Drawables.getDrawable(application, R.drawable.bg_toast_blue), false);
                // The files and destination travel to execute as OperationParams. The flags, the
                // map and the activity's copyMoveListener go to the task's constructor.
                new CopyMoveTask(this.activity, this.copying, this.refreshAfter, fileDirItems, this.activity.copyMoveListener, this.finishAfter).execute(new OperationParams(this.files, this.destination));
                break;
        }
        return unit;
    }

    /**
     * General constructor, used by the kind-2 step with kind 1 for the step after permissions are
     * granted.
     */
    public FileOperationCallback(BaseActivity activity, ArrayList files, String destination, boolean copying, boolean refreshAfter, boolean finishAfter, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
        this.files = files;
        this.destination = destination;
        this.copying = copying;
        this.refreshAfter = refreshAfter;
        this.finishAfter = finishAfter;
    }

    /**
     * Builds the kind-3 step that shows the toast and starts CopyMoveTask.
     */
    public FileOperationCallback(boolean copying, BaseActivity activity, ArrayList files, String destination, boolean refreshAfter, boolean finishAfter) {
        super(1);
        this.kind = 3;
        this.copying = copying;
        this.activity = activity;
        this.files = files;
        this.destination = destination;
        this.refreshAfter = refreshAfter;
        this.finishAfter = finishAfter;
    }
}
