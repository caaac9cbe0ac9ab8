package app.actions;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import app.helpers.AppUtils;
import app.sort.MainThreadRunner;

/**
 * Storage-access checks of the copy/move/rename/restore code: all-files access, whether a path
 * can be written now, and the SAF ids of a path (see PathUtils).
 */
public final class StorageUtils {
    private StorageUtils() {
    }

    public static final java.util.List<String> paths = PathUtils.paths;

    /** Android 11+ all-files access (MANAGE_EXTERNAL_STORAGE); always true before Android 11. */
    public static boolean hasAllFilesAccess() {
        return !MainThreadRunner.isRPlus() || Environment.isExternalStorageManager();
    }

    public static boolean hasStorageAccess() {
        return hasAllFilesAccess();
    }

    public static boolean isRestricted() {
        return hasAllFilesAccess();
    }

    public static boolean isScoped() {
        return MainThreadRunner.isScopedStorage();
    }

    /** Whether the device has an SD card, whose writes may need the SAF. */
    public static boolean isExternalStorage(Context context) {
        return AppUtils.getSecondaryRoot(context).length() > 0;
    }

    public static boolean isSafRequired(Context context) {
        return isExternalStorage(context);
    }

    /** Whether path can be written now: no SAF needed, or its tree permission is held. */
    public static boolean isAccessible(Context context, String path) {
        if (PathUtils.isDocumentTree(context, path)) {
            return AppUtils.getConfig(context).getOtgTreeUri().length() > 0;
        }
        return !PathUtils.needsDocumentAccess(context, path) || PathUtils.getTreeUri(context, path).length() > 0;
    }

    /** An OTG path, which is reached through the OTG tree only. */
    public static boolean isRestrictedPath(Context context, String path) {
        return PathUtils.isDocumentTree(context, path);
    }

    public static Uri getTreeUri(Context context, String path) {
        return Uri.parse(PathUtils.getTreeUri(context, path));
    }

    public static String getDocumentId(Context context, String path) {
        return PathUtils.getDocumentId(context, path);
    }

    public static Uri fileUri(Context context, String path) {
        return PathUtils.getUri(context, path);
    }

    /**
     * A restore target the app cannot write back to directly (Android/data and the like), so the
     * file goes to the Pictures folder instead.
     */
    public static boolean hasPicturesFolder(Context context, String parentPath) {
        return PathUtils.isExternalStorage(context, parentPath);
    }

    /** The app's own Android/data folder, which it can write without the SAF. */
    public static boolean isHiddenPictures(Context context, String parentPath) {
        java.io.File own = context.getExternalFilesDir(null);
        return own != null && own.getParentFile() != null && parentPath.startsWith(own.getParentFile().getAbsolutePath());
    }

    public static String getPicturesDirectory(Context context, String path) {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }
}
