// kotlin LazyKt.lazy and TypeIntrinsics.throwCce under their shrunk names; each hands on to the Kotlin stdlib.
// Also the app's own Activity/Context extensions parked here by the shrinker: cursor values, keyboard,
// system bars, share/open/edit intents, file copy and streams, scans, deletion and the recycle bin.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.documentfile.provider.DocumentFile;

import com.bumptech.glide.c_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.actions.PathUtils;
import app.actions.ResultCallback;
import app.callbacks.BackgroundTaskLambda;
import app.dialogs.PagerState;
import app.helpers.AppUtils;
import app.sort.MainThreadRunner;
import kotlin.jvm.functions.Function1;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import photogallery.photo.gallery.professional.models.Medium;
import functions.BaseFunction;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.TypeIntrinsics;

public final class mg1 {
    private mg1() {
    }

    /** lazy { initializer } (synchronized); the result is also a kotlin.Lazy */
    public static <T> BaseFunction<T> X(Function0<? extends T> initializer) {
        return BaseFunction.of(LazyKt.lazy(initializer));
    }

    /** TypeIntrinsics.throwCce: a read-only Kotlin collection was cast to its mutable type */
    public static void q0(Object value, String requestedClassName) {
        TypeIntrinsics.throwCce(value, requestedClassName);
    }

    // ---- app members (extension functions of the app parked here by the shrinker)

    /** A long column of the cursor's current row. */
    public static long F(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }

    /** A string column of the cursor's current row. */
    public static String G(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    /** Whether the activity is finishing or gone, so nothing more should be done with it. */
    public static boolean e(Activity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }

    // keyboard

    /** Hides the soft keyboard of the activity's focused view, now and once more after the next frame. */
    public static void N(Activity activity) {
        P(activity);
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            focus.post(() -> P(activity));
        }
    }

    /** Hides the soft keyboard of the activity's focused view (or its window). */
    public static void P(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        View target = focus != null ? focus : activity.getWindow().getDecorView();
        manager.hideSoftInputFromWindow(target.getWindowToken(), 0);
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /** Hides the soft keyboard that view opened. */
    public static void O(Activity activity, View view) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Focuses editText and shows the soft keyboard for it. */
    public static void n0(Activity activity, EditText editText) {
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    // system bars

    /** Hides the status and navigation bars (they come back on a swipe), and the action bar if asked. */
    public static void Q(Activity activity, boolean toggleActionBar) {
        if (toggleActionBar && activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null) {
            ((AppCompatActivity) activity).getSupportActionBar().hide();
        }
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }

    /** Shows the status and navigation bars again, and the action bar if asked. */
    public static void p0(Activity activity, boolean toggleActionBar) {
        if (toggleActionBar && activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null) {
            ((AppCompatActivity) activity).getSupportActionBar().show();
        }
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                .show(WindowInsetsCompat.Type.systemBars());
    }

    /** Whether the status bar is hidden now. */
    public static boolean T(Activity activity) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
        return insets != null && !insets.isVisible(WindowInsetsCompat.Type.statusBars());
    }

    // uris and intents

    /**
     * A uri other apps can read for path: a content uri as it is, the file's MediaStore row, else a
     * FileProvider uri of authority appId + ".provider"; null (after the error toast) if none.
     */
    public static Uri D(Context context, String path, String appId) {
        if (path.startsWith("content://")) {
            return Uri.parse(path);
        }
        if (path.startsWith("file://")) {
            path = Uri.parse(path).getPath();
        }
        Uri mediaUri = PathUtils.getContentUri(context, path);
        if (mediaUri != null) {
            return mediaUri;
        }
        try {
            return FileProvider.getUriForFile(context, appId + ".provider", new File(path));
        } catch (Exception e) {
            AppUtils.showErrorToast(context, e);
            return null;
        }
    }

    /** Starts intent again with the generic type of mime ("image/*"); false if no app takes it either. */
    public static boolean u0(Activity activity, Intent intent, String mime, Uri uri) {
        int slash = mime.indexOf('/');
        String generic = slash > 0 ? mime.substring(0, slash) + "/*" : "*/*";
        if (generic.equals(mime)) {
            return false;
        }
        intent.setDataAndType(uri, generic);
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    private static void startIntent(Activity activity, Intent intent, String mime, Uri uri, boolean chooser) {
        try {
            activity.startActivity(chooser ? Intent.createChooser(intent, null) : intent);
        } catch (ActivityNotFoundException e) {
            if (!u0(activity, intent, mime, uri)) {
                AppUtils.showErrorToast(activity, e);
            }
        } catch (Exception e) {
            AppUtils.showErrorToast(activity, e);
        }
    }

    /** Opens path in an app that shows it, through the chooser when forceChooser. */
    public static void a0(Activity activity, String path, boolean forceChooser) {
        new app.actions.OpenWithTask(activity, path, "", new java.util.HashMap<>(), forceChooser).invoke();
    }

    /** Opens path in an editor (the app's own among them); defaultMask is the Kotlin default-argument mask. */
    public static void Z(Activity activity, String path, boolean forceChooser, int defaultMask) {
        Uri uri = D(activity, path, activity.getPackageName());
        if (uri == null) {
            return;
        }
        String mime = AppUtils.getMimeType(activity, uri, path);
        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setDataAndType(uri, mime);
        intent.putExtra("real_file_path_2", path);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startIntent(activity, intent, mime, uri, forceChooser);
    }

    /** Shares the single file at path through the share sheet. */
    public static void l0(Activity activity, String path, String appId) {
        Uri uri = D(activity, path, appId);
        if (uri == null) {
            return;
        }
        String mime = AppUtils.getMimeType(activity, uri, path);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mime);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startIntent(activity, intent, mime, uri, true);
    }

    public static void k0(Activity activity, String path) {
        l0(activity, path, activity.getPackageName());
    }

    // files

    /** Copies the file at source to destination (through the SAF where needed). */
    public static void g(Context context, String source, String destination) {
        try (InputStream in = PathUtils.getInputStream(context, source);
             OutputStream out = C(context, destination, c_2.D(destination), null)) {
            if (in == null || out == null) {
                return;
            }
            fileops.FileMover.copy(in, out);
        } catch (Exception e) {
            AppUtils.showErrorToast(context, e);
        }
    }

    /** Sets the file's last-modified time (ignored for 0). */
    public static void u(Context context, String path, long lastModified) {
        if (lastModified > 0L) {
            PathUtils.setLastModified(lastModified, context, path);
        }
    }

    /** A file next to file with a free temporary name, for renames that only change letter case. */
    public static File l(Activity activity, File file) {
        File parent = file.getParentFile();
        File temp;
        do {
            temp = new File(parent, "." + System.currentTimeMillis() + "_" + file.getName());
        } while (temp.exists());
        return temp;
    }

    /** Creates the file at path (through the SAF where needed). */
    public static boolean k(Context context, String path) {
        return PathUtils.createFile(context, path);
    }

    /** A plain stream writing file (its folders made first); null if it cannot be opened. */
    public static OutputStream h(Context context, File file) {
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            return new FileOutputStream(file);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A stream writing path: its document (created if missing) where the SAF is needed, else the
     * file; null if it cannot be opened. mime is the type of a new document.
     */
    public static OutputStream C(Context context, String path, String mime, Object parentDocument) {
        if (PathUtils.needsDocumentAccess(context, path) || PathUtils.isDocumentTree(context, path)) {
            try {
                if (!PathUtils.fileExists(context, path, null)) {
                    PathUtils.createFile(context, path);
                }
                return context.getContentResolver().openOutputStream(PathUtils.getUri(context, path));
            } catch (Exception e) {
                return null;
            }
        }
        return h(context, new File(path));
    }

    /**
     * Hands callback a stream writing item (or null); allowCreate lets it make the file. A path
     * that needs a tree's access asks for it first (ContinuationTask's default kind).
     */
    public static void B(Function1<Object, ?> callback, Activity activity, AlbumInfo item, boolean allowCreate) {
        if (!allowCreate && !PathUtils.fileExists(activity, item.path, null)) {
            callback.invoke(null);
            return;
        }
        if (PathUtils.needsDocumentAccess(activity, item.path)) {
            ((app.callbacks.BaseActivity) activity).handlePathPermission(item.path, new app.callbacks.ContinuationTask(activity, callback, item, 25));
            return;
        }
        callback.invoke(C(activity, item.path, c_2.D(item.path), null));
    }

    // media scans and database

    /** Runs work off the main thread, then callback(success) on it; callback may be null. */
    private static void inBackground(Function0<Boolean> work, Function1<? super Boolean, ?> callback) {
        MainThreadRunner.execute(() -> {
            boolean success;
            try {
                success = work.invoke();
            } catch (Exception e) {
                success = false;
            }
            boolean result = success;
            if (callback != null) {
                MainThreadRunner.post(() -> callback.invoke(result));
            }
            return null;
        });
    }

    /**
     * Drops path's MediaStore row (GalleryTask 17), scans it again when still needed, then runs
     * callback (may be null) on the main thread (ContinuationTask 24).
     */
    public static void e0(Context context, String path, Function0<?> callback) {
        MainThreadRunner.execute(new app.callbacks.GalleryTask(path, context, new app.callbacks.ContinuationTask(context, path, callback == null ? null : new app.callbacks2.ValueCallback() {
            @Override
            public Object onResult(Object value) {
                return callback.invoke();
            }
        }, 24), 17));
    }

    /** Fixes the date taken of the media at paths off the main thread (FixDateTakenTask); callback follows. */
    public static void w(app.callbacks.BaseActivity activity, java.util.ArrayList<?> paths, boolean showToasts, boolean hasRescanned, app.callbacks2.ThunkCallback callback) {
        app.sort.MainThreadRunner.execute(new app.actions.FixDateTakenTask(paths, activity, new java.util.ArrayList(), new app.util.UpdateResult(), hasRescanned, new java.util.ArrayList(), showToasts, callback));
    }

    /** Scans the written paths into MediaStore again. */
    public static void x(Context context, List<?> paths) {
        PathUtils.scanPaths(context, paths, null);
    }

    /** After a change at path: scans it again if it is there, else drops its rows. */
    public static void i0(Context context, String path) {
        if (new File(path).exists()) {
            AppUtils.rescanPath(context, path);
        } else {
            AppUtils.deleteEmptyDirEntry(context, path);
            AppUtils.trash(context, path);
            AppUtils.deletePath(context, path);
        }
    }

    /** After a .nomedia file was made at path: scans its folder again so its media leaves MediaStore. */
    public static void a(String path, Context context) {
        AppUtils.rescanPath(context, path);
        AppUtils.scanFolder(context, c_2.F(path));
    }

    /** After items were copied or moved into folder: scans their new paths. */
    public static void v0(String folder, List<?> items, Context context) {
        ArrayList<String> paths = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof AlbumInfo) {
                paths.add(folder + "/" + ((AlbumInfo) item).name);
            }
        }
        PathUtils.scanPaths(context, paths, null);
    }

    /**
     * Deletes the file or, if allowDeleteFolder, the folder at item's path with its rows, off the
     * main thread; BackgroundTaskLambda 4 then drops its MediaStore row and posts callback(success).
     */
    public static void s0(Activity activity, AlbumInfo item, boolean allowDeleteFolder, boolean isDeletingMultiple, Function1<? super Boolean, ?> callback) {
        MainThreadRunner.execute(() -> new BackgroundTaskLambda(activity, item, deleteItem(activity, item.path, allowDeleteFolder), callback, 4).invoke());
    }

    private static boolean deleteItem(Context context, String path, boolean allowDeleteFolder) {
        File file = new File(path);
        boolean deleted;
        if (PathUtils.needsDocumentAccess(context, path) || PathUtils.isDocumentTree(context, path)) {
            DocumentFile document = PathUtils.isDocumentTree(context, path)
                    ? PathUtils.getDocumentTreeFile(context, path) : PathUtils.getDocumentFile(context, path);
            deleted = document != null && (!document.isDirectory() || allowDeleteFolder) && document.delete();
        } else if (file.isDirectory()) {
            deleted = allowDeleteFolder && deleteRecursively(file);
        } else {
            deleted = file.delete() || !file.exists();
        }
        if (deleted) {
            AppUtils.deletePath(context, path);
            AppUtils.trash(context, path);
            if (allowDeleteFolder) {
                AppUtils.deleteEmptyDirEntry(context, path);
            }
        }
        return deleted;
    }

    private static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    /** Deletes an empty folder with its row. */
    public static void t0(Context context, AlbumInfo item, boolean allowDeleteFolder) {
        deleteItem(context, item.path, allowDeleteFolder);
    }

    /**
     * Deletes the files of the media (or file items, or paths) for good, off the main thread:
     * BackgroundTaskLambda 2 asks for access to the first one's path, then deletes them all;
     * callback(true) only if every one went.
     */
    public static void p(Activity activity, List<?> items, Function1<? super Boolean, ?> callback) {
        ArrayList<AlbumInfo> files = new ArrayList<>();
        for (Object item : items) {
            String path = item instanceof Medium ? ((Medium) item).path
                    : item instanceof AlbumInfo ? ((AlbumInfo) item).path : String.valueOf(item);
            files.add(new AlbumInfo(path, c_2.y(path), false));
        }
        MainThreadRunner.execute(new BackgroundTaskLambda(activity, files, false, callback, 2));
    }

    /**
     * Moves the files at paths into the recycle bin (the app's files folder, under their full
     * path; a file that needs the SAF is copied) and marks their media rows deleted now, under the
     * path "recycle_bin" + original; callback(true) if every one went.
     */
    public static void Y(Activity activity, List<String> paths, Function1<? super Boolean, ?> callback) {
        inBackground(() -> {
            String bin = PathUtils.getRecycleBinPath(activity);
            boolean keepDate = AppUtils.getConfig(activity).isKeepModifiedDate();
            boolean all = true;
            for (String path : paths) {
                File source = new File(path);
                File target = new File(bin, path);
                File parent = target.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                long lastModified = source.lastModified();
                boolean moved = !PathUtils.needsDocumentAccess(activity, path) && source.renameTo(target);
                if (!moved) {
                    try (InputStream in = PathUtils.getInputStream(activity, path); OutputStream out = new FileOutputStream(target)) {
                        if (in == null) {
                            all = false;
                            continue;
                        }
                        fileops.FileMover.copy(in, out);
                    } catch (Exception e) {
                        all = false;
                        continue;
                    }
                    if (!PathUtils.needsDocumentAccess(activity, path)) {
                        source.delete();
                    }
                }
                if (keepDate && lastModified != 0L) {
                    target.setLastModified(lastModified);
                }
                AppUtils.getMediaListener(activity).addRecord("recycle_bin" + path, path, System.currentTimeMillis());
            }
            return all;
        }, callback);
    }

    /** Empties the recycle bin off the main thread (ActionTask 27): its files and rows, the toast, then callback (may be null). */
    public static void r(Context context, Function0<?> callback) {
        MainThreadRunner.execute(new app.callbacks.ActionTask(context, 27, callback));
    }

    /**
     * Shows a dialog from builder with view as its content and titleId (or title) as its title,
     * then hands the shown dialog to callback. The int is the Kotlin default-argument mask.
     */
    public static void j0(Activity activity, View view, androidx.appcompat.app.AlertDialog.Builder builder, int titleId, String title, boolean cancelOnTouchOutside, Function1 callback, int mask) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (titleId != 0) {
            builder.setTitle(titleId);
        } else if (title != null) {
            builder.setTitle(title);
        }
        androidx.appcompat.app.AlertDialog dialog = builder.setView(view).create();
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
        if (callback != null) {
            callback.invoke(dialog);
        }
    }

    /** The password gate of hidden folders: I with the lock "". */
    public static void I(Activity activity, Function0<?> callback) {
        I(activity, "", callback);
    }

    /**
     * The password gate of a lock, its keys named by lock: "" for hidden folders, "app_" for the
     * app at its start, "delete_" for a delete. With its protection on (lock + password_protection),
     * callback runs only once the security dialog accepts the stored password (lock + password_hash,
     * of kind lock + protection_type); otherwise it runs at once.
     */
    public static void I(Activity activity, String lock, Function0<?> callback) {
        SharedPreferences prefs = AppUtils.getConfig(activity).prefs;
        if (prefs.getBoolean(lock + "password_protection", false)) {
            new PagerState(activity, prefs.getString(lock + "password_hash", ""), prefs.getInt(lock + "protection_type", 1), new ResultCallback(callback, 1));
        } else {
            callback.invoke();
        }
    }

    /**
     * The access gate before opening or acting on the folder at path: no folder is locked on its
     * own here, so it runs callback(true) at once.
     */
    public static void J(Activity activity, String path, Function1<? super Boolean, ?> callback) {
        callback.invoke(Boolean.TRUE);
    }

    /**
     * The gate before deleting, renaming or copying media: nothing needs granting here, so it
     * runs callback at once.
     */
    public static void K(Activity activity, Function0<?> callback) {
        callback.invoke();
    }

    /** The gate before moving or hiding media; as K. */
    public static void H(Activity activity, Function0<?> callback) {
        callback.invoke();
    }

    /** Once the delete lock lets it (I), asks whether to empty the recycle bin; on yes runs callback (which empties it). */
    public static void o0(Activity activity, Function0<?> callback) {
        I(activity, "delete_", () -> new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setMessage(photogallery.photo.gallery.professional.R.string.empty_recycle_bin_confirmation)
                .setPositiveButton(photogallery.photo.gallery.professional.R.string.yes, (dialog, which) -> callback.invoke())
                .setNegativeButton(photogallery.photo.gallery.professional.R.string.no, null)
                .show());
    }

    /**
     * Puts the files at paths (inside the recycle bin folder) back at their original paths (a
     * taken name gets another) with their media rows, off the main thread (GalleryTask 13); then
     * runs callback on the main thread.
     */
    public static void g0(Activity activity, java.util.List<String> paths, Function0<?> callback) {
        MainThreadRunner.execute(new app.callbacks.GalleryTask(new ArrayList<>(paths), activity, callback, 13));
    }

    /**
     * Copies (isCopy) or moves the file items (AlbumInfo) into a folder the user picks in the
     * folder picker, which opens at the first item's folder. A name taken in the destination is
     * asked about (skip, replace or keep both), by a copy as by a move. The outcome toast comes from the activity's copyMoveListener, which then hands the
     * destination to callback.
     */
    public static void r0(app.callbacks.BaseActivity activity, ArrayList<?> items, boolean isCopy, Function1<Object, ?> callback) {
        String source = c_2.F(((AlbumInfo) items.get(0)).path);
        new dialogs.NameState(activity, source, AppUtils.getConfig(activity).showHidden, true, true, destination -> {
            copyMoveFilesTo(activity, items, source, (String) destination, isCopy, callback);
            return kotlin.Unit.INSTANCE;
        }, 0);
    }

    public static void copyMoveFilesTo(app.callbacks.BaseActivity activity, ArrayList<?> items, String source, String destination,
                                        boolean isCopy, Function1<Object, ?> callback) {
        if (source.equals(destination)) {
            AppUtils.showToast(activity, activity.getString(photogallery.photo.gallery.professional.R.string.source_and_destination_same),
                    null, app.compat.Drawables.getDrawable(activity, photogallery.photo.gallery.professional.R.drawable.bg_toast_red), false);
            return;
        }
        // access to the source, then (CopyMoveLambda 1) to the destination, then the copy or the move with its name conflicts (CopyMoveLambda 0)
        activity.showPathPicker(source, new app.callbacks.CopyMoveLambda(activity, destination, new app.callbacks2.ValueCallback() {
            @Override
            public Object onResult(Object path) {
                return callback.invoke(path);
            }
        }, items, isCopy, false, source));
    }

    // the photo viewers

    /**
     * Saves the picture at path turned by degrees as newPath (through a copy in the cache folder),
     * keeping its date; then callback. A stream that cannot be had shows the error toast when
     * showError.
     */
    public static void h0(app.callbacks.BaseActivity activity, String path, String newPath, int degrees, boolean showError, Function0<?> callback) {
        kotlin.jvm.internal.Ref.IntRef rotation = new kotlin.jvm.internal.Ref.IntRef();
        rotation.element = degrees;
        File temp = new File(activity.getCacheDir(), "rotated_" + c_2.y(newPath));
        B(new app.actions.SaveRotatedImageTask(showError, activity, path, temp.getPath(), rotation, newPath, callback), activity,
                new AlbumInfo(temp.getPath(), temp.getName(), false), true);
    }

    /** Puts the recycle-bin file at path back at its own path, with its media row; then callback. */
    public static void f0(Activity activity, String path, Function0<?> callback) {
        inBackground(() -> {
            String bin = PathUtils.getRecycleBinPath(activity);
            String original = path.startsWith(bin) ? path.substring(bin.length()) : path;
            File target = new File(original);
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            // A name taken meanwhile is kept: the file comes back beside it under another name,
            // as the grid's restore does.
            if (target.exists()) {
                target = ((app.callbacks.BaseActivity) activity).getAlternativeFile(target);
            }
            if (!new File(path).renameTo(target)) {
                return false;
            }
            AppUtils.deleteRecycledEntry(activity, path);
            PathUtils.scanPath(activity, target.getPath(), null);
            return true;
        }, restored -> {
            if (callback != null) {
                callback.invoke();
            }
            return null;
        });
    }

    /** The app's dialog builder for activity (appcompat's AlertDialog.Builder). */
    public static androidx.appcompat.app.AlertDialog.Builder y(Activity activity) {
        return new androidx.appcompat.app.AlertDialog.Builder(activity);
    }
}
