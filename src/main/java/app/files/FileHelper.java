package app.files;

import android.content.Context;

import java.io.File;

import photogallery.photo.gallery.professional.models.AlbumInfo;

/** File-to-model helpers of the settings export (SettingsFileAction). */
public final class FileHelper {
    private FileHelper() {
    }

    /** file as an AlbumInfo: its path, name, whether it is a folder, size and date. */
    public static AlbumInfo resolveFile(File file, Context context) {
        return new AlbumInfo(file.getAbsolutePath(), file.getName(), file.isDirectory(), 0, file.length(), file.lastModified());
    }

    /** resolveFile under the rename's name (RenameMediaTask). */
    public static AlbumInfo toFileItem(File file, Context context) {
        return resolveFile(file, context);
    }
}
