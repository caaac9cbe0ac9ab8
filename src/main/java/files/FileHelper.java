package files;

import android.content.Context;

import java.io.File;

import photogallery.photo.gallery.professional.models.AlbumInfo;

/** File helpers: a file as an AlbumInfo, and the count of files under a folder. */
public final class FileHelper {
    private FileHelper() {
    }

    /** The file or folder at file as an AlbumInfo (name, folder flag, size, last modified). */
    public static AlbumInfo getFolderInfo(File file, Context context) {
        return new AlbumInfo(file.getAbsolutePath(), file.getName(), file.isDirectory(), 0,
                file.isDirectory() ? 0L : file.length(), file.lastModified());
    }

    /** getFolderInfo under the settings screen's name. */
    public static AlbumInfo resolveFile(File file, Context context) {
        return getFolderInfo(file, context);
    }

    /** Files in folder and its subfolders (1 for a file); dot-named ones only if countHidden. */
    public static int countFiles(File folder, Context context, boolean countHidden) {
        return getFolderInfo(folder, context).getFileCount(context, countHidden);
    }
}
