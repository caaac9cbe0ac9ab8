/*
 * Opens the recent viewer the way the recent screen's slideshow menu item does. It then checks
 * slideshow timing, deleting to the recycle bin, saving a rotated picture under a new name, and
 * swiping with fullscreen. Every test starts from openSlideshow, which returns with the slideshow
 * settings AlertDialog showing. The slideshow test confirms that dialog with a 2 s interval. The
 * other tests dismiss it with the negative button before they act on the pager.
 */
package photogallery.photo.gallery.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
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
import app.callbacks.RecentMenuItemListener;
import ui.ViewUtils;
import photogallery.photo.gallery.professional.AppTests;
import photogallery.photo.gallery.professional.R;

/** The recent viewer, opened by the recent screen's slideshow menu item, on pictures of the last hours. */
@RunWith(RobolectricTestRunner.class)
public class RecentViewerTest {
    @After
    public void endProcess() {
        // The app process state is cleared through AppTests after each test.
        AppTests.endProcess();
    }

    /**
     * Two folders, so the third picture sits apart from the first two while all three still appear
     * together in the recent viewer.
     */
    File folder = new File(Environment.getExternalStorageDirectory(), "Pictures/Today");
    File trip = new File(Environment.getExternalStorageDirectory(), "Pictures/Trip");

    /** The recent screen on three pictures of the last hours (two in one folder, one in another), its slideshow item tapped: the viewer it starts. */
    ViewPagerRecentActivity openSlideshow() throws Exception {
        for (int i = 0; i < 3; i++) {
            // For i = 0, 1 and 2 the files are hour0 and hour1 in Today and hour2 in Trip, sized
            // 4x3, 5x3 and 6x3. Each is dated i + 1 hours back, so hour0 is the newest. The tests
            // expect pages in the order hour0, hour1, hour2.
            File picture = AppTests.jpeg(new File(i < 2 ? folder : trip, "hour" + i + ".jpg"), 4 + i, 3);
            picture.setLastModified(System.currentTimeMillis() - (i + 1) * 3_600_000L);
        }
        // An empty "directory" extra is passed to the recent screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaRecentActivity.class).putExtra("directory", "");
        MediaRecentActivity recent = Robolectric.buildActivity(MediaRecentActivity.class, intent).setup().get();
        AppTests.idleUntil(() -> recent.getAdapter() != null);
        // menuDialog is given a Dialog before the listener runs. The listener is then called
        // directly with a RoboMenuItem for R.id.slideshow instead of through a real menu tap.
        recent.menuDialog = new Dialog(recent);
        new RecentMenuItemListener(recent).onMenuItemClick(new RoboMenuItem(R.id.slideshow));
        Intent slideshow = shadowOf(recent).getNextStartedActivity();
        ViewPagerRecentActivity viewer = Robolectric.buildActivity(ViewPagerRecentActivity.class, slideshow).setup().get();
        // The viewer's settings dialog is awaited until it is the latest dialog shown, and it is
        // left open for the caller.
        AppTests.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return viewer;
    }

    @Test
    public void theSlideshowOfTheRecentMediaMovesOnAtItsIntervalAndStopsAtTheEnd() throws Exception {
        ViewPagerRecentActivity viewer = openSlideshow();
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) settings.findViewById(R.id.interval_value)).setText("2");
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewer.slideshowActive);
        assertEquals(new File(folder, "hour0.jpg").getPath(), viewer.getCurrentPath());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(new File(folder, "hour1.jpg").getPath(), viewer.getCurrentPath());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(2, viewer.getBinding().viewPager.getCurrentItem());
        assertEquals(new File(trip, "hour2.jpg").getPath(), viewer.getCurrentPath());
        assertFalse(viewer.slideshowActive);
    }

    @Test
    public void theDeleteButtonMovesTheShownPictureToTheRecycleBin() throws Exception {
        ViewPagerRecentActivity viewer = openSlideshow();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        File shown = new File(folder, "hour0.jpg");
        assertEquals(shown.getPath(), viewer.getCurrentPath());
        // Delete asks for confirmation in a dialog, whose confirm_button is clicked. The wait
        // covers both the file vanishing and the adapter dropping from 3 pages to 2.
        viewer.getBinding().bottomActions.bottomViewpagerDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        AppTests.idleUntil(() -> !shown.exists() && viewer.getBinding().viewPager.getAdapter().getCount() == 2);
        // The bin keeps the original full path beneath its own folder, so the expected file is the
        // bin path joined with shown.getPath().
        assertTrue(new File(PathUtils.getRecycleBinPath(viewer), shown.getPath()).exists());
    }

    @Test
    public void aTurnedPictureIsSavedUnderTheNameGiven() throws Exception {
        ViewPagerRecentActivity viewer = openSlideshow();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Rotating right once sets the current item to 90 degrees. Clicking the bottom bar's
        // slideshow button afterwards leads to a name prompt, which ViewerTest.enterName fills.
        // The result is awaited as turned.jpg beside the original in Today.
        viewer.getBinding().toolbar.getMenu().performIdentifierAction(R.id.top_viewpager_menu_rotate_right, 0);
        assertEquals(90, viewer.getCurrentDetailsItem().rotationDegrees);
        viewer.getBinding().bottomActions.bottomViewpagerSlideshow.performClick();
        ViewerTest.enterName("turned.jpg");
        AppTests.idleUntil(() -> new File(folder, "turned.jpg").exists());
    }

    @Test
    public void swipingMovesTheDateAlongAndATapHidesTheBars() throws Exception {
        ViewPagerRecentActivity viewer = openSlideshow();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        viewer.getBinding().viewPager.setCurrentItem(1);
        // Idling after setCurrentItem(1) lets the page change run before the path and the date
        // text are read. The date text must equal formatDate of hour1's modification time.
        shadowOf(Looper.getMainLooper()).idle();
        File second = new File(folder, "hour1.jpg");
        assertEquals(second.getPath(), viewer.getCurrentPath());
        assertEquals(ViewUtils.formatDate(second.lastModified(), viewer), viewer.getBinding().dateText.getText().toString());
        viewer.getCurrentDetailsItem().imageView.performClick();
        // Two seconds of looper time pass before checking, and then fullscreen is expected to be
        // on with the bottom actions GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(viewer.fullscreen);
        assertEquals(View.GONE, viewer.getBinding().bottomActions.root.getVisibility());
    }
}
