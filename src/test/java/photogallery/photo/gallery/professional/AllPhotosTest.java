/*
 * Drives the all-photos home through Robolectric; it is reached with the show_all_photo_acvitity
 * preference set. The tests cover its column count from the menu and by pinching, deleting its
 * last medium, the search in its bar and the type filter under its title. Each test writes media
 * files, starts the home, and waits with AppTests.idleUntil for the grid to finish loading off the
 * main thread before acting. The teardown clears the process-wide loader and database between
 * tests.
 */
package photogallery.photo.gallery.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static photogallery.photo.gallery.professional.FoldersGridTest.media;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import androidx.recyclerview.widget.GridLayoutManager;

import app.gallery.mediaactions.MediaAdapter;
import photogallery.photo.gallery.professional.activities.MediaActivity;
import photogallery.photo.gallery.professional.activities.TopActivity2;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.models.ThumbnailItem;

@RunWith(RobolectricTestRunner.class)
public class AllPhotosTest {
    @After
    public void endProcess() {
        AppTests.endProcess();
    }

    static int mediaCount(MediaAdapter adapter) {
        return mediaCount(adapter.media);
    }

    /**
     * Counts only Medium entries, so other ThumbnailItem kinds the grid list may hold do not
     * change the numbers the tests wait for.
     */
    static int mediaCount(java.util.List<ThumbnailItem> media) {
        int count = 0;
        for (ThumbnailItem item : media) {
            count += item instanceof Medium ? 1 : 0;
        }
        return count;
    }

    @Test
    public void theAllPhotosHomeShowsEveryMediumInTheColumnsSetInItsMenu() throws Exception {
        java.io.File a = media("Pictures/Cats", "a.jpg");
        media("DCIM/Trip", "b.jpg");
        media("DCIM/Trip", "c.mp4");
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit()
                .putBoolean("show_all_photo_acvitity", true).commit();

        // The folders home is started first. With the preference set, it starts TopActivity2 and
        // finishes itself, which the next two asserts check.
        Activity top = FoldersGridTest.startHome();
        Intent next = shadowOf(top).getNextStartedActivity();
        assertEquals(TopActivity2.class.getName(), next.getComponent().getClassName());
        assertTrue(top.isFinishing());
        TopActivity2 all = Robolectric.buildActivity(TopActivity2.class, next).setup().get();
        AppTests.idleUntil(() -> all.getMediaAdapter() != null && mediaCount(all.getMediaAdapter()) == 3);
        AppTests.idleUntil(() -> MediaGridTest.rows(a.getPath()) == 1);

        // the menu's column count
        all.menuSearch7Binding.toolbarMoreButton.performClick();
        all.menuDialog.findViewById(R.id.column_count).performClick();
        // Taps the view with id 5 in the newest dialog; the assert after it expects a span count
        // of 5.
        ShadowDialog.getLatestDialog().findViewById(5).performClick();
        assertEquals(5, ((GridLayoutManager) all.getBinding().recyclerView.getLayoutManager()).getSpanCount());
        // spreading two fingers takes a column away
        FoldersGridTest.pinch(all.getBinding().recyclerView, 100, 400);
        // The pinch from 100 to 400 apart took the span from 5 to 4.
        assertEquals(4, ((GridLayoutManager) all.getBinding().recyclerView.getLayoutManager()).getSpanCount());
    }

    @Test
    public void deletingTheLastMediumOfTheAllPhotosHomeOpensTheFolderScreenOfAllMedia() throws Exception {
        File a = media("DCIM/Trip", "a.jpg");
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit()
                .putBoolean("show_all_photo_acvitity", true).commit();
        TopActivity2 all = Robolectric.buildActivity(TopActivity2.class, shadowOf(FoldersGridTest.startHome()).getNextStartedActivity()).setup().get();
        AppTests.idleUntil(() -> all.getMediaAdapter() != null && mediaCount(all.getMediaAdapter()) == 1);

        MediaAdapter adapter = all.getMediaAdapter();
        // Selection goes by list position. The last position is chosen, and the later file check
        // shows that the medium there was deleted.
        adapter.toggleSelection(adapter.media.size() - 1);
        all.findViewById(R.id.bottom_media_cab_delete).performClick();
        MediaGridTest.confirm();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
        // still returns it.
        AppTests.idleUntil(() -> shadowOf(all).peekNextStartedActivity() != null);
        Intent next = shadowOf(all).getNextStartedActivity();
        assertEquals(MediaActivity.class.getName(), next.getComponent().getClassName());
        // An empty directory extra is what the test expects for the screen of all media.
        assertEquals("", next.getStringExtra("directory"));
        assertTrue(!a.exists());
    }

    /**
     * Shared opening for the later tests: sets the preference, goes from the folders home to
     * TopActivity2 and returns once the grid holds count media. A second call therefore opens a
     * fresh home over the same preferences.
     */
    static TopActivity2 allPhotosHome(int count) throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit()
                .putBoolean("show_all_photo_acvitity", true).commit();
        TopActivity2 all = HomeEntriesTest.next(FoldersGridTest.startHome());
        AppTests.idleUntil(() -> all.getMediaAdapter() != null && mediaCount(all.getMediaAdapter()) == count);
        return all;
    }

    @Test
    public void theBarsSearchNarrowsTheMediaByNameAndATapSelectsWhileItIsOpen() throws Exception {
        File cat = media("Pictures/Cats", "cat.jpg");
        media("DCIM/Trip", "beach.jpg");
        // Pull to refresh is turned on here so that both its disabled state during a search and
        // its return afterwards are checked.
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit().putBoolean("enable_pull_to_refresh", true).commit();
        TopActivity2 all = allPhotosHome(2);
        all.menuSearch7Binding.searchButton.performClick();
        // Upper-case "CAT" still narrows the two media to cat.jpg, so the match ignores case.
        all.menuSearch7Binding.searchInput.setText("CAT");
        AppTests.idleUntil(() -> mediaCount(all.getMediaAdapter()) == 1);
        // no pull to refresh while a search text narrows the grid
        assertTrue(!all.getBinding().refreshLayout.isEnabled());
        MediaAdapter adapter = all.getMediaAdapter();
        adapter.onItemClicked(adapter.media.indexOf(SearchTest.findMedium(adapter, cat.getPath())));
        assertEquals(1, adapter.selectedKeys.size());
        // While the search is open, a tap selects the medium instead of opening a viewer, so no
        // activity is started.
        assertEquals(null, shadowOf(all).getNextStartedActivity());

        all.menuSearch7Binding.backIcon.performClick();
        AppTests.idleUntil(() -> mediaCount(all.getMediaAdapter()) == 2);
        // Closing the search brings both media back and ends selection mode.
        assertTrue(!adapter.selectionEnabled);
        assertTrue(all.getBinding().refreshLayout.isEnabled());
    }

    @Test
    public void theTitlesTypeFilterShowsOnlyTheVideosAndAllBringsEveryMediumBack() throws Exception {
        media("DCIM/Trip", "b.jpg");
        File video = media("DCIM/Trip", "c.mp4");
        TopActivity2 all = allPhotosHome(2);
        TextView title = all.menuSearch7Binding.titleText;
        title.performClick();
        // The title is disabled while its popup is open. It is enabled again once a type is picked
        // and the popup closes.
        assertTrue(!title.isEnabled());
        all.popupWindow.getContentView().findViewById(R.id.radio_button3_videos).performClick();
        AppTests.idleUntil(() -> mediaCount(all.getMediaAdapter()) == 1);
        SearchTest.findMedium(all.getMediaAdapter(), video.getPath());
        assertEquals("Videos", title.getText().toString());
        assertTrue(title.isEnabled() && !all.popupWindow.isShowing());

        // opened again, the home keeps the filter, in its title and in the popup
        TopActivity2 again = allPhotosHome(1);
        // The second home waits for one medium, not two, which shows the Videos filter was kept
        // across homes.
        assertEquals("Videos", again.menuSearch7Binding.titleText.getText().toString());
        again.menuSearch7Binding.titleText.performClick();
        assertTrue(((android.widget.RadioButton) again.popupWindow.getContentView().findViewById(R.id.radio_button3_videos)).isChecked());
        again.popupWindow.dismiss();

        // Back on the first home, picking All restores both media and the All title.
        title.performClick();
        all.popupWindow.getContentView().findViewById(R.id.radio_button1_all).performClick();
        AppTests.idleUntil(() -> mediaCount(all.getMediaAdapter()) == 2);
        assertEquals("All", title.getText().toString());
    }
}
