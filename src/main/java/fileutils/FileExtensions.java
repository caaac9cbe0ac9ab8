package fileutils;

import android.content.Context;

import java.io.File;

/**
 * File helpers of the folder picker.
 */
public final class FileExtensions {
    private FileExtensions() {
    }

    /** Number of entries in folder; dot-named ones only when showHidden. */
    public static int countChildren(File folder, Context context, boolean showHidden) {
        File[] children = folder.listFiles();
        if (children == null) {
            return 0;
        }
        int count = 0;
        for (File child : children) {
            if (showHidden || !child.getName().startsWith(".")) {
                count++;
            }
        }
        return count;
    }
}
