package photogallery.photo.gallery.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.helpers.AppUtils;
import grouping.MediaGrouper;
import imageloading.ImageLoader;
import photogallery.photo.gallery.professional.activities.MediaActivity;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.models.ThumbnailItem;
import photogallery.photo.gallery.professional.models.ThumbnailSection;

/**
 * A folder's media screen (MediaActivity) on pictures made under the shared storage.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaGridTest {
    @After
    public void endProcess() {
        ImageLoader.singleton = null;
    }

    static File folder(String name) {
        File folder = new File(Environment.getExternalStorageDirectory(), "Pictures/" + name);
        folder.mkdirs();
        return folder;
    }

    static File file(File folder, String name, long modified) throws Exception {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        file.setLastModified(modified);
        return file;
    }

    /** Runs the main looper (and the background loads it waits for) until done holds. */
    static void idleUntil(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(done.getAsBoolean());
    }

    /** The folder's screen as the folders screen starts it, with its media loaded. */
    static MediaActivity open(String directory) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaActivity.class).putExtra("directory", directory);
        MediaActivity activity = Robolectric.buildActivity(MediaActivity.class, intent).setup().get();
        idleUntil(() -> activity.getAdapter() != null);
        return activity;
    }

    /** Section titles and medium paths of a grid list. */
    static List<String> entries(ArrayList<ThumbnailItem> media) {
        List<String> entries = new ArrayList<>();
        for (ThumbnailItem item : media) {
            entries.add(item instanceof ThumbnailSection ? ((ThumbnailSection) item).title : ((Medium) item).path);
        }
        return entries;
    }

    @Test
    public void aFolderShowsItsMediaSortedAndGroupedAsSetAndATapOpensTheViewer() throws Exception {
        File trip = folder("Trip");
        File b = file(trip, "b.jpg", 3_000_000L);
        File video = file(trip, "c.mp4", 2_000_000L);
        File a = file(trip, "a.png", 1_000_000L);
        AppUtils.getConfig(RuntimeEnvironment.getApplication()).prefs.edit()
                .putInt("sort_folder_" + trip.getPath(), 0x20)
                .putInt("group_folder_" + trip.getPath(), MediaGrouper.GROUP_FILE_TYPE).commit();

        MediaActivity activity = open(trip.getPath());
        assertEquals(Arrays.asList("Images", a.getPath(), b.getPath(), "Videos", video.getPath()), entries(activity.getAdapter().media));

        activity.getBinding().mediaGrid.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals("photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity", viewer.getComponent().getClassName());
        assertEquals(b.getPath(), viewer.getStringExtra("path"));
        assertTrue(viewer.getBooleanExtra("is_from_gallery", false));
    }
}
