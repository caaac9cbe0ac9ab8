// The kind of a file by its extension (File overloads of com.bumptech.glide.c_2's path checks).
package files;

import com.bumptech.glide.c_2;

import java.io.File;

public final class FileKinds {
    private FileKinds() {
    }

    /** A picture: still image, gif, raw or svg. */
    public static boolean isImage(File file) {
        String path = file.getPath();
        return c_2.O(path) || c_2.M(path) || c_2.S(path) || c_2.T(path);
    }

    public static boolean isVideo(File file) {
        return c_2.V(file.getPath());
    }
}
