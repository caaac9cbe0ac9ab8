/*
 * Drives the home folder grid's selection bar under Robolectric. A long press on a named cell
 * selects it, and the bottom bar's options then hide the folder, delete it into the recycle bin,
 * rename it, and finally empty the bin. Each step is checked both in the grid's names and in the
 * files on disk. The steps depend on each other: the bin only appears after the delete, so it is
 * emptied last. Each wait uses AppTests.idleUntil because the grid reloads off the main thread.
 */
package photogallery.photo.gallery.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static photogallery.photo.gallery.professional.FoldersGridTest.media;
import static photogallery.photo.gallery.professional.FoldersGridTest.text;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import support.MenuModel;
import photogallery.photo.gallery.professional.activities.TopActivity;

@RunWith(RobolectricTestRunner.class)
public class FolderSelectionTest {
    /**
     * Calls AppTests.endProcess after every test in this class, whether it passed or failed.
     */
    @After
    public void endProcess() {
        AppTests.endProcess();
    }

    /**
     * Scans positions in adapter order and long-presses the first cell whose dir_name text equals
     * name, so if two cells share a name the earlier one wins. If no cell matches, it throws
     * AssertionError carrying the name, so a missing folder fails with that name rather than a
     * null pointer.
     */
    static void longPress(RecyclerView grid, String name) {
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            if (text(grid, i, R.id.dir_name).equals(name)) {
                grid.findViewHolderForAdapterPosition(i).itemView.performLongClick();
                return;
            }
        }
        throw new AssertionError(name);
    }

    /**
     * Joins every cell's folder name with one space and trims the trailing space: cells Cats,
     * Dogs, Trip give "Cats Dogs Trip", and an empty grid gives "". Callers compare the whole
     * string, which checks both which folders show and their order.
     */
    static String names(RecyclerView grid) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            names.append(text(grid, i, R.id.dir_name)).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void selectedFoldersAreHiddenDeletedIntoTheBinRenamedAndTheBinEmptied() throws Exception {
        // Only the parent folder is kept, because the later checks look at the folder's contents
        // on disk.
        File cats = media("Pictures/Cats", "a.jpg").getParentFile();
        File dogs = media("Pictures/Dogs", "b.jpg").getParentFile();
        media("Pictures/Trip", "c.jpg");
        // These sort flags are committed before the home starts, so the first load already uses
        // them; the name strings compared below depend on the order they give.
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit()
                .putInt("directory_sort_order", 0x20).commit();
        TopActivity top = (TopActivity) FoldersGridTest.startHome();
        RecyclerView grid = top.getBinding().directoriesGrid;
        // The adapter may still be null when the activity returns, so both it and all three
        // folders are awaited.
        AppTests.idleUntil(() -> grid.getAdapter() != null && "Cats Dogs Trip".equals(names(grid)));

        // Selecting one cell shows the bottom bar, which the next lines assert before using it.
        longPress(grid, "Cats");
        View bar = top.findViewById(R.id.bottomDirectoryLayout);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The second option hides the folder: it leaves the grid, a .nomedia file appears inside
        // it, and the bar goes away once the action ends.
        top.findViewById(R.id.second_option).performClick();
        AppTests.idleUntil(() -> "Dogs Trip".equals(names(grid)));
        assertTrue(new File(cats, ".nomedia").exists());
        assertEquals(View.GONE, bar.getVisibility());

        longPress(grid, "Dogs");
        // The first option deletes, but nothing moves until the confirmation dialog's positive
        // button is clicked on the next line.
        top.findViewById(R.id.first_option).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The deleted folder's cell is replaced by a Recycle bin entry. b.jpg is gone from Dogs
        // and now lies under the app's files directory, at that directory plus Dogs' absolute path
        // plus "/b.jpg".
        AppTests.idleUntil(() -> "Recycle bin Trip".equals(names(grid)));
        assertFalse(new File(dogs, "b.jpg").exists());
        assertTrue(new File(top.getFilesDir(), dogs.getAbsolutePath() + "/b.jpg").exists());

        longPress(grid, "Trip");
        top.findViewById(R.id.fifth_option).performClick();
        // The fifth option opens a popup whose menu model is read from the folder manager, so its
        // items can be checked and fired directly.
        MenuModel popup = (MenuModel) top.getFolderManager().popupMenu.source;
        // While a plain folder is selected, the empty-bin item stays hidden.
        assertFalse(popup.findItem(R.id.bottom_cab_empty_recycle_bin).isVisible());
        popup.performIdentifierAction(R.id.bottom_cab_rename, 0);
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(rename.getWindow().getDecorView()).setText("Holiday");
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTests.idleUntil(() -> "Holiday Recycle bin".equals(names(grid)));
        // The rename happens on disk: c.jpg now sits in a Holiday folder beside Cats, under
        // Pictures.
        assertTrue(new File(cats.getParentFile(), "Holiday/c.jpg").exists());

        longPress(grid, "Recycle bin");
        top.findViewById(R.id.fifth_option).performClick();
        popup = (MenuModel) top.getFolderManager().popupMenu.source;
        // With the bin itself selected, the same popup does show the empty-bin item.
        assertTrue(popup.findItem(R.id.bottom_cab_empty_recycle_bin).isVisible());
        popup.performIdentifierAction(R.id.bottom_cab_empty_recycle_bin, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTests.idleUntil(() -> "Holiday".equals(names(grid)));
        // After confirmation, the bin's cell leaves the grid and the binned copy of b.jpg is
        // deleted.
        assertFalse(new File(top.getFilesDir(), dogs.getAbsolutePath() + "/b.jpg").exists());
    }

    /**
     * Depth-first search in child order. It returns view itself if it is an EditText, else the
     * first EditText among its descendants. It returns null when there is none, including for a
     * leaf view that is not an EditText.
     */
    static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = editText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
