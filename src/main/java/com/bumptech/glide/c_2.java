package com.bumptech.glide;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.io.File;
import java.util.Locale;

import app.actions.PathUtils;
import app.helpers.AppUtils;

/**
 * The app's path and file-type helpers (String extensions of the app, parked in this package by
 * the shrinker): file name and parent of a path, media kind by extension, mime type, compress
 * format, thumbnail key, image size, storage root, and tinting an ImageView; and Room's query call
 * of the generated DAOs (b0), merged in too.
 */
public final class c_2 {
    private c_2() {
    }

    private static final String[] PHOTO_EXTENSIONS = {".jpg", ".jpeg", ".png", ".webp", ".bmp", ".heic", ".heif", ".avif"};
    private static final String[] VIDEO_EXTENSIONS = {".mp4", ".mkv", ".webm", ".avi", ".3gp", ".mov", ".m4v", ".3gpp"};
    private static final String[] AUDIO_EXTENSIONS = {".mp3", ".wav", ".wma", ".ogg", ".m4a", ".opus", ".flac", ".aac"};
    private static final String[] RAW_EXTENSIONS = {".dng", ".orf", ".nef", ".arw", ".rw2", ".cr2", ".cr3"};

    private static String lower(String path) {
        return path.toLowerCase(Locale.ROOT);
    }

    private static boolean endsWithAny(String path, String[] extensions) {
        String lower = lower(path);
        for (String extension : extensions) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    /** The file name: the part after the last '/'. */
    public static String y(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The parent folder: the part before the last '/' ("/" for a file in the root). */
    public static String F(String path) {
        int index = path.lastIndexOf('/');
        if (index < 0) {
            return "";
        }
        return index == 0 ? "/" : path.substring(0, index);
    }

    /** A JPEG file. */
    public static boolean P(String path) {
        String lower = lower(path);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg");
    }

    /** A still image (not gif, raw or svg). */
    public static boolean O(String path) {
        return endsWithAny(path, PHOTO_EXTENSIONS);
    }

    /** A video. */
    public static boolean V(String path) {
        return endsWithAny(path, VIDEO_EXTENSIONS);
    }

    public static boolean W(String path) {
        return V(path);
    }

    /** An audio file. */
    public static boolean K(String path) {
        return endsWithAny(path, AUDIO_EXTENSIONS);
    }

    /** A gif. */
    public static boolean M(String path) {
        return lower(path).endsWith(".gif");
    }

    /** A raw camera image. */
    public static boolean S(String path) {
        return endsWithAny(path, RAW_EXTENSIONS);
    }

    /** An svg. */
    public static boolean T(String path) {
        return lower(path).endsWith(".svg");
    }

    /** A portrait-mode photo, which cameras name with "portrait" in the file name. */
    public static boolean R(String path) {
        String name = lower(y(path));
        return name.contains("portrait") && O(path);
    }

    /** Any file the gallery shows: image, video, gif, raw or svg. */
    public static boolean Q(String path) {
        return O(path) || V(path) || M(path) || S(path) || T(path);
    }

    /** The mime type of path by its extension, "" if unknown. */
    public static String D(String path) {
        String name = y(path);
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return "";
        }
        String extension = lower(name.substring(dot + 1));
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (type != null) {
            return type;
        }
        if (M(path)) {
            return "image/gif";
        }
        if (T(path)) {
            return "image/svg+xml";
        }
        if (O(path) || S(path)) {
            return "image/" + extension;
        }
        if (V(path)) {
            return "video/" + extension;
        }
        if (K(path)) {
            return "audio/" + extension;
        }
        return "";
    }

    /** The format to save a bitmap to path in: PNG, WEBP or else JPEG. */
    @SuppressWarnings("deprecation")
    public static Bitmap.CompressFormat u(String path) {
        String lower = lower(path);
        if (lower.endsWith(".png")) {
            return Bitmap.CompressFormat.PNG;
        }
        if (lower.endsWith(".webp")) {
            return Bitmap.CompressFormat.WEBP;
        }
        return Bitmap.CompressFormat.JPEG;
    }

    /** The thumbnail cache key of path: it changes when the file is modified (lastModified null reads it). */
    public static String w(String path, Long lastModified) {
        long modified = lastModified != null ? lastModified : new File(path).lastModified();
        return path + "-" + modified;
    }

    /** Width and height of the image at path, or null. */
    public static Point C(Context context, String path) {
        return AppUtils.getResolution(context, path);
    }

    /** The storage root path is on ("/" if on none). */
    public static String t(Context context, String path) {
        String best = "/";
        for (String root : PathUtils.getStorageRoots(context)) {
            if ((path.equals(root) || path.startsWith(root + "/")) && root.length() > best.length()) {
                best = root;
            }
        }
        return best;
    }

    /** Tints the image with color. */
    public static void e(ImageView imageView, int color) {
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /** Room DBUtil.query(db, query, false, null): runs the DAO query on the database. */
    public static Cursor b0(RoomDatabase database, SupportSQLiteQuery query) {
        return database.query(query, null);
    }
}
