package app.helpers;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.exifinterface.media.ExifInterface;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bumptech.glide.c_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import app.actions.PathUtils;
import app.actions.StorageUtils;
import app.gallery.DateTakensDao;
import app.gallery.FavoritesDialog;
import app.gallery.FavoritesManager;
import app.gallery.MediaListener;
import app.sort.MainThreadRunner;
import app.sort.MediumComparator;
import app.toast.ToastBuilder;
import kotlin.jvm.functions.Function1;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.databases.GalleryDatabase;
import photogallery.photo.gallery.professional.helpers.Config;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import photogallery.photo.gallery.professional.models.Directory;
import photogallery.photo.gallery.professional.models.Favorite;
import photogallery.photo.gallery.professional.models.Medium;

/**
 * Context helpers of the app: the settings, toasts, screen bar sizes, media facts (resolution,
 * duration, MediaStore ids), intents, and the database accessors and updates. The callers reach
 * one helper under several names; each group lists them together.
 */
public final class AppUtils {
    private AppUtils() {
    }

    // ---- settings

    public static Config getConfig(Context context) {
        return Config.newInstance(context.getApplicationContext());
    }

    public static Config config(Context context) {
        return getConfig(context);
    }

    public static Config settings(Context context) {
        return getConfig(context);
    }

    public static Config prefs(Context context) {
        return getConfig(context);
    }

    public static Config getPrefs(Context context) {
        return getConfig(context);
    }

    public static Config getSettings(Context context) {
        return getConfig(context);
    }

    public static Config getPreferences(Context context) {
        return getConfig(context);
    }

    public static Config getRepository(Context context) {
        return getConfig(context);
    }

    public static Config getTrashRepository(Context context) {
        return getConfig(context);
    }

    // ---- toasts

    /** The styled toast: message, optional icon resource, background, long or short. */
    public static void showToast(Context context, String message, Integer icon, Drawable background, boolean longDuration) {
        new ToastBuilder(context).show(message, icon, background, longDuration);
    }

    public static void showToast(Context context, String message, Drawable background) {
        showToast(context, message, null, background, false);
    }

    public static void showCustomToast(Context context, String message, Integer icon, Drawable background, boolean longDuration) {
        showToast(context, message, icon, background, longDuration);
    }

    public static void showToastWithIcon(Context context, String message, Integer icon, Drawable background, boolean longDuration) {
        showToast(context, message, icon, background, longDuration);
    }

    public static void showToastDetailed(Context context, String message, Integer icon, Drawable background, boolean longDuration) {
        showToast(context, message, icon, background, longDuration);
    }

    public static void showStyledToast(Context context, String message, Integer icon, Drawable background, boolean longDuration) {
        showToast(context, message, icon, background, longDuration);
    }

    /** A plain toast; duration is Toast.LENGTH_SHORT (0) or LENGTH_LONG (1). Any thread. */
    public static void showToast(int duration, Context context, String message) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, message, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, message, duration).show());
        }
    }

    public static void showMessage(int duration, Context context, String message) {
        showToast(duration, context, message);
    }

    /** The error toast: "An error occurred: " and the error's text, shown long. */
    public static void showErrorToast(Context context, Throwable error) {
        String text = error.getMessage() != null ? error.getMessage() : error.toString();
        showToast(1, context, context.getString(R.string.an_error_occurred, text));
    }

    public static void showError(Context context, Throwable error) {
        showErrorToast(context, error);
    }

    public static void handleError(Context context, Throwable error) {
        showErrorToast(context, error);
    }

    public static void reportError(Context context, Throwable error) {
        showErrorToast(context, error);
    }

    // ---- screen bars

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int statusBarHeight(Context context) {
        return getStatusBarHeight(context);
    }

    public static int getActionBarHeight(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }

    public static int actionBarHeight(Context context) {
        return getActionBarHeight(context);
    }

    /** The navigation bar's size: width and usable height when at the side, else usable width and height. */
    @SuppressWarnings("deprecation")
    private static Point navigationBarSize(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point usable = new Point();
        Point real = new Point();
        display.getSize(usable);
        display.getRealSize(real);
        if (usable.x < real.x) {
            return new Point(real.x - usable.x, usable.y);
        }
        if (usable.y < real.y) {
            return new Point(usable.x, real.y - usable.y);
        }
        return new Point();
    }

    public static boolean hasNavigationBar(Context context) {
        Point size = navigationBarSize(context);
        return size.x > 0 && size.y > 0;
    }

    /** True unless the bar sits at the side of the screen (landscape on phones). */
    @SuppressWarnings("deprecation")
    public static boolean isNavigationBarAtBottom(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point usable = new Point();
        Point real = new Point();
        display.getSize(usable);
        display.getRealSize(real);
        return usable.x >= real.x;
    }

    public static int getNavigationBarHeight(Context context) {
        return hasNavigationBar(context) && isNavigationBarAtBottom(context) ? navigationBarSize(context).y : 0;
    }

    public static int navigationBarHeight(Context context) {
        return getNavigationBarHeight(context);
    }

    public static int getNavigationBarWidth(Context context) {
        return hasNavigationBar(context) && !isNavigationBarAtBottom(context) ? navigationBarSize(context).x : 0;
    }

    public static int navigationBarWidth(Context context) {
        return getNavigationBarWidth(context);
    }

    /** Right margin that keeps a view clear of a side navigation bar. */
    public static int getNavigationBarRightMargin(Context context) {
        return getNavigationBarWidth(context);
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    // ---- media facts

    /** Width and height of the image or video at path (or of the picture at a content uri), or null if they cannot be read. */
    public static Point getResolution(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (path.startsWith("content://")) {
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(path))) {
                BitmapFactory.decodeStream(in, null, options);
            } catch (Exception ignored) {
            }
        } else {
            BitmapFactory.decodeFile(path, options);
        }
        if (options.outWidth > 0 && options.outHeight > 0) {
            return new Point(options.outWidth, options.outHeight);
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            if (width != null && height != null) {
                return new Point(Integer.parseInt(width), Integer.parseInt(height));
            }
        } catch (Exception ignored) {
        } finally {
            release(retriever);
        }
        return null;
    }

    public static Point getImageResolution(Context context, String path) {
        return getResolution(context, path);
    }

    /** Duration of the video or audio at path in whole seconds, or null if it cannot be read. */
    public static Integer getDuration(Context context, String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return millis == null ? null : Math.round(Long.parseLong(millis) / 1000f);
        } catch (Exception e) {
            return null;
        } finally {
            release(retriever);
        }
    }

    public static Integer getVideoDuration(Context context, String path) {
        return getDuration(context, path);
    }

    public static Integer durationOf(Context context, String path) {
        return getDuration(context, path);
    }

    public static Integer videoDuration(Context context, String path) {
        return getDuration(context, path);
    }

    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
    }

    /** The mime type of the file at path (by its extension), else what the resolver says for uri. */
    public static String getMimeType(Context context, Uri uri, String path) {
        String type = c_2.D(path);
        if (type.length() == 0 && uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String resolved = context.getContentResolver().getType(uri);
            type = resolved == null ? "" : resolved;
        }
        return type;
    }

    public static String resolveMimeType(Context context, Uri uri, String path) {
        return getMimeType(context, uri, path);
    }

    /** Writes the EXIF orientation for a rotation by degrees (added to the current one) and saves it. */
    public static void saveImageRotation(Context context, ExifInterface exif, int degrees) {
        try {
            int current;
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    current = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    current = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    current = 270;
                    break;
                default:
                    current = 0;
            }
            int total = ((current + degrees) % 360 + 360) % 360;
            int orientation = total == 90 ? ExifInterface.ORIENTATION_ROTATE_90
                    : total == 180 ? ExifInterface.ORIENTATION_ROTATE_180
                    : total == 270 ? ExifInterface.ORIENTATION_ROTATE_270
                    : ExifInterface.ORIENTATION_NORMAL;
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
            exif.saveAttributes();
        } catch (Exception e) {
            showErrorToast(context, e);
        }
    }

    // ---- intents and system

    /** Starts intent; a missing app shows the error toast. */
    public static void launchIntent(Context context, Intent intent) {
        try {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showErrorToast(context, e);
        }
    }

    public static void launchActivityIntent(Context context, Intent intent) {
        launchIntent(context, intent);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.app_name), text));
    }

    /** Whether the device plays animations (the animator duration scale is not 0). */
    public static boolean areSystemAnimationsEnabled(Context context) {
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f;
    }

    public static boolean shouldAnimate(Context context) {
        return areSystemAnimationsEnabled(context);
    }

    /**
     * Whether the app holds permission id: 1 reading the media (images on Android 13+), 2 reading
     * storage, 18 reading images.
     */
    public static boolean hasPermission(Context context, int id) {
        String permission;
        switch (id) {
            case 1:
                permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;
                break;
            case 2:
                permission = Manifest.permission.READ_EXTERNAL_STORAGE;
                break;
            case 18:
                permission = "android.permission.READ_MEDIA_IMAGES";
                break;
            default:
                return false;
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Fails unless called on the thread of handler's looper. */
    public static void checkHandlerThread(Handler handler) {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Must be called on the handler thread");
        }
    }

    /** Opens the media screen of a folder, or of "favorites" / "recycle_bin". */
    public static Navigator navigator(Context context) {
        return new Navigator(context);
    }

    /** Opens the folder media screen for a path. */
    public static final class Navigator {
        private final Context context;

        Navigator(Context context) {
            this.context = context;
        }

        public void open(String path) {
            Intent intent = new Intent();
            intent.setClassName(context, "photogallery.photo.gallery.professional.activities.MediaActivity");
            intent.putExtra("directory", path);
            launchIntent(context, intent);
        }
    }

    // ---- storage paths

    /** The primary shared storage, like /storage/emulated/0. */
    public static String getInternalStoragePath(Context context) {
        return PathUtils.rootPath(context);
    }

    public static String storageRootPath(Context context) {
        return getInternalStoragePath(context);
    }

    public static String sdCardPath(Context context) {
        return getInternalStoragePath(context);
    }

    public static String getStorageRoot(Context context) {
        return getInternalStoragePath(context);
    }

    /**
     * The SD card root, like /storage/1234-5678, "" without one: the part before /Android/ of the
     * app's files folder on a volume other than the internal storage.
     */
    public static String getSecondaryRoot(Context context) {
        String internal = getInternalStoragePath(context);
        File[] dirs = context.getExternalFilesDirs(null);
        if (dirs == null) {
            return "";
        }
        for (File dir : dirs) {
            if (dir == null) {
                continue;
            }
            String path = dir.getAbsolutePath();
            int index = path.indexOf("/Android/");
            if (index > 0 && !path.startsWith(internal)) {
                return path.substring(0, index);
            }
        }
        return "";
    }

    /** The OTG storage path kept in the settings. */
    public static String getOtgPath(Context context) {
        return getConfig(context).getStoragePath();
    }

    /** The folder the file picker showed last ("last_filepicker_path"), else the internal storage. */
    public static String getLastPickerPath(Context context) {
        String path = getConfig(context).prefs.getString("last_filepicker_path", "");
        return path == null || path.length() == 0 ? getInternalStoragePath(context) : path;
    }

    /**
     * A storage root or a standard public folder (DCIM, Pictures, Download, ...), which the app
     * never deletes even when empty.
     */
    public static boolean isRootFolder(AlbumInfo item) {
        String path = trimEnd(item.path);
        String internal = trimEnd(Environment.getExternalStorageDirectory().getAbsolutePath());
        if (path.isEmpty() || path.equals(internal) || "/storage".equals(new File(path).getParent())) {
            return true;
        }
        String[] standard = {Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DOWNLOADS,
                Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_MUSIC, Environment.DIRECTORY_DOCUMENTS};
        for (String name : standard) {
            if (path.equals(internal + "/" + name)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSystemFolder(AlbumInfo item) {
        return isRootFolder(item);
    }

    private static String trimEnd(String path) {
        String result = path;
        while (result.length() > 1 && result.endsWith("/")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /** Whether the item can be written now: no document access needed, or it is already granted. */
    public static boolean checkFolderAccess(AlbumInfo item, Context context) {
        return StorageUtils.isAccessible(context, item.path);
    }

    public static boolean isPathAccessible(AlbumInfo item, Context context) {
        return checkFolderAccess(item, context);
    }

    // ---- MediaStore

    private static Uri filesUri() {
        return MediaStore.Files.getContentUri("external");
    }

    private static final String MEDIA_SELECTION = MediaStore.Files.FileColumns.MEDIA_TYPE + " IN ("
            + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + ", " + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")";

    /** The MediaStore id of the file at path, 0 if it has none. */
    public static long getMediaStoreId(Context context, String path) {
        try (Cursor cursor = context.getContentResolver().query(filesUri(), new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + " = ?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } catch (Exception ignored) {
        }
        return 0L;
    }

    /** The largest (0) or the sum (1) of a long column over the images and videos of MediaStore; count (2). */
    private static long mediaStat(Context context, String column, int mode) {
        long result = 0L;
        try (Cursor cursor = context.getContentResolver().query(filesUri(), new String[]{column}, MEDIA_SELECTION, null, null)) {
            if (cursor == null) {
                return 0L;
            }
            if (mode == 2) {
                return cursor.getCount();
            }
            while (cursor.moveToNext()) {
                long value = cursor.getLong(0);
                result = mode == 0 ? Math.max(result, value) : result + value;
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /** The newest MediaStore id of an image or video; a change means media was added. */
    public static long getLatestMediaId(Context context) {
        return mediaStat(context, MediaStore.MediaColumns._ID, 0);
    }

    /** The newest modification date of an image or video; a change means media was edited. */
    public static long getLatestMediaDateId(Context context) {
        return mediaStat(context, MediaStore.MediaColumns.DATE_MODIFIED, 0);
    }

    public static long getFolderModified(Context context) {
        return getLatestMediaDateId(context);
    }

    /** Total bytes of the images and videos in MediaStore. */
    public static long getFolderSize(Context context) {
        return mediaStat(context, MediaStore.MediaColumns.SIZE, 1);
    }

    public static long mediaSize(Context context) {
        return getFolderSize(context);
    }

    /** Number of images and videos in MediaStore. */
    public static long mediaCount(Context context) {
        return mediaStat(context, MediaStore.MediaColumns._ID, 2);
    }

    /** Drops the MediaStore row of path (after its file was deleted). */
    public static void deletePath(Context context, String path) {
        try {
            context.getContentResolver().delete(filesUri(), MediaStore.MediaColumns.DATA + " = ?", new String[]{path});
        } catch (Exception ignored) {
        }
    }

    /** Asks the media scanner to read path again. */
    public static void rescanPath(Context context, String path) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
    }

    /** Asks the media scanner to read every file directly in the folder at path. */
    public static void scanFolder(Context context, String path) {
        File[] files = new File(path).listFiles();
        if (files == null || files.length == 0) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        for (File file : files) {
            if (file.isFile()) {
                paths.add(file.getAbsolutePath());
            }
        }
        MediaScannerConnection.scanFile(context.getApplicationContext(), paths.toArray(new String[0]), null, null);
    }

    /** Moves the file at source to destination, then updates the database and MediaStore. */
    public static void moveFile(Context context, String source, String destination) {
        try {
            fileops.FileMover.move(new File(source), new File(destination));
        } catch (Exception e) {
            showErrorToast(context, e);
            return;
        }
        onMediaRenamed(context, source, destination);
        deletePath(context, source);
        rescanPath(context, destination);
    }

    // ---- database

    private static GalleryDatabase database(Context context) {
        return GalleryDatabase.getInstance(context.getApplicationContext());
    }

    private static void execSql(Context context, String sql, Object... args) {
        SupportSQLiteDatabase db = database(context).getOpenHelper().getWritableDatabase();
        db.execSQL(sql, args);
    }

    /** The media table's DAO. */
    public static MediaListener getMediaDao(Context context) {
        return database(context).getMediaDao();
    }

    public static MediaListener mediaDao(Context context) {
        return getMediaDao(context);
    }

    public static MediaListener fileDao(Context context) {
        return getMediaDao(context);
    }

    public static MediaListener getDatabase(Context context) {
        return getMediaDao(context);
    }

    public static MediaListener getMediaListener(Context context) {
        return getMediaDao(context);
    }

    public static MediaListener getRecycleRepo(Context context) {
        return getMediaDao(context);
    }

    /** The directories table's DAO. */
    public static FavoritesManager getDirectoryDao(Context context) {
        return database(context).getDirectoryDao();
    }

    public static FavoritesManager getFolderDao(Context context) {
        return getDirectoryDao(context);
    }

    public static FavoritesDialog getFavorites(Context context) {
        return getFavoritesDao(context);
    }

    /** The favorites table's DAO. */
    public static FavoritesDialog getFavoritesDao(Context context) {
        return database(context).getFavoriteDao();
    }

    /** The media DAO as the date fix uses it (updateDateTaken). */
    public static MediaListener getDateTakenStore(Context context) {
        return getMediaDao(context);
    }

    /** A date_takens DAO on the app's database. */
    public static DateTakensDao getDateTakensDao(Context context) {
        return new DateTakensDao(database(context));
    }

    /** The favorites DAO as the favourites export and import use it. */
    public static FavoritesDialog getPathDao(Context context) {
        return getFavoritesDao(context);
    }

    /** The favorites row for path. */
    public static Favorite createPathEntry(Context context, String path) {
        return new Favorite(null, path, c_2.y(path), c_2.F(path));
    }

    /**
     * The media rows kept in the database for the folder at path ("" for every folder), outside the
     * recycle bin, only images with isPickImage or videos with isPickVideo, in the folder's sort
     * order; handed to callback off the main thread.
     */
    public static void getCachedMedia(Context context, String path, boolean isPickImage, boolean isPickVideo,
                                      Function1<Object, ?> callback) {
        Context app = context.getApplicationContext();
        MainThreadRunner.execute(() -> {
            ArrayList<Medium> media = new ArrayList<>();
            String sql = "SELECT id, filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration,"
                    + " is_favorite, deleted_ts, media_store_id FROM media WHERE deleted_ts = 0"
                    + (path.length() == 0 ? "" : " AND parent_path = ? COLLATE NOCASE");
            Object[] args = path.length() == 0 ? new Object[0] : new Object[]{path};
            try (Cursor cursor = database(app).getOpenHelper().getReadableDatabase().query(sql, args)) {
                while (cursor.moveToNext()) {
                    Medium medium = new Medium(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                            cursor.getLong(4), cursor.getLong(5), cursor.getLong(6), cursor.getInt(7), cursor.getInt(8),
                            cursor.getInt(9) != 0, cursor.getLong(10), cursor.getLong(11));
                    if ((isPickImage && !medium.isImage()) || (isPickVideo && !medium.isVideo())) {
                        continue;
                    }
                    media.add(medium);
                }
            } catch (Exception ignored) {
            }
            MediumComparator comparator = new MediumComparator(getConfig(app).getFolderSorting(path));
            Collections.sort(media, (a, b) -> ((Number) comparator.accept(a, b)).intValue());
            callback.invoke(media);
            return null;
        });
    }

    /** Paths of the favourite media (not in the recycle bin). */
    @SuppressWarnings("unchecked")
    public static ArrayList<String> getFavoritePaths(Context context) {
        return (ArrayList<String>) getFavoritesDao(context).getFavoritePaths();
    }

    public static ArrayList<String> favorites(Context context) {
        return getFavoritePaths(context);
    }

    public static ArrayList<String> isHiddenPath(Context context) {
        return getFavoritePaths(context);
    }

    /** What the background load hands to its callback (ActionTask's default kind): the favourite paths. */
    public static ArrayList<String> loadResult(Context context) {
        return getFavoritePaths(context);
    }

    public static ArrayList<String> loadPathList(Context context) {
        return getFavoritePaths(context);
    }

    /** Marks the medium at path favourite or not, in the media and the favorites table. */
    public static void updateFavorite(Context context, String path, boolean favorite) {
        execSql(context, "UPDATE media SET is_favorite = ? WHERE full_path = ? COLLATE NOCASE", favorite ? 1 : 0, path);
        FavoritesDialog dao = getFavoritesDao(context);
        if (favorite) {
            if (!dao.isFavorite(path)) {
                dao.insertEntity(new Favorite(null, path, c_2.y(path), c_2.F(path)));
            }
        } else {
            dao.deleteByPath(path);
        }
    }

    /** Removes the media row of path. */
    public static void trash(Context context, String path) {
        execSql(context, "DELETE FROM media WHERE full_path = ? COLLATE NOCASE", path);
    }

    public static void removeFile(Context context, String path) {
        trash(context, path);
    }

    /**
     * Removes the media row of a recycle-bin file: path is the file inside the recycle bin folder,
     * its row keeps the original path behind "recycle_bin".
     */
    public static void deleteRecycledEntry(Context context, String path) {
        String binPath = PathUtils.getRecycleBinPath(context);
        String rowPath = path.startsWith(binPath) ? "recycle_bin" + path.substring(binPath.length()) : path;
        execSql(context, "DELETE FROM media WHERE full_path = ? OR full_path = ?", rowPath, path);
    }

    /** Removes the directories row of path. */
    public static void deleteEmptyDirEntry(Context context, String path) {
        execSql(context, "DELETE FROM directories WHERE path = ? COLLATE NOCASE", path);
    }

    /** Moves the media and favorites rows of oldPath to newPath (after a rename or move). */
    public static void onMediaRenamed(Context context, String oldPath, String newPath) {
        String name = c_2.y(newPath);
        String parent = c_2.F(newPath);
        execSql(context, "UPDATE media SET filename = ?, full_path = ?, parent_path = ? WHERE full_path = ? COLLATE NOCASE",
                name, newPath, parent, oldPath);
        execSql(context, "UPDATE favorites SET filename = ?, full_path = ?, parent_path = ? WHERE full_path = ? COLLATE NOCASE",
                name, newPath, parent, oldPath);
    }

    public static void openWith(Context context, String oldPath, String newPath) {
        onMediaRenamed(context, oldPath, newPath);
    }

    public static void openRecentFile(Context context, String oldPath, String newPath) {
        onMediaRenamed(context, oldPath, newPath);
    }

    public static void handleFileChange(Context context, String oldPath, String newPath) {
        onMediaRenamed(context, oldPath, newPath);
    }

    /** Stores the folders in the directories table. */
    public static void persistItems(Context context, List<?> items) {
        FavoritesManager dao = getDirectoryDao(context);
        for (Object item : items) {
            if (item instanceof Directory) {
                dao.insert((Directory) item);
            }
        }
    }

    /** The folders sorted as the folder sort setting says (flags of MediumComparator). */
    public static ArrayList<Directory> prepareItems(Context context, List<?> items) {
        ArrayList<Directory> folders = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof Directory) {
                folders.add((Directory) item);
            }
        }
        int sorting = getConfig(context).getDirectorySortOrder();
        Comparator<Directory> comparator;
        if ((sorting & 1) != 0) {
            comparator = (a, b) -> a.path.toLowerCase(Locale.ROOT).compareTo(b.path.toLowerCase(Locale.ROOT));
        } else if ((sorting & 0x20) != 0) {
            comparator = (a, b) -> a.name.toLowerCase(Locale.ROOT).compareTo(b.name.toLowerCase(Locale.ROOT));
        } else if ((sorting & 4) != 0) {
            comparator = (a, b) -> Long.compare(a.modified, b.modified);
        } else if ((sorting & 2) != 0) {
            comparator = (a, b) -> Long.compare(a.size, b.size);
        } else {
            comparator = (a, b) -> Long.compare(a.taken, b.taken);
        }
        if ((sorting & 0x400) != 0) {
            comparator = Collections.reverseOrder(comparator);
        }
        Collections.sort(folders, comparator);
        return folders;
    }

    /** Total bytes of the media in the list. */
    public static long calculateSize(Context context, List<?> items) {
        long total = 0L;
        for (Object item : items) {
            if (item instanceof Medium) {
                total += ((Medium) item).size;
            }
        }
        return total;
    }
}
