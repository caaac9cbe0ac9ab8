package photogallery.photo.gallery.professional;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import imageloading.ImageLoader;
import photogallery.photo.gallery.professional.databases.GalleryDatabase;

/** What the tests share: the end of each (loader and database let go) and the wait for work off the main thread. */
public final class AppTests {
    private AppTests() {
    }

    /** App.onCreate sets the image loader once per process; each test has a new database file. */
    public static void endProcess() {
        ImageLoader.singleton = null;
        if (GalleryDatabase.instance != null) {
            GalleryDatabase.instance.close();
            GalleryDatabase.instance = null;
        }
    }

    /** Writes a blank width x height JPEG picture to file (its folder made). */
    public static File jpeg(File file, int width, int height) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Runs the main looper, its clock going on, while work goes on off it, until done holds. */
    public static void idleUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}
