// Reads the media of a folder, of every folder, of the favourites or of the recycle bin from the files on storage and MediaStore.
package tasks;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import app.helpers.AppUtils;
import collections.ListSorting;
import photogallery.photo.gallery.professional.helpers.Config;
import photogallery.photo.gallery.professional.models.Medium;
import sorting.ItemComparator;

/**
 * Runs on a background thread (MediaLoadTask). What it leaves out follows the settings:
 * "filter_media" (the Medium.TYPE_ bits shown), hidden media (dot-named files, dot-named folders,
 * folders with a .nomedia file in them or above them, and "hidden_folders") unless hidden media is
 * shown, and the excluded folders. The result is sorted by the folder's sort order.
 */
public final class MediaFetcher {
    public static final String FAVORITES = "favorites";
    public static final String RECYCLE_BIN = "recycle_bin";

    private static final long DAY = 24L * 60 * 60 * 1000;

    private final Context context;
    private final Config config;
    /** Set by MediaLoadTask.stopFetching; the walks end early and return what they have. */
    public volatile boolean shouldStop;

    public MediaFetcher(Context context) {
        this.context = context;
        this.config = AppUtils.getConfig(context);
    }

    /**
     * path is a folder, "favorites", "recycle_bin", or "" for the media of every folder (as is
     * showAll). isPickImage keeps only pictures, isPickVideo only videos. recentDays other than 0
     * keeps the media taken within the last |recentDays| days.
     */
    public ArrayList<Medium> getFilesFrom(String path, boolean isPickImage, boolean isPickVideo, boolean showAll, int recentDays) {
        int filter = config.getFilterMedia();
        if (isPickImage) {
            filter &= ~Medium.TYPE_VIDEO;
        } else if (isPickVideo) {
            filter &= Medium.TYPE_VIDEO;
        }
        boolean showHidden = config.showHidden();

        ArrayList<Medium> media = new ArrayList<>();
        if (RECYCLE_BIN.equals(path)) {
            addRecycleBin(media, filter);
        } else if (FAVORITES.equals(path)) {
            HashMap<String, long[]> stored = queryMediaStore(null);
            for (String favorite : AppUtils.getFavoritePaths(context)) {
                File file = new File(favorite);
                if (file.isFile() && (showHidden || !isHiddenFolder(file.getParentFile()))) {
                    addFile(media, file, filter, showHidden, stored);
                }
            }
        } else if (showAll || path.isEmpty()) {
            HashMap<String, long[]> stored = queryMediaStore(null);
            for (String folder : getFolders(stored)) {
                if (shouldStop) {
                    break;
                }
                addFolder(media, new File(folder), filter, showHidden, stored);
            }
        } else {
            addFolder(media, new File(path), filter, showHidden, queryMediaStore(path));
        }

        if (recentDays != 0) {
            long since = System.currentTimeMillis() - Math.abs(recentDays) * DAY;
            ArrayList<Medium> recent = new ArrayList<>();
            for (Medium medium : media) {
                if (medium.dateTaken >= since) {
                    recent.add(medium);
                }
            }
            media = recent;
        }

        Set<String> favorites = FAVORITES.equals(path) ? null : new HashSet<>(AppUtils.getFavoritePaths(context));
        for (Medium medium : media) {
            medium.isFavorite = favorites == null || favorites.contains(medium.path);
        }

        if (media.size() > 1) {
            String sortKey = showAll || path.isEmpty() ? "show_all" : path;
            ListSorting.sortWith(media, new ItemComparator(config.getFolderSorting(sortKey)));
        }
        return media;
    }

    /** The media files directly in folder, unless the folder is excluded, or hidden and hidden media is not shown. */
    private void addFolder(ArrayList<Medium> media, File folder, int filter, boolean showHidden, HashMap<String, long[]> stored) {
        if (config.isExcluded(folder.getAbsolutePath()) || (!showHidden && isHiddenFolder(folder))) {
            return;
        }
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (shouldStop) {
                return;
            }
            if (file.isFile()) {
                addFile(media, file, filter, showHidden, stored);
            }
        }
    }

    /** Adds file when it is a media file of the filter's types (and not dot-named unless showHidden). */
    private void addFile(ArrayList<Medium> media, File file, int filter, boolean showHidden, HashMap<String, long[]> stored) {
        String name = file.getName();
        int type = getType(name);
        if (type == 0 || (type & filter) == 0 || (!showHidden && name.startsWith("."))) {
            return;
        }
        String path = file.getAbsolutePath();
        long modified = file.lastModified();
        long[] row = stored.get(path);
        long taken = row != null && row[1] > 0 ? row[1] : modified;
        long mediaStoreId = row != null ? row[0] : 0L;
        media.add(new Medium(null, name, path, file.getParent(), modified, taken, file.length(), type, 0, false, 0L, mediaStoreId));
    }

    /**
     * The media files under the recycle bin folder (the app's files folder, where a deleted file
     * keeps its whole original path), with the deletion time of their "recycle_bin" + original
     * path row in the media table, else the file time.
     */
    private void addRecycleBin(ArrayList<Medium> media, int filter) {
        String binPath = getRecycleBinPath();
        HashMap<String, Long> deleted = new HashMap<>();
        for (Medium row : AppUtils.getMediaDao(context).getDeletedMedia()) {
            if (row.path.startsWith(RECYCLE_BIN)) {
                deleted.put(binPath + row.path.substring(RECYCLE_BIN.length()), row.deletedTS);
            }
        }
        ArrayList<File> files = new ArrayList<>();
        walk(new File(binPath), files);
        HashMap<String, long[]> stored = new HashMap<>();
        for (File file : files) {
            int before = media.size();
            addFile(media, file, filter, true, stored);
            if (media.size() > before) {
                Medium medium = media.get(before);
                Long deletedTS = deleted.get(medium.path);
                medium.deletedTS = deletedTS != null && deletedTS != 0L ? deletedTS : Math.max(1L, medium.dateModified);
            }
        }
    }

    private void walk(File folder, ArrayList<File> files) {
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (shouldStop) {
                return;
            }
            if (child.isDirectory()) {
                walk(child, files);
            } else {
                files.add(child);
            }
        }
    }

    /**
     * The folders that hold media: those of the MediaStore rows and the included folders. When
     * MediaStore gives none (no provider or no access), the folders with files under the shared
     * storage are walked instead.
     */
    private LinkedHashSet<String> getFolders(HashMap<String, long[]> stored) {
        LinkedHashSet<String> folders = new LinkedHashSet<>();
        for (String path : stored.keySet()) {
            String parent = new File(path).getParent();
            if (parent != null) {
                folders.add(parent);
            }
        }
        if (folders.isEmpty()) {
            ArrayList<File> files = new ArrayList<>();
            walk(Environment.getExternalStorageDirectory(), files);
            for (File file : files) {
                folders.add(file.getParent());
            }
        }
        folders.addAll(config.getIncludedFolders());
        return folders;
    }

    /**
     * MediaStore rows of images and videos by path: {_id, date taken}. folder limits the query to the paths under it;
     * null reads every row. No provider, no access or no rows give an empty map.
     */
    private HashMap<String, long[]> queryMediaStore(String folder) {
        HashMap<String, long[]> rows = new HashMap<>();
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_TAKEN};
        String selection = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                + " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")"
                + (folder == null ? "" : " AND " + MediaStore.MediaColumns.DATA + " LIKE ?");
        String[] args = folder == null ? null : new String[]{folder + "/%"};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, args, null)) {
            if (cursor == null) {
                return rows;
            }
            while (cursor.moveToNext() && !shouldStop) {
                String path = cursor.getString(1);
                if (path != null) {
                    rows.put(path, new long[]{cursor.getLong(0), cursor.getLong(2)});
                }
            }
        } catch (Exception e) {
            // No media access: the files alone are read.
        }
        return rows;
    }

    /** A dot-named folder, a folder with a .nomedia file in it or in a folder above, or a hidden folder of the settings. */
    private boolean isHiddenFolder(File folder) {
        Set<String> hiddenFolders = config.getHiddenFolders();
        for (File dir = folder; dir != null; dir = dir.getParentFile()) {
            if (dir.getName().startsWith(".") || new File(dir, ".nomedia").exists()
                    || hiddenFolders.contains(dir.getAbsolutePath())) {
                return true;
            }
        }
        return false;
    }

    // Helpers of their own until the shared path helpers (com.bumptech.glide.c_2 types,
    // app.actions.PathUtils.getRecycleBinPath) are there.

    /** The Medium.TYPE_ of a file name by its extension, 0 for no media file. */
    private static int getType(String name) {
        int dot = name.lastIndexOf('.');
        String extension = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        switch (extension) {
            case "jpg": case "jpeg": case "png": case "webp": case "bmp": case "heic": case "heif":
            case "tif": case "tiff": case "avif": case "jxl":
                return Medium.TYPE_IMAGE;
            case "mp4": case "mkv": case "webm": case "avi": case "3gp": case "mov": case "m4v":
            case "3gpp": case "mpg": case "mpeg": case "ts": case "wmv": case "flv":
                return Medium.TYPE_VIDEO;
            case "gif":
                return Medium.TYPE_GIF;
            case "dng": case "orf": case "nef": case "arw": case "rw2": case "cr2": case "cr3":
            case "raf": case "pef": case "srw": case "erf":
                return Medium.TYPE_RAW;
            case "svg":
                return Medium.TYPE_SVG;
            default:
                return 0;
        }
    }

    /** Deleted files are moved under the app's files folder, which emptying the recycle bin deletes. */
    private String getRecycleBinPath() {
        return context.getFilesDir().getAbsolutePath();
    }
}
