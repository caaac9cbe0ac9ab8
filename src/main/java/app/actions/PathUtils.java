package app.actions;

import android.content.ContentValues;
import android.content.Context;
import android.content.UriPermission;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.documentfile.provider.DocumentFile;

import com.bumptech.glide.c_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.helpers.AppUtils;
import app.sort.MainThreadRunner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import photogallery.photo.gallery.professional.models.AlbumInfo;

/**
 * Paths on the device's storages and how the app reaches them: plain files on the internal
 * storage, the storage access framework (SAF) for the SD card and for Android/data and
 * Android/obb, the OTG tree kept in the settings, the recycle bin folder, MediaStore rows and
 * media scans. The callers use several names for one check; each group lists them together.
 */
public final class PathUtils {
    private PathUtils() {
    }

    /** The storage folders Android 11+ closes to apps: reachable through the SAF only. */
    public static final List<String> paths = Collections.unmodifiableList(Arrays.asList("Android/data", "Android/obb"));
    public static final List<String> pathList = paths;
    public static final List<String> knownPaths = paths;
    public static final List<String> knownRoots = paths;

    private static final String EXTERNAL_STORAGE_AUTHORITY = "com.android.externalstorage.documents";

    // ---- storage roots

    /** The internal (primary shared) storage, like /storage/emulated/0. */
    public static String rootPath(Context context) {
        return trimEnd(Environment.getExternalStorageDirectory().getAbsolutePath());
    }

    public static String getBasePath(Context context) {
        return rootPath(context);
    }

    /** The mounted storage roots: the internal storage, then SD cards and USB drives. */
    public static List<String> getStorageRoots(Context context) {
        ArrayList<String> roots = new ArrayList<>();
        roots.add(rootPath(context));
        File[] dirs = context.getExternalFilesDirs(null);
        if (dirs != null) {
            for (File dir : dirs) {
                if (dir == null) {
                    continue;
                }
                String path = dir.getAbsolutePath();
                int index = path.indexOf("/Android/");
                if (index > 0 && !roots.contains(path.substring(0, index))) {
                    roots.add(path.substring(0, index));
                }
            }
        }
        return roots;
    }

    /** Whether a storage besides the internal storage and the SD card is mounted (a USB drive). */
    public static boolean hasOtgStorage(Context context) {
        int expected = AppUtils.getSecondaryRoot(context).length() > 0 ? 2 : 1;
        return getStorageRoots(context).size() > expected;
    }

    /** The storage root path is on: the internal storage, the SD card or the OTG path; "" if none. */
    private static String rootOf(Context context, String path) {
        String sd = AppUtils.getSecondaryRoot(context);
        if (sd.length() > 0 && isUnder(path, sd)) {
            return sd;
        }
        String otg = AppUtils.getOtgPath(context);
        if (otg.length() > 0 && isUnder(path, otg)) {
            return otg;
        }
        String internal = rootPath(context);
        return isUnder(path, internal) ? internal : "";
    }

    /** "primary" for the internal storage, else the volume id the root ends with (1234-5678). */
    private static String volumeId(Context context, String path) {
        String root = rootOf(context, path);
        if (root.equals(rootPath(context))) {
            return "primary";
        }
        String otg = AppUtils.getOtgPath(context);
        if (otg.length() > 0 && root.equals(otg)) {
            String partition = AppUtils.getConfig(context).getOtgPartition();
            if (partition.length() > 0) {
                return partition;
            }
        }
        return root.substring(root.lastIndexOf('/') + 1);
    }

    /** The path below its storage root, without a leading slash. */
    private static String relativePath(Context context, String path) {
        String relative = path.substring(Math.min(rootOf(context, path).length(), path.length()));
        while (relative.startsWith("/")) {
            relative = relative.substring(1);
        }
        return relative;
    }

    public static boolean isPathOnSdCard(Context context, String path) {
        String sd = AppUtils.getSecondaryRoot(context);
        return sd.length() > 0 && isUnder(path, sd);
    }

    public static boolean isOnSdCard(Context context, String path) {
        return isPathOnSdCard(context, path);
    }

    public static boolean isInside(Context context, String path) {
        return isPathOnSdCard(context, path);
    }

    /** A path on the OTG storage, read and written through the OTG document tree. */
    public static boolean isDocumentTree(Context context, String path) {
        String otg = AppUtils.getOtgPath(context);
        return otg.length() > 0 && isUnder(path, otg);
    }

    public static boolean needsStreamAccess(Context context, String path) {
        return isDocumentTree(context, path);
    }

    public static boolean isOtgPath(Context context, String path) {
        return isDocumentTree(context, path);
    }

    /** A path inside Android/data or Android/obb of a storage, closed to apps from Android 11. */
    public static boolean isExternalStorage(Context context, String path) {
        if (!MainThreadRunner.isRPlus()) {
            return false;
        }
        String relative = relativePath(context, path);
        for (String dir : paths) {
            if (relative.equals(dir) || relative.startsWith(dir + "/")) {
                return rootOf(context, path).length() > 0;
            }
        }
        return false;
    }

    public static boolean isSecurePath(Context context, String path) {
        return isExternalStorage(context, path);
    }

    /** Whether writing path goes through the SAF: the SD card without all-files access, or Android/data. */
    public static boolean needsDocumentAccess(Context context, String path) {
        return (isPathOnSdCard(context, path) && !StorageUtils.hasAllFilesAccess()) || isExternalStorage(context, path);
    }

    public static boolean isWritable(Context context, String path) {
        return needsDocumentAccess(context, path);
    }

    public static boolean needsAccess(Context context, String path) {
        return needsDocumentAccess(context, path);
    }

    public static boolean needsWriteAccess(Context context, String path) {
        return needsDocumentAccess(context, path);
    }

    public static boolean needsWritePermission(Context context, String path) {
        return needsDocumentAccess(context, path);
    }

    /** A storage root itself. */
    public static boolean isRootPath(Context context, String path) {
        String trimmed = trimEnd(path);
        for (String root : getStorageRoots(context)) {
            if (trimmed.equals(root)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isRootFolder(Context context, String path) {
        return isRootPath(context, path);
    }

    // ---- the recycle bin: the app's files folder; a binned file keeps its full original path below it

    public static String getRecycleBinPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    public static String recycleBinPath(Context context) {
        return getRecycleBinPath(context);
    }

    public static String getRecycleBinName(Context context) {
        return getRecycleBinPath(context);
    }

    public static String getTrashPath(Context context) {
        return getRecycleBinPath(context);
    }

    public static String getRootDirectory(Context context) {
        return getRecycleBinPath(context);
    }

    public static boolean isRecyclePath(Context context, String path) {
        return isUnder(path, getRecycleBinPath(context));
    }

    // ---- existence

    /** Whether the file or folder at path exists, looked up through the SAF where needed. */
    public static boolean fileExists(Context context, String path, String otgPath) {
        if (isDocumentTree(context, path)) {
            DocumentFile document = getDocumentTreeFile(context, path);
            return document != null && document.exists();
        }
        if (new File(path).exists()) {
            return true;
        }
        if (isExternalStorage(context, path)) {
            DocumentFile document = getDocumentFile(context, path);
            return document != null && document.exists();
        }
        return false;
    }

    public static boolean exists(Context context, String path, String otgPath) {
        return fileExists(context, path, otgPath);
    }

    public static boolean pathExists(Context context, String path, String otgPath) {
        return fileExists(context, path, otgPath);
    }

    /** Used to keep the media rows whose file is still there. */
    public static boolean matchesOtgPath(Context context, String path, String otgPath) {
        return fileExists(context, path, otgPath);
    }

    /** A path whose file is gone: its favourite entry is dropped. */
    public static boolean isLocked(Context context, String path, String otgPath) {
        return !fileExists(context, path, otgPath);
    }

    /** A remembered folder that is gone: it is taken off the folder settings. */
    public static boolean isExcluded(Context context, String path, String otgPath) {
        return !fileExists(context, path, otgPath);
    }

    public static boolean isDirectory(Context context, String path) {
        if (isDocumentTree(context, path)) {
            DocumentFile document = getDocumentTreeFile(context, path);
            return document != null && document.isDirectory();
        }
        return new File(path).isDirectory();
    }

    public static boolean isPathDirectory(Context context, String path) {
        return isDirectory(context, path);
    }

    public static boolean isHidden(Context context, String path) {
        return isDirectory(context, path);
    }

    public static boolean getParentPath(Context context, String path) {
        return isDirectory(context, path);
    }

    public static boolean getPathDetails(Context context, String path) {
        return isDirectory(context, path);
    }

    public static boolean resolveParentPath(Context context, String path) {
        return isDirectory(context, path);
    }

    // ---- SAF

    /** The persisted tree permission covering path ("" if none); the OTG tree from the settings. */
    public static String getTreeUri(Context context, String path) {
        if (isDocumentTree(context, path)) {
            return AppUtils.getConfig(context).getOtgTreeUri();
        }
        String documentId = getDocumentId(context, path);
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            Uri uri = permission.getUri();
            if (!permission.isWritePermission() || !EXTERNAL_STORAGE_AUTHORITY.equals(uri.getAuthority())) {
                continue;
            }
            String treeId;
            try {
                treeId = DocumentsContract.getTreeDocumentId(uri);
            } catch (Exception e) {
                continue;
            }
            if (documentId.equals(treeId) || documentId.startsWith(treeId.endsWith(":") ? treeId : treeId + "/")) {
                return uri.toString();
            }
        }
        return "";
    }

    /** The SAF document id of path: volume id, ":", path below the storage root. */
    public static String getDocumentId(Context context, String path) {
        return volumeId(context, path) + ":" + relativePath(context, path);
    }

    /** The tree a picker should open for path: its Android/data-like folder, else its volume. */
    public static String getTreeId(Context context, String path) {
        String relative = relativePath(context, path);
        for (String dir : paths) {
            if (relative.equals(dir) || relative.startsWith(dir + "/")) {
                return volumeId(context, path) + ":" + dir;
            }
        }
        return volumeId(context, path) + ":";
    }

    public static Uri createTreeUri(Context context, String treeId) {
        return DocumentsContract.buildDocumentUri(EXTERNAL_STORAGE_AUTHORITY, treeId);
    }

    /** The document uri of path under its tree permission, or null without one. */
    public static Uri getDocumentUri(Context context, String path) {
        String tree = getTreeUri(context, path);
        if (tree.length() == 0) {
            return null;
        }
        return DocumentsContract.buildDocumentUriUsingTree(Uri.parse(tree), getDocumentId(context, path));
    }

    public static Uri getUriForPath(Context context, String path) {
        return getDocumentUri(context, path);
    }

    /** The document of an SD card or Android/data path, or null without its tree permission. */
    public static DocumentFile getDocumentFile(Context context, String path) {
        Uri uri = getDocumentUri(context, path);
        return uri == null ? null : DocumentFile.fromSingleUri(context, uri);
    }

    /** The document of an OTG path, walked down from the OTG tree; null if missing. */
    public static DocumentFile getDocumentTreeFile(Context context, String path) {
        String tree = AppUtils.getConfig(context).getOtgTreeUri();
        if (tree.length() == 0) {
            return null;
        }
        DocumentFile document = DocumentFile.fromTreeUri(context, Uri.parse(tree));
        for (String part : relativePath(context, path).split("/")) {
            if (document == null || part.length() == 0) {
                continue;
            }
            document = document.findFile(part);
        }
        return document;
    }

    /** Entries of an Android/data-like folder (hidden ones only if showHidden); 0 without access. */
    public static int countExternalFiles(Context context, String path, boolean showHidden) {
        DocumentFile document = getDocumentFile(context, path);
        if (document == null) {
            return 0;
        }
        Uri tree = Uri.parse(getTreeUri(context, path));
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(tree, getDocumentId(context, path));
        int count = 0;
        try (Cursor cursor = context.getContentResolver().query(children,
                new String[]{DocumentsContract.Document.COLUMN_DISPLAY_NAME}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(0);
                if (showHidden || name == null || !name.startsWith(".")) {
                    count++;
                }
            }
        } catch (Exception ignored) {
        }
        return count;
    }

    /** Reads the file at path: through its document where the SAF is needed, else directly. */
    public static InputStream getInputStream(Context context, String path) {
        try {
            if (isDocumentTree(context, path)) {
                DocumentFile document = getDocumentTreeFile(context, path);
                return document == null ? null : context.getContentResolver().openInputStream(document.getUri());
            }
            if (isExternalStorage(context, path)) {
                Uri uri = getDocumentUri(context, path);
                return uri == null ? null : context.getContentResolver().openInputStream(uri);
            }
            return new FileInputStream(path);
        } catch (Exception e) {
            return null;
        }
    }

    public static InputStream openInputStream(Context context, String path) {
        return getInputStream(context, path);
    }

    public static InputStream openStream(Context context, String path) {
        return getInputStream(context, path);
    }

    /** The uri to write path to: its document where the SAF is needed, else the file. */
    public static Uri getUri(Context context, String path) {
        if (isDocumentTree(context, path)) {
            DocumentFile document = getDocumentTreeFile(context, path);
            if (document != null) {
                return document.getUri();
            }
            return getDocumentUri(context, path);
        }
        if (needsDocumentAccess(context, path)) {
            Uri uri = getDocumentUri(context, path);
            if (uri != null) {
                return uri;
            }
        }
        return Uri.fromFile(new File(path));
    }

    /** Creates the empty file at path (and its folders), through the SAF where needed. */
    public static boolean createFile(Context context, String path) {
        try {
            if (needsDocumentAccess(context, path) || isDocumentTree(context, path)) {
                String parent = c_2.F(path);
                Uri parentUri = isDocumentTree(context, path)
                        ? (getDocumentTreeFile(context, parent) == null ? null : getDocumentTreeFile(context, parent).getUri())
                        : getDocumentUri(context, parent);
                if (parentUri == null) {
                    return false;
                }
                String mime = c_2.D(path).length() > 0 ? c_2.D(path) : "application/octet-stream";
                return DocumentsContract.createDocument(context.getContentResolver(), parentUri, mime, c_2.y(path)) != null;
            }
            File file = new File(path);
            File folder = file.getParentFile();
            if (folder != null) {
                folder.mkdirs();
            }
            return file.createNewFile() || file.exists();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Makes what is at path exist: a folder (isFolder) or an empty file, as createFile does; then
     * callback(true) if it exists now, else callback(false) (ContinuationTask kind 21).
     */
    public static void runPathAction(Context context, String path, boolean isFolder, Function1<? super Boolean, ?> callback) {
        boolean exists;
        if (isFolder) {
            File folder = new File(path);
            exists = folder.isDirectory() || folder.mkdirs();
        } else {
            exists = fileExists(context, path, null) || createFile(context, path);
        }
        callback.invoke(exists);
    }

    /** Items whose writes need the SAF and whose storage is not granted yet. */
    public static ArrayList<AlbumInfo> filterFiles(Context context, List<?> items) {
        ArrayList<AlbumInfo> result = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof AlbumInfo && !StorageUtils.isAccessible(context, ((AlbumInfo) item).path)) {
                result.add((AlbumInfo) item);
            }
        }
        return result;
    }

    /** The storage roots of the items still to be granted, each once. */
    public static ArrayList<String> getRootPaths(Context context, List<?> items) {
        ArrayList<String> roots = new ArrayList<>();
        for (AlbumInfo item : filterFiles(context, items)) {
            String root = rootOf(context, item.path);
            if (!roots.contains(root)) {
                roots.add(root);
            }
        }
        return roots;
    }

    public static ArrayList<String> getPathPairs(Context context, List<?> items) {
        return getRootPaths(context, items);
    }

    // ---- names shown to the user

    /** The storage's own name ("Internal shared storage", the SD card's label), or the path. */
    public static String getStorageName(Context context, String path) {
        try {
            StorageManager manager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            StorageVolume volume = manager.getStorageVolume(new File(path));
            if (volume != null) {
                return volume.getDescription(context);
            }
        } catch (Exception ignored) {
        }
        return path;
    }

    /** path with its storage root replaced by the storage's name. */
    public static String getDisplayPath(Context context, String path) {
        String root = rootOf(context, path);
        if (root.length() == 0) {
            return path;
        }
        return getStorageName(context, root) + path.substring(root.length());
    }

    public static String displayPath(Context context, String path) {
        return getDisplayPath(context, path);
    }

    public static String formatName(Context context, String path) {
        return getDisplayPath(context, path);
    }

    // ---- MediaStore

    /** The MediaStore collection of path's kind: images, videos, else all files. */
    public static Uri getMediaUri(Context context, String path) {
        if (c_2.Q(path)) {
            String mime = c_2.D(path);
            if (mime.startsWith("image")) {
                return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }
            if (mime.startsWith("video")) {
                return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            }
        }
        return MediaStore.Files.getContentUri("external");
    }

    public static Uri getFileUri(Context context, String path) {
        return getMediaUri(context, path);
    }

    /** The MediaStore row of path (collection uri with its id), or null if it has none. */
    public static Uri getContentUri(Context context, String path) {
        long id = AppUtils.getMediaStoreId(context, path);
        return id == 0L ? null : Uri.withAppendedPath(getMediaUri(context, path), String.valueOf(id));
    }

    /** Points the MediaStore row of oldPath at newPath. */
    public static void updateMediaStorePath(Context context, String oldPath, String newPath) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, newPath);
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, c_2.y(newPath));
            values.put(MediaStore.MediaColumns.TITLE, c_2.y(newPath));
            context.getContentResolver().update(getMediaUri(context, oldPath), values,
                    MediaStore.MediaColumns.DATA + " = ?", new String[]{oldPath});
        } catch (Exception ignored) {
        }
    }

    public static void updateRenamedPath(Context context, String oldPath, String newPath) {
        updateMediaStorePath(context, oldPath, newPath);
    }

    /** Sets the file's last-modified time and its MediaStore date (seconds). */
    public static void setLastModified(long time, Context context, String path) {
        new File(path).setLastModified(time);
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATE_MODIFIED, time / 1000L);
            context.getContentResolver().update(getMediaUri(context, path), values,
                    MediaStore.MediaColumns.DATA + " = ?", new String[]{path});
        } catch (Exception ignored) {
        }
    }

    // ---- media scans: the callback runs once every path was scanned (at once for none)

    public static void rescanPaths(Context context, List<?> paths, Function0<?> callback) {
        scan(context, paths, callback);
    }

    public static void scanPaths(Context context, List<?> paths, Function0<?> callback) {
        scan(context, paths, callback);
    }

    public static void processList(Context context, List<?> paths, Function0<?> callback) {
        scan(context, paths, callback);
    }

    public static void scanNewPaths(Context context, List<?> paths, Object callback) {
        scan(context, paths, callback);
    }

    public static void refreshPaths(Context context, List<?> paths, Object callback) {
        scan(context, paths, callback);
    }

    public static void scanPath(Context context, String path, Function0<?> callback) {
        scan(context, Collections.singletonList(path), callback);
    }

    public static void scanFile(Context context, String path, Function0<?> callback) {
        scanPath(context, path, callback);
    }

    /** callback is a Function0, or a Function1 that gets true; null for none. */
    @SuppressWarnings("unchecked")
    private static void scan(Context context, List<?> paths, Object callback) {
        Runnable done = () -> {
            if (callback instanceof Function0) {
                ((Function0<?>) callback).invoke();
            } else if (callback instanceof Function1) {
                ((Function1<Object, ?>) callback).invoke(Boolean.TRUE);
            }
        };
        if (paths.isEmpty()) {
            done.run();
            return;
        }
        String[] array = new String[paths.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = String.valueOf(paths.get(i));
        }
        AtomicInteger left = new AtomicInteger(array.length);
        MediaScannerConnection.scanFile(context.getApplicationContext(), array, null, (path, uri) -> {
            if (left.decrementAndGet() == 0) {
                done.run();
            }
        });
    }

    // ---- text

    private static boolean isUnder(String path, String root) {
        return path.equals(root) || path.startsWith(root.endsWith("/") ? root : root + "/");
    }

    private static String trimEnd(String path) {
        String result = path;
        while (result.length() > 1 && result.endsWith("/")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }
}
