/*
 * Completes a media rename once a boolean confirmation arrives; on false it does nothing. On true
 * it builds an AlbumInfo for the old file and takes the first uri as the MediaStore entry to
 * delete. A case-only rename passes through an intermediate file returned by mg1.l; any other
 * rename goes straight from the old AlbumInfo to the new one. After a successful rename, the uri
 * is deleted, the MediaStore path is updated, and the new path is scanned with a
 * RenameCallbackTask that reports success. Failures reach the callback as (false, NONE).
 */
package app.actions;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.mp0;
import com.google.android.gms.internal.ads.op0;
import com.google.android.gms.internal.ads.ve1;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.callbacks.BaseActivity;
import app.callbacks2.PairCallback;
import app.callbacks2.ValueCallback;
import app.collections.ListUtils;
import app.compat.Drawables;
import app.files.FileHelper;
import kotlin.Unit;
import app.helpers.AppUtils;
import app.media.MediaStoreUtils;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import photogallery.photo.gallery.professional.models.OperationStatus;
import text.TextUtils2;
import app.util.BaseTask;

import photogallery.photo.gallery.professional.R;

public final class RenameMediaTask extends BaseTask implements ValueCallback {
    /**
     * Only the first uri is used, as the MediaStore entry deleted after a successful rename.
     */
    public final List uris;
    public final String oldPath;
    public final BaseActivity activity;
    public final String newPath;
    public final PairCallback callback;
    /**
     * This file's last-modified time is reset to now unless the config keeps it. It is held
     * separately from oldPath.
     */
    public final File sourceFile;

    public RenameMediaTask(ArrayList arrayList, String str, BaseActivity activity, String str2, PairCallback callback, File file) {
        super(1);
        uris = arrayList;
        oldPath = str;
        this.activity = activity;
        newPath = str2;
        this.callback = callback;
        sourceFile = file;
    }

    @Override
    public final Object onResult(Object obj) {

        // obj must be a Boolean. A false value returns without calling the callback.
        if (((Boolean) obj).booleanValue()) {
            try {
                Uri uri_forFileDeleteOperation = (Uri) ListUtils.first(uris);

                AlbumInfo knownInfo = FileHelper.toFileItem(new File(oldPath), activity);

                // Paths differing only in letter case are renamed through a temporary file
                if (TextUtils2.equalsIgnoreCase(oldPath, newPath)) {
                    File file = null;
                    try {
                        file = mg1.l(activity, new File(knownInfo.path));
                    } catch (Exception e) {
                        AppUtils.showErrorToast(activity, e);
                        PairCallback callback = this.callback;
                        if (callback != null) {
                            callback.accept(false, OperationStatus.NONE);
                        }
                        return Unit.INSTANCE;
                    }
                    if (file == null) {
                        return Unit.INSTANCE;
                    }

                    PairCallback RenameCallback=null;
                    Boolean needToDelete=false;
                    OperationStatus statusEnum=OperationStatus.NONE;

                    AlbumInfo other=FileHelper.toFileItem(file,activity);

                    // op0.m is given the old info and the intermediate file's info. On true, the
                    // old uri is deleted and the intermediate file is renamed to newPath.
                    if(op0.m(activity,knownInfo,other)){

                        MediaStoreUtils.deleteUri(activity.getContentResolver(), uri_forFileDeleteOperation);
                        file.renameTo(new File(newPath));

                        if(!AppUtils.getConfig(activity).keepLastModified()){
                            sourceFile.setLastModified(System.currentTimeMillis());
                        }
                        PathUtils.updateMediaStorePath(activity, oldPath, newPath);

                        BaseActivity baseActivity=(BaseActivity) activity;
                        List list = mp0.b(new String[]{newPath});
                        // Mode 0 makes the task post code 2, which reports success once
                        // scanNewPaths runs it.
                        BaseTask task=new RenameCallbackTask(activity,(PairCallback) callback,0);
                        PathUtils.scanNewPaths(baseActivity,list,task);

                    }
                    else{
                        // When op0.m returns false, the callback gets (false, NONE) with no toast,
                        // unlike the direct branch.
                        RenameCallback=callback;
                    }

                    if(RenameCallback!=null){
                        RenameCallback.accept(needToDelete,statusEnum);
                    }

                } else {

                    AlbumInfo oldInfo = knownInfo;
                    // The new AlbumInfo takes the folder flag, children, size and modified time
                    // from the old one, and its second argument from c_2.y(newPath).
                    AlbumInfo knownInfo2 = new AlbumInfo(newPath, com.bumptech.glide.c_2.y(newPath),
                            oldInfo.isFolder, oldInfo.children, oldInfo.size, oldInfo.modified, 64);

                    PairCallback RenameCallback=null;
                    Boolean needToDelete=false;
                    OperationStatus statusEnum=OperationStatus.NONE;

                    // A false op0.m shows an error toast and then reports (false, NONE).
                    if(!op0.m(activity,knownInfo,knownInfo2))
                    {
                        Context context = activity;
                        String string = context.getString(R.string.unknown_error_occurred);
                        ve1.f(string, "getString(R.string.unknown_error_occurred)");
                        Integer valueOf = Integer.valueOf(R.drawable.ic_toast_fail);
                        Application application = activity.getApplication();
                        AppUtils.showCustomToast(context, string, valueOf, Drawables.getDrawable(application, R.drawable.bg_toast_red), false);
                        RenameCallback=callback;
                    }
                    else{

                        // In this branch the timestamp is reset before the uri is deleted. In the
                        // case-only branch it is reset after the rename.
                        if(!AppUtils.getConfig(activity).keepLastModified()){
                            sourceFile.setLastModified(System.currentTimeMillis());
                        }
                        MediaStoreUtils.deleteUri(activity.getContentResolver(), uri_forFileDeleteOperation);
                        PathUtils.updateMediaStorePath(activity, oldPath, newPath);
                        BaseActivity baseActivity=(BaseActivity) activity;
                        List list = mp0.b(new String[]{newPath});
                        // Mode 1 makes the task post code 3, which also reports success.
                        BaseTask task=new RenameCallbackTask(activity,(PairCallback) callback,1);
                        PathUtils.scanNewPaths(baseActivity,list,task);

                    }

                    if(RenameCallback!=null){
                        RenameCallback.accept(needToDelete,statusEnum);
                    }

                }
            } catch (Exception e2) {
                AppUtils.showErrorToast(activity, e2);
                PairCallback callback = this.callback;
                if (callback != null) {
                    callback.accept(false, OperationStatus.NONE);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
