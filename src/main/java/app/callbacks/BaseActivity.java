package app.callbacks;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import photogallery.photo.gallery.professional.R;

import app.callbacks2.ValueCallback;

import app.actions.PathUtils;
import kotlin.jvm.functions.Function1;

/**
 * Base of the app's screens.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Runs callback(true) when the app may change the file at path: at once for paths it reaches
     * directly or through a tree it was granted; for others the write-permission dialog
     * (GalleryDialogHelper kind 9) leads to the system's folder picker (MediaCallback 22), whose
     * answer comes to onActivityResult.
     */
    public void handlePathPermission(String path, Function1<? super Boolean, ?> callback) {
        if (!PathUtils.needsDocumentAccess(this, path) || !PathUtils.getTreeUri(this, path).isEmpty()) {
            callback.invoke(true);
            return;
        }
        treeAccessCallback = callback;
        com.bumptech.glide.d_2 target = PathUtils.isExternalStorage(this, path) ? new dialogs.AndroidFolderTarget(path) : dialogs.StorageTargets.sdCard;
        runOnUiThread(() -> new app.gallery.dialog.GalleryDialogHelper(this, target, () -> new app.listener.MediaCallback(this, 22, path).invoke(true)));
    }

    /** The caller waiting for the document-tree access asked for last (the picker's request 1000). */
    public Function1<? super Boolean, ?> treeAccessCallback;

    /**
     * A tree picked for request 1000 is kept (persisted) and the waiting caller goes on; none picked refuses.
     * The answer to a MediaStore write request (1003) goes to its waiting caller.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && treeAccessCallback != null) {
            Function1<? super Boolean, ?> callback = treeAccessCallback;
            treeAccessCallback = null;
            boolean granted = resultCode == RESULT_OK && data != null && data.getData() != null;
            if (granted) {
                getContentResolver().takePersistableUriPermission(data.getData(), android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION | android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            callback.invoke(granted);
        } else if (requestCode == 1003 && mediaWriteCallback != null) {
            Function1<? super Boolean, ?> callback = mediaWriteCallback;
            mediaWriteCallback = null;
            callback.invoke(resultCode == RESULT_OK);
        }
    }

    /** The caller waiting for the user's answer to the MediaStore write request asked for last (request 1003). */
    public Function1<? super Boolean, ?> mediaWriteCallback;

    /** Asks the user to let the app change the MediaStore items at uris (Android 11 and later); callback gets the answer. */
    public void requestMediaWrite(java.util.ArrayList<android.net.Uri> uris, Function1<? super Boolean, ?> callback) {
        mediaWriteCallback = callback;
        try {
            startIntentSenderForResult(android.provider.MediaStore.createWriteRequest(getContentResolver(), uris).getIntentSender(), 1003, null, 0, 0, 0);
        } catch (android.content.IntentSender.SendIntentException e) {
            mediaWriteCallback = null;
            callback.invoke(false);
        }
    }

    /** handlePathPermission under the single-picture and show-all viewers' name. */
    public void requestAccess(String path, Function1<? super Boolean, ?> callback) {
        handlePathPermission(path, callback);
    }

    /** handlePathPermission under the vault move's and folder copy's name. */
    public void requestPathAccess(String path, Function1<? super Boolean, ?> callback) {
        handlePathPermission(path, callback);
    }

    /** handlePathPermission under the media grid's name. */
    public void requestFileAccess(String path, Function1<? super Boolean, ?> callback) {
        handlePathPermission(path, callback);
    }

    /** handlePathPermission under the move picker's name. */
    public void checkWritePermission(String path, Function1<? super Boolean, ?> callback) {
        handlePathPermission(path, callback);
    }

    /** handlePathPermission under the folder grid's name. */
    public void handlePath(String path, Function1<? super Boolean, ?> callback) {
        handlePathPermission(path, callback);
    }

    /** handlePathPermission under the media grid's copy/move name. */
    public void handleFolderPath(String path, Function1<? super Boolean, ?> callback) {
        handlePathPermission(path, callback);
    }

    /** handlePathPermission under the recent viewer's name. */
    public void requestFile(String path, Function1<? super Boolean, ?> callback) {
        handlePathPermission(path, callback);
    }
    /** Runs callback(true) when the app may change every one of paths, else callback(false). */
    public void requestPathPermissions(java.util.ArrayList<?> paths, Function1<? super Boolean, ?> callback) {
        for (Object path : paths) {
            if (PathUtils.needsDocumentAccess(this, String.valueOf(path))) {
                callback.invoke(false);
                return;
            }
        }
        callback.invoke(true);
    }

    /**
     * Copies or moves files (AlbumInfo) into destination with a CopyMoveTask, once the user said
     * for each name already taken there what to do (walkFolders).
     */
    public static void copyMoveFiles(java.util.ArrayList files, BaseActivity activity, String destination, boolean copying,
                                     boolean refreshAfter, boolean finishAfter) {
        activity.walkFolders(files, destination, 0, new java.util.LinkedHashMap(),
                new FileOperationCallback(copying, activity, files, destination, refreshAfter, finishAfter));
    }

    /**
     * Copies or moves items (AlbumInfo) from the folder source into destination, then hands
     * destination to callback. copyHidden is the copy option (take hidden media along); the items
     * are named one by one, so it adds none.
     */
    public void transferFiles(java.util.ArrayList<?> items, String source, String destination, boolean isCopy,
                              boolean copyHidden, Function1<Object, ?> callback) {
        com.google.android.gms.internal.ads.mg1.copyMoveFilesTo(this, items, source, destination, isCopy, callback);
    }

    /** The path whose document-tree access was last asked for (the request with code 1000). */
    public String pendingTreePath = "";
    /** Read by the settings-export callback before it writes; never set here. */
    public static ValueCallback resultCallback;

    /**
     * Whether path needs document access first: then callback(false) and true (the caller stops);
     * otherwise callback(true) and false.
     */
    public boolean checkPathAccess(String path, Function1<? super Boolean, ?> callback) {
        boolean needed = PathUtils.needsDocumentAccess(this, path);
        callback.invoke(!needed);
        return needed;
    }

    /** checkPathAccess under the name of the folder and copy tasks' second check. */
    public boolean checkSpecialPathAccess(String path, Function1<? super Boolean, ?> callback) {
        return checkPathAccess(path, callback);
    }

    /**
     * checkPathAccess for a list of folders (AlbumInfo): callback(false) and true when one of
     * them needs document access first; otherwise callback(true) and false.
     */
    public boolean checkFilesAccess(java.util.ArrayList files, Function1<? super Boolean, ?> callback) {
        for (Object file : files) {
            if (PathUtils.needsDocumentAccess(this, ((photogallery.photo.gallery.professional.models.AlbumInfo) file).path)) {
                callback.invoke(false);
                return true;
            }
        }
        callback.invoke(true);
        return false;
    }

    /** The first name(n).ext beside file (n from 1) that is not taken. */
    public java.io.File getAlternativeFile(java.io.File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        int index = 1;
        java.io.File candidate;
        do {
            candidate = new java.io.File(file.getParentFile(), base + "(" + index + ")" + ext);
            index++;
        } while (candidate.exists());
        return candidate;
    }

    /** Told the destination when a copy or move ends (FileOperationToaster), then cleared. */
    public ValueCallback pendingCallback;
    /** Shows the outcome of a copy or move; the callers name it both ways. */
    public final FileOperationToaster copyMoveListener = this instanceof BaseMediaActivity ? new FileOperationToaster((BaseMediaActivity) this) : null;
    public final FileOperationToaster fileOperationToaster = copyMoveListener;
    /** Whether the toolbar rises above a list scrolled away from its top (setupScrollingToolbar). */
    public boolean dynamicToolbarEnabled = true;

    /** The toolbar in the theme's primary colour with a white title. */
    public static void updateToolbarColors(Activity activity, Toolbar toolbar) {
        TypedValue primary = new TypedValue();
        if (activity.getTheme().resolveAttribute(R.attr.mainPrimaryColor, primary, true)) {
            toolbar.setBackgroundColor(primary.data);
        }
        toolbar.setTitleTextColor(Color.WHITE);
    }

    /** With dynamicToolbarEnabled, lifts the toolbar while list (a list or a scroll view) is scrolled away from its top. */
    public void setupScrollingToolbar(androidx.core.view.ScrollingView list, Toolbar toolbar) {
        scrolledToolbar = toolbar;
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).setOnScrollChangeListener(new ScrollOffsetListener(list, this));
        } else if (list instanceof androidx.core.widget.NestedScrollView) {
            ((android.view.View) list).setOnScrollChangeListener(new ScrollChangeListener(this));
        }
    }

    /** The view lifted while the list or scroll view under it is away from its top (onScrolled); none: nothing moves. */
    public android.view.View scrolledToolbar;
    /** The list's vertical scroll offset as last seen (ScrollOffsetListener keeps it). */
    public int scrollOffset;

    /** A scroll view moved (ScrollChangeListener): with dynamicToolbarEnabled, the toolbar lifts while it is off its top. */
    public void onScrolled(int scrollY, int oldScrollY) {
        if (dynamicToolbarEnabled && scrolledToolbar != null) {
            scrolledToolbar.setElevation(scrollY > 0 ? dpToPixels(4) : 0f);
        }
    }

    /** A list moved (ScrollOffsetListener): its new and previous vertical offsets, as onScrolled. */
    public void onScrollOffsetChanged(int offset, int oldOffset) {
        onScrolled(offset, oldOffset);
    }

    private float dpToPixels(int dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    /** handlePathPermission for the destination of a copy or move (CopyMoveLambda). */
    public void showPathPicker(String path, Function1<? super Boolean, ?> callback) {
        handlePathPermission(path, callback);
    }

    /** handlePathPermission under the copy's and the show-all viewer's name. */
    public void checkFolderPermission(String path, Function1<? super Boolean, ?> callback) {
        handlePathPermission(path, callback);
    }

    /** requestPathPermissions for the roots of a copy (CopyMoveLambda). */
    public void confirmFileOperation(java.util.ArrayList<?> paths, Function1<? super Boolean, ?> callback) {
        requestPathPermissions(paths, callback);
    }

    /** copyMoveFiles under CopyMoveLambda's name. */
    public static void performFileOperation(java.util.ArrayList files, BaseActivity activity, String destination, boolean copying,
                                            boolean refreshAfter, boolean finishAfter) {
        copyMoveFiles(files, activity, destination, copying, refreshAfter, finishAfter);
    }

    /** The dialog shown while a copy or move is set up; closed when access is refused. */
    public final app.dialogs.ActiveDialog dialogHelper = new app.dialogs.ActiveDialog();

    /**
     * Walks files from index on, asking for each one whose name is taken in destination what to do
     * (FileConflictDialog, FolderWalker records the choice by target path); then hands callback the
     * choices.
     */
    public void walkFolders(java.util.ArrayList files, String destination, int index, java.util.LinkedHashMap conflicts, ValueCallback callback) {
        if (index >= files.size()) {
            callback.onResult(conflicts);
            return;
        }
        photogallery.photo.gallery.professional.models.AlbumInfo file = (photogallery.photo.gallery.professional.models.AlbumInfo) files.get(index);
        java.io.File target = new java.io.File(destination, file.name);
        if (!target.exists()) {
            walkFolders(files, destination, index + 1, conflicts, callback);
            return;
        }
        photogallery.photo.gallery.professional.models.AlbumInfo taken = new photogallery.photo.gallery.professional.models.AlbumInfo(target.getAbsolutePath(), file.name, file.isFolder, 0, 0L, 0L, 0);
        new app.dialogs.FileConflictDialog(this, taken, files.size() > 1, new FolderWalker(conflicts, this, files, destination, callback, taken, index));
    }

    /** walkFolders under the copy's name (CopyMoveLambda). */
    public void runCopyTask(java.util.ArrayList files, String destination, int index, java.util.LinkedHashMap conflicts, Function1<Object, ?> callback) {
        walkFolders(files, destination, index, conflicts, new ValueCallback() {
            @Override
            public Object onResult(Object value) {
                return callback.invoke(value);
            }
        });
    }

    /** Writes entries as "key=value" lines (the settings export), closes the stream and says so (GalleryTask 0). */
    public void writeEntries(java.io.OutputStream outputStream, java.util.LinkedHashMap<?, ?> entries) {
        new GalleryTask(outputStream, this, entries, 0).invoke();
    }

    /** Sets the screen up in the stored theme (setup_theme) before its views are made. */
    public void initWindow() {
        if (this instanceof BaseMediaActivity) {
            ((BaseMediaActivity) this).applyTheme();
        }
    }
}
