/*
 * Checks under Robolectric that deleting the shown picture in the viewer, with the recycle bin on,
 * moves the file into the bin, cuts the pager from two pages to one and stores the "remember"
 * choice. The test makes its own two-file folder and opens ViewPagerShowAllActivity with the grid
 * intent from ViewerTest.fromGrid. It then clicks the delete button and the confirm dialog, and
 * idles the main looper with AppTests.idleUntil until the file is gone and the page count has
 * dropped. AppTests.endProcess runs after the test.
 */
package photogallery.photo.gallery.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Environment;
import android.widget.CheckBox;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.actions.PathUtils;
import app.helpers.AppUtils;
import photogallery.photo.gallery.professional.AppTests;
import photogallery.photo.gallery.professional.R;

/** The delete button of the viewer (ViewPagerActions 1, its confirm, ShowAllTask 0, openCurrentItem), with the recycle bin on as it is by default. */
@RunWith(RobolectricTestRunner.class)
public class ViewerDeleteTest {
    @After
    public void endProcess() {
        AppTests.endProcess();
    }

    @Test
    public void deletingMovesTheShownPictureIntoTheBinAndDropsItsPage() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Trip");
        folder.mkdirs();
        File[] pictures = new File[2];
        for (int i = 0; i < 2; i++) {
            pictures[i] = new File(folder, "day" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(pictures[i])) {
                // Each file gets three bytes, the last one being its index, so the two files never
                // have the same content.
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) i});
            }
            // 86,400,000 ms is one day, so day0 is the newest and day1 is one day older. A
            // newest-first pager puts day1 on the last page, and removing it leaves only day0.
            pictures[i].setLastModified(1_700_000_000_000L - i * 86_400_000L);
        }
        ViewPagerShowAllActivity viewer = Robolectric.buildActivity(ViewPagerShowAllActivity.class, ViewerTest.fromGrid(pictures[1])).setup().get();
        AppTests.idleUntil(() -> viewer.binding.viewPager.getAdapter().getCount() == 2);
        assertEquals(pictures[1].getPath(), viewer.getCurrentPath());

        viewer.binding.bottomActions.bottomViewpagerDelete.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((CheckBox) confirm.findViewById(R.id.delete_remember_checkbox)).setChecked(true);
        confirm.findViewById(R.id.confirm_button).performClick();
        // Deletion finishes later, so the wait needs both conditions: the file is gone and the
        // adapter shows one page. Checking only the file could read the page count before it
        // updates.
        AppTests.idleUntil(() -> !pictures[1].exists() && viewer.binding.viewPager.getAdapter().getCount() == 1);

        // The bin copy keeps the picture's full original path under the recycle bin folder.
        assertTrue(new File(PathUtils.getRecycleBinPath(viewer), pictures[1].getPath()).exists());
        // With the last page gone, the pager falls back to the one page left, day0.
        assertEquals(pictures[0].getPath(), viewer.getCurrentPath());
        assertTrue(AppUtils.getConfig(viewer).tempSkipDeleteConfirmation());
    }
}
