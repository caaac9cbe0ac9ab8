package fileops;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Moves a file (into the recycle bin, or to a new path): its parent folders are made, then it is
 * renamed; where a rename can't cross storages it is copied and the source deleted.
 */
public final class FileMover {
    private FileMover() {
    }

    /** Whether source now lies at destination. */
    public static boolean move(File source, File destination) throws IOException {
        File parent = destination.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        if (source.renameTo(destination)) {
            return true;
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destination)) {
            copy(in, out);
        }
        return source.delete();
    }

    /** Writes all of in to out. */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
