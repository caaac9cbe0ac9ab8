/*
 * Opens the Best screen from the folders home's menu. It checks that the fragment lists every
 * medium in the order set by the sort_order preference, counting only the Medium entries of its
 * list.
 */
package photogallery.photo.gallery.professional;

import static photogallery.photo.gallery.professional.FoldersGridTest.media;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.best.BestFragment;
import photogallery.photo.gallery.professional.activities.BestActivity;
import photogallery.photo.gallery.professional.activities.TopActivity;
import photogallery.photo.gallery.professional.models.Medium;

@RunWith(RobolectricTestRunner.class)
public class BestTabTest {
    @After
    public void endProcess() {
        AppTests.endProcess();
    }

    @Test
    public void theBestTabShowsEveryMediumInTheSortOrder() throws Exception {
        // Modified times order the files a, c, b from oldest to newest, so the expected a, b, c is
        // not modification order.
        media("Pictures/Cats", "a.jpg").setLastModified(1_000_000_000L);
        media("DCIM/Trip", "b.jpg").setLastModified(3_000_000_000L);
        media("DCIM/Trip", "c.mp4").setLastModified(2_000_000_000L);
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit()
                .putInt("sort_order", 0x20).commit();

        BestActivity best = HomeEntriesTest.fromMenu((TopActivity) FoldersGridTest.startHome(), R.id.best);
        // The Best fragment is the first fragment of the activity's manager.
        BestFragment fragment = (BestFragment) best.getSupportFragmentManager().getFragments().get(0);
        // the media rows the home stored show first (by date), then the tab's own read in the sort order
        AppTests.idleUntil(() -> fragment.getMediaAdapter() != null && "a.jpg b.jpg c.mp4".equals(names(fragment)));
    }

    /**
     * Joins the names of Medium entries with single spaces and trims the trailing one, giving a
     * string such as "a.jpg b.jpg c.mp4".
     */
    static String names(BestFragment fragment) {
        StringBuilder names = new StringBuilder();
        for (Object item : fragment.getMediaAdapter().media) {
            if (item instanceof Medium) {
                names.append(((Medium) item).name).append(' ');
            }
        }
        return names.toString().trim();
    }
}
