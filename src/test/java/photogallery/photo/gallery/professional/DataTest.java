/*
 * Exercises MediaLoadTask directly on files written under external storage, with a test content
 * provider answering the MediaStore queries, and the database through GalleryDatabase. load runs
 * one task per call and collects the names its callback receives, with a star marking favourites,
 * so each test compares plain name lists. setPref writes the Prefs values that change sorting and
 * hidden-media handling between loads.
 */
package photogallery.photo.gallery.professional;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import photogallery.photo.gallery.professional.databases.GalleryDatabase;
import photogallery.photo.gallery.professional.models.Favorite;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.models.ThumbnailItem;
import tasks.MediaLoadTask;

/** The media loader on files (and MediaStore rows) made here, and the Room database. */
@RunWith(RobolectricTestRunner.class)
public class DataTest {
    final Context app = RuntimeEnvironment.getApplication();
    final File root = Environment.getExternalStorageDirectory();

    /**
     * Running both before and after each test clears a loader or database left by an earlier test
     * as well as by this one.
     */
    @Before
    @After
    public void endProcess() {
        AppTests.endProcess();
    }

    /** The MediaStore of the test: the rows given, whatever the query. */
    public static class MediaRows extends ContentProvider {
        public final List<Object[]> rows = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The three columns are fixed, so every row added must give an id, a file path and a
            // date taken, in that order.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data", "datetaken"});
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Writes size zero bytes, so the file's length equals size, and then sets its modified time.
     * The folder is made first if it is missing.
     */
    static File file(File folder, String name, int size, long modified) throws Exception {
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        file.setLastModified(modified);
        return file;
    }

    /**
     * Runs work on a new single-thread executor and blocks until it returns, so the database calls
     * happen off the test thread.
     */
    static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** The names MediaLoadTask hands its callback for path, ungrouped (flags 1), as the viewers ask. */
    List<String> load(String path) throws Exception {
        List<String> names = new ArrayList<>();
        MediaLoadTask task = new MediaLoadTask(app, path, false, false, false, media -> {
            for (ThumbnailItem item : media) {
                names.add(((Medium) item).name + (((Medium) item).isFavorite ? "*" : ""));
            }
            return null;
        }, 1);
        // get waits for the task's background work. Idling the main looper afterwards lets
        // anything the task posted there run before names is returned.
        task.execute().get();
        shadowOf(Looper.getMainLooper()).idle();
        return names;
    }

    void setPref(String key, Object value) {
        if (value instanceof Integer) {
            app.getSharedPreferences("Prefs", 0).edit().putInt(key, (Integer) value).commit();
        } else {
            app.getSharedPreferences("Prefs", 0).edit().putBoolean(key, (Boolean) value).commit();
        }
    }

    @Test
    public void aFolderLoadsInTheOrderSetForItByNameByDateTakenOrBySize() throws Exception {
        File folder = new File(root, "Pictures/Trip");
        String path = folder.getAbsolutePath();
        File b = file(folder, "b.jpg", 300, 1_000_000L);
        File a = file(folder, "a.png", 100, 3_000_000L);
        File c = file(folder, "c.mp4", 200, 2_000_000L);
        // notes.txt is the newest file, yet it appears in no expected list, so non-media files are
        // left out.
        file(folder, "notes.txt", 50, 4_000_000L);
        // MediaStore's date taken goes before the file time: c, a, b from oldest.
        MediaRows store = Robolectric.setupContentProvider(MediaRows.class, "media");
        store.rows.add(new Object[]{1L, c.getPath(), 10_000L});
        store.rows.add(new Object[]{2L, a.getPath(), 20_000L});
        store.rows.add(new Object[]{3L, b.getPath(), 30_000L});

        setPref("sort_folder_" + path, 0x20);
        assertEquals(List.of("a.png", "b.jpg", "c.mp4"), load(path));
        setPref("sort_folder_" + path, 0x400);
        // Date taken 30000, 20000 and 10000 for b, a and c gives this order, newest first, though
        // file times would give a, c, b.
        assertEquals(List.of("b.jpg", "a.png", "c.mp4"), load(path));
        setPref("sort_folder_" + path, 2 | 0x400);
        // Sizes 300, 200 and 100 for b, c and a give this order, largest first.
        assertEquals(List.of("b.jpg", "c.mp4", "a.png"), load(path));
    }

    @Test
    public void hiddenMediaIsLeftOutOfEveryFolderUntilHiddenMediaIsShown() throws Exception {
        File camera = new File(root, "DCIM/Camera");
        file(camera, "shown.jpg", 10, 1_000L);
        file(camera, ".secret.jpg", 10, 2_000L);
        File privateFolder = new File(root, "Private");
        file(privateFolder, ".nomedia", 0, 3_000L);
        file(privateFolder, "p.jpg", 10, 3_000L);
        file(new File(root, ".stash"), "s.jpg", 10, 4_000L);

        assertEquals(List.of("shown.jpg"), load(""));
        // The .nomedia file keeps the folder's p.jpg out even when that folder is loaded directly.
        assertEquals(List.of(), load(privateFolder.getAbsolutePath()));
        setPref("show_hidden_media", true);
        // With hidden media shown, modified times 4000, 3000, 2000 and 1000 give this newest-first
        // order.
        assertEquals(List.of("s.jpg", "p.jpg", ".secret.jpg", "shown.jpg"), load(""));
    }

    @Test
    public void favouritesComeFromTheDatabase() throws Exception {
        File folder = new File(root, "Pictures/Pets");
        File cat = file(folder, "cat.jpg", 10, 2_000L);
        File dog = file(folder, "dog.jpg", 10, 1_000L);
        offMain(() -> {
            GalleryDatabase db = GalleryDatabase.getInstance(app);
            for (File f : new File[]{cat, dog}) {
                db.getMediaDao().insert(new Medium(null, f.getName(), f.getPath(), f.getParent(), f.lastModified(),
                        f.lastModified(), 10, Medium.TYPE_IMAGE, 0, false, 0L, 0L));
            }
            db.getFavoriteDao().insertEntity(new Favorite(null, cat.getPath(), cat.getName(), cat.getParent()));
            return null;
        });

        // Only the Favorite row for cat decides the stars: both Medium rows exist, yet the
        // favorites path lists cat alone.
        assertEquals(List.of("cat.jpg*"), load("favorites"));
        // cat, modified at 2000, comes before dog at 1000.
        assertEquals(List.of("cat.jpg*", "dog.jpg"), load(folder.getAbsolutePath()));
    }
}
