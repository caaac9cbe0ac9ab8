// The folder-size helper (app.storage.FileSizeUtils.getSize) under another name.
package files;

import java.io.File;

import app.storage.FileSizeUtils;

public final class FileUtils {
    private FileUtils() {
    }

    public static long directorySize(File file, boolean countHidden) {
        return FileSizeUtils.getSize(file, countHidden);
    }
}
