// kotlin.io FilesKt.deleteRecursively under its shrunk name.
package u9;

import java.io.File;

import kotlin.io.FilesKt;

public final class l_2 {
    private l_2() {
    }

    /** File.deleteRecursively() */
    public static boolean d2(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
