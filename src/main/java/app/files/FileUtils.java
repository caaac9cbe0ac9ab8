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

    /** Sum of the file sizes under dir, counting hidden files only when countHidden is set. */
    public static long folderSize(File dir, boolean countHidden) {
        File[] files = dir.listFiles();
        if (files == null) {
            return dir.isFile() ? dir.length() : 0L;
        }
        long size = 0L;
        for (File file : files) {
            if (!countHidden && file.getName().startsWith(".")) {
                continue;
            }
            size += file.isDirectory() ? folderSize(file, countHidden) : file.length();
        }
        return size;
    }
}
