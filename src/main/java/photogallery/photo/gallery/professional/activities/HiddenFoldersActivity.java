package photogallery.photo.gallery.professional.activities;

import java.util.ArrayList;

import app.callbacks.HiddenFoldersTask;
import app.helpers.AppUtils;
import kotlin.jvm.functions.Function1;
import photogallery.photo.gallery.professional.R;

/**
 * The hidden-folders list: shows Config.getHiddenFolders() in a TrashAdapter, which unhides one
 * and calls onFolderListChanged. Its toolbar's add_folder item is handled by ActionDispatcher 18
 * (folder picker, HiddenFoldersTask 0, ActionTask 2 writes .nomedia, l0_2 4 calls refreshFolders).
 */
public final class HiddenFoldersActivity extends FolderListActivity {
    public static final int EMPTY_FLAG = 0;
    public static final int stableMarker = 0;

    public HiddenFoldersActivity() {
        super(R.string.hidden_folders, 18);
    }

    /** Lists the hidden folders (HiddenFoldersTask 1 hands them to DispatchRunnable 20's adapter). */
    @Override
    public final void refreshFolders() {
        new HiddenFoldersTask(this, 1).onResult(new ArrayList<>(AppUtils.getConfig(this).getHiddenFolders()));
    }

    /** Asks for write access to path (the .nomedia file to create), then runs callback. */
    public final void requestDocumentAccess(String path, Function1<? super Boolean, ?> callback) {
        handlePathPermission(path, callback);
    }
}
