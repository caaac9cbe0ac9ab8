/*
 * When access is granted, lists the entries directly under path, drops dot-named ones unless the
 * dialog shows hidden items, and hands the list to callback in one call.
 */
package base;

import java.io.File;
import java.util.ArrayList;

import dialogs.FolderItemsCallback;
import dialogs.NameState;
import fileutils.FileExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import photogallery.photo.gallery.professional.models.AlbumInfo;

/**
 * Once access to path is granted, lists its entries for the folder picker and hands them to
 * callback. kind is the callers' int (21).
 */
public final class DocumentAccessCallback implements Function1<Boolean, Unit> {
    public final NameState dialog;
    public final String path;
    public final FolderItemsCallback callback;
    public final int kind;

    public DocumentAccessCallback(NameState dialog, String path, FolderItemsCallback callback, int kind) {
        this.dialog = dialog;
        this.path = path;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean granted) {
        // A denial returns here without calling callback, so the picker receives no list at all.
        if (!granted) {
            return Unit.INSTANCE;
        }
        ArrayList<AlbumInfo> entries = new ArrayList<>();
        File[] children = new File(path).listFiles();
        // listFiles gives null when path is not a readable directory; callback then receives an
        // empty list.
        if (children != null) {
            for (File child : children) {
                // With showHidden false, a child named ".thumbnails" is skipped.
                if (!dialog.showHidden && child.getName().startsWith(".")) {
                    continue;
                }
                boolean isDirectory = child.isDirectory();
                // Only directories get a child count, using the dialog's activity and hidden
                // setting; files record 0.
                int count = isDirectory ? FileExtensions.countChildren(child, dialog.activity, dialog.showHidden) : 0;
                entries.add(new AlbumInfo(child.getAbsolutePath(), child.getName(), isDirectory, count,
                        child.length(), child.lastModified()));
            }
        }
        callback.onResult(entries);
        return Unit.INSTANCE;
    }
}
