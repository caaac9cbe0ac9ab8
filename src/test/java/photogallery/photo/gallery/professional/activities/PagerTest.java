package photogallery.photo.gallery.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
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

import app.best.DetailsFragment;
import imageloading.ImageLoader;
import photogallery.photo.gallery.professional.databases.GalleryDatabase;
import ui.ViewUtils;
import app.actions.PathUtils;
import android.widget.CheckBox;
import android.app.Dialog;
import org.robolectric.shadows.ShadowDialog;
import photogallery.photo.gallery.professional.R;

/** The main viewer (ViewPagerActivity), opened as the search screen opens it, on pictures made for the test. */
@RunWith(RobolectricTestRunner.class)
public class PagerTest {
    File[] pictures = new File[3];

    @Before
    public void makePictures() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/Walk");
        folder.mkdirs();
        for (int i = 0; i < 3; i++) {
            pictures[i] = new File(folder, "step" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(pictures[i])) {
                Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            pictures[i].setLastModified(1_700_000_000_000L - i * 86_400_000L);
        }
    }

    @After
    public void endProcess() {
        ImageLoader.singleton = null;
        if (GalleryDatabase.instance != null) {
            GalleryDatabase.instance.close();
            GalleryDatabase.instance = null;
        }
    }

    /** The viewer as SearchActivity.openMedium starts it, with its folder loaded. */
    static ViewPagerActivity open(File picture, int count) throws Exception {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "photogallery.photo.gallery.professional.activities.ViewPagerActivity")
                .putExtra("path", picture.getPath()).putExtra("show_all", false);
        ViewPagerActivity viewer = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
        ViewerTest.idleUntil(() -> viewer.getBinding().viewPager.getAdapter() != null && viewer.getBinding().viewPager.getAdapter().getCount() == count);
        return viewer;
    }

    @Test
    public void swipesThroughTheFolderWithTheDateFollowingAndATapTogglesTheBars() throws Exception {
        ViewPagerActivity viewer = open(pictures[1], 3);
        assertEquals(1, viewer.getBinding().viewPager.getCurrentItem());
        assertEquals(pictures[1].getPath(), viewer.getCurrentPath());

        viewer.getBinding().viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(pictures[2].getPath(), viewer.getCurrentPath());
        assertEquals(ViewUtils.formatDate(pictures[2].lastModified(), viewer), viewer.getBinding().dateText.getText().toString());

        ((DetailsFragment) viewer.getCurrentFragmentItem()).imageView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(viewer.isFullScreen);
        assertEquals(View.GONE, viewer.getBinding().bottomActions.root.getVisibility());
        ((DetailsFragment) viewer.getCurrentFragmentItem()).imageView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, viewer.getBinding().bottomActions.root.getVisibility());
    }

    @Test
    public void deleteAsksWithRememberThenMovesThePictureIntoTheBinAndAsksNoMore() throws Exception {
        ViewPagerActivity viewer = open(pictures[1], 3);
        viewer.getBinding().bottomActions.bottomViewpagerDelete.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.delete_remember_checkbox)).setChecked(true);
        dialog.findViewById(R.id.confirm_button).performClick();
        ViewerTest.idleUntil(() -> viewer.getBinding().viewPager.getAdapter().getCount() == 2);
        assertTrue(new File(PathUtils.getRecycleBinPath(viewer), pictures[1].getPath()).exists());
        assertTrue(!pictures[1].exists());

        viewer.getBinding().bottomActions.bottomViewpagerDelete.performClick();
        ViewerTest.idleUntil(() -> viewer.getBinding().viewPager.getAdapter().getCount() == 1);
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }
}
