// kotlin.io FilesKt.deleteRecursively under a renamed name.
package app.files;

import java.io.File;

import kotlin.io.FilesKt;

public final class FileUtils {
    private FileUtils() {
    }

    /** File.deleteRecursively() */
    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
