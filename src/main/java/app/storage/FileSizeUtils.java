package app.storage;

import java.io.File;

/**
 * The size of a file, or of a folder with everything in it; hidden entries (names starting with
 * a dot) count only when countHidden is set.
 */
public final class FileSizeUtils {
    private FileSizeUtils() {
    }

    public static long getSize(File file, boolean countHidden) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (countHidden || !child.getName().startsWith(".")) {
                    size += getSize(child, countHidden);
                }
            }
        }
        return size;
    }
}
