package photogallery.photo.gallery.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.best.DetailsFragment;
import imageloading.ImageLoader;
import ui.ViewUtils;

/** The photo viewers, opened as the media grids open them, on pictures made for the test. */
@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
    File folder;
    File[] pictures;

    @Before
    public void makePictures() throws Exception {
        folder = new File(Environment.getExternalStorageDirectory(), "Trip");
        folder.mkdirs();
        pictures = new File[3];
        for (int i = 0; i < 3; i++) {
            pictures[i] = new File(folder, "day" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(pictures[i])) {
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) i});
            }
            // newest first: day0 is the newest
            pictures[i].setLastModified(1_700_000_000_000L - i * 86_400_000L);
        }
    }

    @After
    public void endProcess() {
        ImageLoader.singleton = null;
    }

    /** Runs the main looper until done holds (the media load runs on a background thread). */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The intent of the folder grid (ListResultHandler) for a picture. */
    static Intent fromGrid(File picture) {
        return new Intent(RuntimeEnvironment.getApplication(), ViewPagerShowAllActivity.class)
                .putExtra("skip_authentication", true)
                .putExtra("path", picture.getPath())
                .putExtra("show_all", false)
                .putExtra("show_favorites", false)
                .putExtra("show_recycle_bin", false)
                .putExtra("is_from_gallery", true);
    }

    @Test
    public void opensOnThePictureSwipesThroughTheFolderAndATapTogglesTheBars() throws Exception {
        ViewPagerShowAllActivity viewer = Robolectric.buildActivity(ViewPagerShowAllActivity.class, fromGrid(pictures[1])).setup().get();
        idleUntil(() -> viewer.binding.viewPager.getAdapter().getCount() == 3);

        assertEquals(3, viewer.binding.viewPager.getAdapter().getCount());
        assertEquals(1, viewer.binding.viewPager.getCurrentItem());
        DetailsFragment page = (DetailsFragment) viewer.getCurrentFragmentItem();
        assertEquals(pictures[1].getPath(), page.medium.path);
        assertTrue(page.imageView.hasImage());
        assertEquals(ViewUtils.formatDate(pictures[1].lastModified(), viewer), viewer.binding.dateLabel.getText().toString());

        viewer.binding.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(pictures[2].getPath(), viewer.getCurrentPath());
        assertEquals(ViewUtils.formatDate(pictures[2].lastModified(), viewer), viewer.binding.dateLabel.getText().toString());
        assertEquals(ViewUtils.formatTime(pictures[2].lastModified(), viewer), viewer.binding.timeLabel.getText().toString());

        ((DetailsFragment) viewer.getCurrentFragmentItem()).imageView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(viewer.controlsHidden);
        assertEquals(View.GONE, viewer.binding.bottomActions.root.getVisibility());
        assertEquals(View.GONE, viewer.binding.mediumViewerAppbar.getVisibility());

        ((DetailsFragment) viewer.getCurrentFragmentItem()).imageView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, viewer.binding.bottomActions.root.getVisibility());
        assertEquals(View.VISIBLE, viewer.binding.mediumViewerAppbar.getVisibility());
    }
}
