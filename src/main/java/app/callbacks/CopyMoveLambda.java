/*
 * Continues a copy or move of album items once a permission answer arrives through the boolean
 * onResult. An instance built with the second constructor (mode 1) answers a grant by opening the
 * path picker and handing it a mode-0 instance with the same data, so the operation itself runs on
 * the next answer. A mode-0 instance stores the caller's callback on the host as pendingCallback.
 * It then does one of four things: performs the operation at once, asks for confirmation on root
 * paths, starts a copy task, or first checks folder permission. A refusal in either mode only
 * dismisses the host's dialog.
 */
package app.callbacks;

import java.util.ArrayList;

public final class CopyMoveLambda extends app.util.BaseTask implements app.callbacks2.ValueCallback {
    /**
     * 0 when built by the first constructor and 1 when built by the second; onResult uses it to
     * choose between opening the picker and running the operation.
     */
    public final int mode;
    public final BaseActivity host;
    public final String path;
    public final String path2;
    public final app.callbacks2.ValueCallback callback;
    public final java.util.ArrayList items;
    public final boolean singleItem;
    public final boolean singleItem2;
    public final boolean isMove;

    public CopyMoveLambda(BaseActivity baseActivity, app.callbacks2.ValueCallback valueCallback, java.util.ArrayList arrayList, boolean singleItem, String path2, boolean singleItem2, boolean isMove, String path) {
        super(1);
        this.mode = 0;
        this.host = baseActivity;
        this.callback = valueCallback;
        this.items = arrayList;
        this.singleItem = singleItem;
        this.path2 = path2;
        this.singleItem2 = singleItem2;
        this.isMove = isMove;
        this.path = path;
    }

    public CopyMoveLambda(BaseActivity baseActivity, String path2, app.callbacks2.ValueCallback valueCallback, java.util.ArrayList arrayList, boolean singleItem, boolean isMove, String path) {
        super(1);
        this.mode = 1;
        this.host = baseActivity;
        this.path2 = path2;
        this.callback = valueCallback;
        this.items = arrayList;
        this.singleItem = singleItem;
        // The second constructor has no parameter for this flag and always sets it to true, so the
        // mode-0 instance created in onResult also carries true.
        this.singleItem2 = true;
        this.isMove = isMove;
        this.path = path;
    }

    public final void onResult(boolean granted) {
        // Mode 1 is only a step before the picker; a grant here does not touch any files yet.
        if (this.mode != 0) {
            BaseActivity baseActivity = this.host;
            if (!granted) {
                baseActivity.dialogHelper.dismiss();
                return;
            }
            // The new instance comes from the first constructor, so it is mode 0 and the picker's
            // answer reaches the operation branch below.
            baseActivity.showPathPicker(this.path2, new CopyMoveLambda(baseActivity, this.callback, this.items, this.singleItem, this.path2, this.singleItem2, this.isMove, this.path));
            return;
        }
        BaseActivity baseActivity2 = this.host;
        if (!granted) {
            baseActivity2.dialogHelper.dismiss();
            return;
        }
        // FileOperationToaster.showCopyResult later calls this callback with the destination path
        // and clears it, while showCopyFailed clears it without calling it.
        baseActivity2.pendingCallback = this.callback;
        kotlin.jvm.internal.Ref.IntRef countdownCounter = new kotlin.jvm.internal.Ref.IntRef();
        java.util.ArrayList items = this.items;
        // Starts at the item count, for example 3 for three albums, and FileOperationTask shares
        // the same IntRef, so a change made there is seen through this reference.
        countdownCounter.element = items.size();
        if (this.singleItem) {
            // In the single-item case only the first item's folder access is checked.
            boolean checkFolderAccess = app.helpers.AppUtils.checkFolderAccess((photogallery.photo.gallery.professional.models.AlbumInfo) app.collections.ListUtils.first(items), baseActivity2);
            // Runs directly when the storage is not external, or when it is external but access to
            // the first item's folder is already held.
            if (!app.actions.StorageUtils.isExternalStorage(baseActivity2) || checkFolderAccess) {
                BaseActivity baseActivity3 = this.host;
                BaseActivity.performFileOperation(this.items, baseActivity3, this.path2, this.singleItem, this.singleItem2, this.isMove);
                return;
            }
            // Otherwise the items' root paths are collected, and the user must confirm before
            // FileOperationCallback performs the operation.
            ArrayList arrayList = app.actions.PathUtils.getRootPaths(baseActivity2, items);
            BaseActivity baseActivity4 = this.host;
            baseActivity4.confirmFileOperation(arrayList, new FileOperationCallback(baseActivity4, this.items, this.path2, this.singleItem, this.singleItem2, this.isMove, 0));
            return;
        }
        // path is the folder tested below and the one whose permission is checked on fallback;
        // path2 is the destination given to runCopyTask.
        String str = this.path;
        // The direct copy task is used only when neither folder is a protected one and the items are not hidden
        if (!app.actions.PathUtils.isRootPath(baseActivity2, str) && !app.actions.PathUtils.isRootPath(baseActivity2, this.path2) && !app.actions.PathUtils.isSecurePath(baseActivity2, str) && !app.actions.PathUtils.isSecurePath(baseActivity2, this.path2) && !app.actions.PathUtils.isRecyclePath(baseActivity2, str) && !app.actions.PathUtils.isRecyclePath(baseActivity2, this.path2) && !app.actions.StorageUtils.isRestrictedPath(baseActivity2, str) && !app.actions.StorageUtils.isRestrictedPath(baseActivity2, this.path2) && !((photogallery.photo.gallery.professional.models.AlbumInfo) app.collections.ListUtils.first(items)).hidden) {
            try {
                this.host.runCopyTask(this.items, this.path2, 0, new java.util.LinkedHashMap(), new FileOperationTask(this.host, this.items, this.path2, countdownCounter, 0));
                return;
            } catch (Exception e) {
                // A failure to start the copy is shown to the user and ends the call, and
                // pendingCallback stays set.
                app.helpers.AppUtils.showError(baseActivity2, e);
                return;
            }
        }
        BaseActivity baseActivity5 = this.host;
        // Any protected or hidden case falls back to a permission check on path, after which
        // FileOperationCallback continues with the same items and flags.
        baseActivity5.checkFolderPermission(str, new FileOperationCallback(this.items, baseActivity5, this.path2, this.singleItem, this.singleItem2, this.isMove));
    }

    @Override // app.callbacks2.ValueCallback
    public final Object onResult(Object obj) {
        // A null or non-Boolean argument throws here, either on the cast or on unboxing.
        onResult(((Boolean) obj).booleanValue());
        return kotlin.Unit.INSTANCE;
    }
}
