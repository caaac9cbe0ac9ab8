/*
 * Renames a document through DocumentsContract and, on success, calls PathUtils.updateRenamedPath
 * and then starts a media scan of both the old path and the new name. The scan receives a
 * RenameFileTask with code 5 as its third argument. On any exception the error is shown, and the
 * PairCallback, when present, gets FALSE with OperationStatus.NONE.
 */
package app.actions;

import android.content.ContentResolver;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import com.google.android.gms.internal.ads.mp0;

import java.io.FileNotFoundException;

import app.callbacks.BaseActivity;
import photogallery.photo.gallery.professional.models.OperationStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.callbacks2.PairCallback;
import kotlin.jvm.internal.Lambda;
import app.helpers.AppUtils;

public final class RenameDocumentTask extends Lambda implements Function0 {
    public final BaseActivity context;
    public final DocumentFile document;
    public final String newName;
    public final PairCallback callback;
    public final String path;

    public RenameDocumentTask(BaseActivity context, DocumentFile document, String newName, PairCallback callback, String path) {
        super(0);
        this.context = context;
        this.document = document;
        this.newName = newName;
        this.callback = callback;
        this.path = path;
    }

    @Override
    public final Object invoke() {
        BaseActivity context;
        try {
            ContentResolver contentResolver = this.context.getApplicationContext().getContentResolver();
            // Assumes the document is a tree document; a failed rename throws, which the generic
            // catch turns into a FALSE result.
            DocumentFile treeDocument = this.document;
            // The new name goes through c_2.y before it reaches renameDocument.
            DocumentsContract.renameDocument(contentResolver, treeDocument.getUri(), com.bumptech.glide.c_2.y(this.newName));
        } catch (FileNotFoundException fileNotFoundException) {
            AppUtils.showError(this.context, fileNotFoundException);
            // The callback is optional; with null, the failure is only shown and never reported.
            if (this.callback != null) {
                this.callback.invoke(Boolean.FALSE, OperationStatus.NONE);
            }
            return Unit.INSTANCE;
        } catch (Exception e) {
            AppUtils.showError(this.context, e);
            PairCallback callback = this.callback;
            if (callback != null) {
                callback.invoke(Boolean.FALSE, OperationStatus.NONE);
            }
            return Unit.INSTANCE;
        }
        String[] paths = new String[2];
        String path = this.path;
        context = this.context;
        paths[0] = path;
        paths[1] = this.newName;
        // The stored path is updated before the scan is requested.
        PathUtils.updateRenamedPath(this.context, path, this.newName);
        // The RenameFileTask here receives newName before path, the reverse of the order
        // FileActionCallback passes its paths in.
        PathUtils.scanPaths(context, mp0.b(paths), new RenameFileTask(context, this.newName, path, this.callback, 5));
        return Unit.INSTANCE;
    }
}
