/*
 * Tests ViewPagerOnePictureActivity on pictures that the ViewerTest helper writes into one folder
 * before each test. open builds the viewer with the path and show_all extras and waits until its
 * pager adapter holds three pages, so each test starts with the folder loaded. The tests then
 * drive the delete dialog, swiping and tapping, and the rename and slideshow items of the more
 * menu. They advance Robolectric's main looper by hand so that posted work and timers run.
 */
package photogallery.photo.gallery.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import app.actions.PathUtils;
import app.best.DetailsFragment;
import app.callbacks.ViewerMenuListener;
import app.helpers.AppUtils;
import photogallery.photo.gallery.professional.AppTests;
import photogallery.photo.gallery.professional.R;
import ui.ViewUtils;

/** The single-picture viewer, opened with a path as the best tab's grid (ItemClickCallback) opens it. */
@RunWith(RobolectricTestRunner.class)
public class OnePictureViewerTest {
    /**
     * Only ViewerTest's setup and fields are reused; makePictures must run before open, since open
     * waits for the pages those pictures fill.
     */
    ViewerTest pictures = new ViewerTest();

    @Before
    public void makePictures() throws Exception {
        pictures.makePictures();
    }

    @After
    public void endProcess() {
        AppTests.endProcess();
    }

    ViewPagerOnePictureActivity open(File picture) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPagerOnePictureActivity.class)
                .putExtra("path", picture.getPath()).putExtra("show_all", true);
        ViewPagerOnePictureActivity viewer = Robolectric.buildActivity(ViewPagerOnePictureActivity.class, intent).setup().get();
        // The adapter is filled after loading, so the wait checks the page count and not just the
        // adapter's presence; this keeps tests from seeing a half-filled pager.
        AppTests.idleUntil(() -> viewer.getBinding().viewPager.getAdapter() != null && viewer.getBinding().viewPager.getAdapter().getCount() == 3);
        return viewer;
    }

    @Test
    public void theDeleteButtonAsksThenMovesThePictureToTheRecycleBin() throws Exception {
        File[] files = pictures.pictures;
        ViewPagerOnePictureActivity viewer = open(files[1]);
        viewer.getBinding().bottomActions.bottomViewpagerDelete.performClick();
        // The confirmation is the latest dialog shown; ticking its remember box before confirming
        // is what the final tempSkipDeleteConfirmation check relies on.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((CheckBox) confirm.findViewById(R.id.delete_remember_checkbox)).setChecked(true);
        confirm.findViewById(R.id.confirm_button).performClick();
        // The move finishes later, so the wait holds until the file has left its folder and the
        // pager has dropped from three pages to two.
        AppTests.idleUntil(() -> !files[1].exists() && viewer.getBinding().viewPager.getAdapter().getCount() == 2);
        // The bin mirrors the picture's full original path below getRecycleBinPath, so the binned
        // copy is found by appending the absolute path to the bin root.
        assertTrue(new File(PathUtils.getRecycleBinPath(viewer), files[1].getPath()).exists());
        assertTrue(AppUtils.getConfig(viewer).tempSkipDeleteConfirmation());
    }

    @Test
    public void opensOnThePathSwipesThroughItsFolderAndATapTogglesTheBars() throws Exception {
        File[] files = pictures.pictures;
        ViewPagerOnePictureActivity viewer = open(files[1]);
        assertEquals(files[1].getPath(), viewer.getCurrentPath());
        assertTrue(((DetailsFragment) viewer.getCurrentFragment()).imageView.hasImage());

        viewer.getBinding().viewPager.setCurrentItem(2);
        // Idling runs the page-change callbacks that update the current path and the date text
        // checked next.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(files[2].getPath(), viewer.getCurrentPath());
        assertEquals(ViewUtils.formatDate(files[2].lastModified(), viewer), viewer.getBinding().dateText.getText().toString());

        ((DetailsFragment) viewer.getCurrentFragment()).imageView.performClick();
        // Two seconds of simulated time let the delayed hiding of the bars finish before
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(viewer.fullscreen);
        assertEquals(View.GONE, viewer.getBinding().bottomActions.root.getVisibility());
    }

    @Test
    public void renameFromTheMoreMenuRenamesTheFileAndThePage() throws Exception {
        File[] files = pictures.pictures;
        ViewPagerOnePictureActivity viewer = open(files[0]);
        // The menu listener is driven directly with a RoboMenuItem instead of through the popup.
        new ViewerMenuListener(viewer, 1).onMenuItemClick(new RoboMenuItem(R.id.bottom_viewpager_menu_rename));
        ViewerTest.enterName("renamed.jpg");
        // Idling lets the rename and the page update run before the file and the current path are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        File renamed = new File(pictures.folder, "renamed.jpg");
        assertTrue(renamed.exists() && !files[0].exists());
        assertEquals(renamed.getPath(), viewer.getCurrentPath());
    }

    @Test
    public void theSlideshowFromTheMoreMenuMovesOnAndStopsAtTheEnd() throws Exception {
        ViewPagerOnePictureActivity viewer = open(pictures.pictures[1]);
        new ViewerMenuListener(viewer, 1).onMenuItemClick(new RoboMenuItem(R.id.bottom_viewpager_menu_slideshow));
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) settings.findViewById(R.id.interval_value)).setText("2");
        // The interval 2 is read as seconds. After 2100 ms the pager has moved from the second
        // picture to the third. Three more seconds reach the end, where the slideshow stops
        // instead of wrapping to the first.
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewer.slideshowActive);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(pictures.pictures[2].getPath(), viewer.getCurrentPath());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(viewer.slideshowActive);
    }
}
