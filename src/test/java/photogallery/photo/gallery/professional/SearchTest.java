/*
 * Drives the gallery's search from end to end: the home screen's search bar narrowing the folder
 * grid, the button that carries a query into SearchActivity, that screen's filtering of files by
 * name, deleting one of its results, and how a query reorders folders. Each test seeds image files
 * through FoldersGridTest.media, starts the home screen, and types into a binding's search input.
 * Folder and media loads finish off the main thread, so every count is awaited with
 * AppTests.idleUntil rather than asserted at once. findMedium is shared by the tests to find a
 * result's position by path before clicking or selecting it.
 */
package photogallery.photo.gallery.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static photogallery.photo.gallery.professional.AllPhotosTest.mediaCount;
import static photogallery.photo.gallery.professional.FoldersGridTest.media;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.actions.PathUtils;
import app.gallery.mediaactions.MediaAdapter;
import photogallery.photo.gallery.professional.activities.SearchActivity;
import photogallery.photo.gallery.professional.activities.TopActivity;
import photogallery.photo.gallery.professional.models.Medium;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @After
    public void endProcess() {
        AppTests.endProcess();
    }

    @Test
    public void theHomeBarNarrowsTheFoldersAndItsFileSearchFiltersTheMediaByName() throws Exception {
        // Three files in two folders; two names hold "cat" in different letter cases, so the file
        // search can be checked for ignoring case.
        File cat = media("Pictures/Pets", "Cat in the sun.jpg");
        media("Pictures/Pets", "black cat.png");
        media("DCIM/Trip", "beach.jpg");
        // Pull to refresh is switched on first, so the test can watch a search turn it off and
        // closing the search turn it back on.
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit().putBoolean("enable_pull_to_refresh", true).commit();
        TopActivity top = (TopActivity) FoldersGridTest.startHome();
        RecyclerView grid = top.getBinding().directoriesGrid;
        // The folder grid fills asynchronously; Pets and Trip make the expected 2.
        AppTests.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        top.menuSearch7Binding.searchButton.performClick();
        // Upper-case "PET" still matches "Pets", so the folder filter ignores case and Trip drops
        // out, leaving 1 folder.
        top.menuSearch7Binding.searchInput.setText("PET");
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("Pets", FoldersGridTest.text(grid, 0, R.id.dir_name));
        // no pull to refresh while a search text narrows the grid
        assertTrue(!top.getBinding().swipeRefresh.isEnabled());
        // Closing the search clears the filter, bringing back both folders and re-enabling pull to
        // refresh.
        top.menuSearch7Binding.closeIcon.performClick();
        assertEquals(2, grid.getAdapter().getItemCount());
        assertTrue(top.getBinding().swipeRefresh.isEnabled());

        // A non-empty query shows the button that switches to the file search.
        top.menuSearch7Binding.searchInput.setText("t");
        assertEquals(View.VISIBLE, top.getBinding().directoriesSwitchSearching.getVisibility());
        top.getBinding().directoriesSwitchSearching.performClick();
        Intent next = shadowOf(top).getNextStartedActivity();
        // The Intent the home screen started is replayed to build SearchActivity, so the screen
        // gets exactly the extras the home screen put in.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        AppTests.idleUntil(() -> search.getMediaAdapter() != null && mediaCount(search.getMediaAdapter()) == 3);

        // "CAT" matches "Cat in the sun.jpg" and "black cat.png" but not "beach.jpg", giving 2.
        search.getBinding().searchInput.setText("CAT");
        AppTests.idleUntil(() -> mediaCount(search.getMediaAdapter()) == 2);
        search.getBinding().searchInput.setText("dog");
        AppTests.idleUntil(() -> mediaCount(search.getMediaAdapter()) == 0);
        assertEquals(View.VISIBLE, search.getBinding().searchEmptyTextPlaceholder.getVisibility());
        search.getBinding().searchInput.setText("");
        AppTests.idleUntil(() -> mediaCount(search.getMediaAdapter()) == 3);

        MediaAdapter adapter = search.getMediaAdapter();
        // Clicks by index in adapter.media, which findMedium scans while skipping entries that are
        // not Medium.
        adapter.onItemClicked(adapter.media.indexOf(findMedium(adapter, cat.getPath())));
        Intent viewer = shadowOf(search).getNextStartedActivity();
        assertEquals("photogallery.photo.gallery.professional.activities.ViewPagerActivity", viewer.getComponent().getClassName());
        assertEquals(cat.getPath(), viewer.getStringExtra("path"));
        // The default passed is true, so this passes only if the extra is present and false.
        assertTrue(!viewer.getBooleanExtra("show_all", true));

        // Back empties a query, then closes the search
        search.getBinding().searchInput.setText("cat");
        AppTests.idleUntil(() -> mediaCount(search.getMediaAdapter()) == 2);
        // The first back press only empties the query (3 results, screen still open); the second
        // finishes the screen.
        search.onBackPressed();
        assertEquals("", search.getBinding().searchInput.getText().toString());
        AppTests.idleUntil(() -> mediaCount(search.getMediaAdapter()) == 3);
        assertTrue(!search.isFinishing());
        search.onBackPressed();
        assertTrue(search.isFinishing());
    }

    @Test
    public void aResultDeletedMovesIntoTheRecycleBinAndItsOldRowGoes() throws Exception {
        // Two files in one folder, both listed by the search before it is narrowed.
        File cat = media("Pictures/Pets", "cat.jpg");
        File dog = media("Pictures/Pets", "dog.jpg");
        // the folder's screen stores the media rows
        MediaGridTest.open(cat.getParent());
        // Waits until MediaGridTest.rows finds one stored row per file, so the search has stored
        // rows to load as well as files on disk.
        AppTests.idleUntil(() -> MediaGridTest.rows(cat.getPath()) == 1 && MediaGridTest.rows(dog.getPath()) == 1);
        TopActivity top = (TopActivity) FoldersGridTest.startHome();
        top.menuSearch7Binding.searchInput.setText("p");
        top.getBinding().directoriesSwitchSearching.performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(top).getNextStartedActivity()).setup().get();
        // both loads (the stored rows and the files) have shown their results before the delete
        AppTests.idleUntil(() -> search.getMediaAdapter() != null && mediaCount(search.getMediaAdapter()) == 2
                && search.loadTask.getStatus() == android.os.AsyncTask.Status.FINISHED);

        // "cat" leaves only cat.jpg, so deleting it empties the results.
        search.getBinding().searchInput.setText("cat");
        AppTests.idleUntil(() -> mediaCount(search.getMediaAdapter()) == 1);

        MediaAdapter adapter = search.getMediaAdapter();
        // Selects the result and then uses the bottom bar's delete, followed by the confirmation
        // dialog.
        adapter.toggleSelection(adapter.media.indexOf(findMedium(adapter, cat.getPath())));
        search.findViewById(R.id.bottom_media_cab_delete).performClick();
        MediaGridTest.confirm();
        // The binned copy lives at the recycle bin path with the file's whole absolute path
        // appended to it.
        File binned = new File(PathUtils.getRecycleBinPath(search) + cat.getPath());
        // The move and the row's removal happen off the main thread, so both are awaited together.
        AppTests.idleUntil(() -> binned.exists() && MediaGridTest.rows(cat.getPath()) == 0);
        // The toast text is the plural string built for a count of 1.
        assertEquals(search.getResources().getQuantityString(R.plurals.moving_items_into_bin, 1, 1), PinVaultTest.lastToast());
        // the only result gone: the empty grid says so
        assertEquals(0, mediaCount(search.getMediaAdapter()));
        assertEquals(View.VISIBLE, search.getBinding().searchEmptyTextPlaceholder.getVisibility());
    }

    @Test
    public void theFoldersWhosePathHoldsTheSearchComeFirst() throws Exception {
        // b.jpg is moved into the recycle bin by hand, so the home grid lists Safe box and the
        // Recycle bin as 2 folders.
        media("Pictures/Safe box", "a.jpg");
        File deleted = media("Pictures/Safe box", "b.jpg");
        File binned = new File(PathUtils.getRecycleBinPath(RuntimeEnvironment.getApplication()) + deleted.getPath());
        binned.getParentFile().mkdirs();
        assertTrue(deleted.renameTo(binned));
        // With this sort order stored, the Recycle bin is listed first before any search.
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit().putInt("directory_sort_order", 0x20).commit();
        TopActivity top = (TopActivity) FoldersGridTest.startHome();
        RecyclerView grid = top.getBinding().directoriesGrid;
        AppTests.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        assertEquals("Recycle bin", FoldersGridTest.text(grid, 0, R.id.dir_name));
        // "E B" occurs, ignoring case, in both "Safe box" and "Recycle bin", so both stay listed,
        // but Safe box now comes first.
        top.menuSearch7Binding.searchInput.setText("E B");
        assertEquals("Safe box", FoldersGridTest.text(grid, 0, R.id.dir_name));
        assertEquals("Recycle bin", FoldersGridTest.text(grid, 1, R.id.dir_name));
    }

    /**
     * Returns the first Medium whose path equals the given one; an AssertionError carrying the
     * path fails the test when none matches.
     */
    static Medium findMedium(MediaAdapter adapter, String path) {
        for (Object item : adapter.media) {
            if (item instanceof Medium && ((Medium) item).path.equals(path)) {
                return (Medium) item;
            }
        }
        throw new AssertionError(path);
    }
}
