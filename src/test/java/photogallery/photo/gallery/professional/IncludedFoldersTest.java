/*
 * Robolectric tests open the settings screen's included, hidden and excluded folder lists and add
 * folders through the folder picker dialog that all three share. Each test makes real folders
 * under the emulated external storage and then calls grantAllFiles, because the settings rows
 * check storage access before they open a list. The pick and rows helpers measure and lay out the
 * picker's RecyclerView by hand so that its rows exist as child views, and then click or read
 * those rows by their text. Results are checked in three places: the app's config, the list
 * adapters, and the files on disk.
 */
package photogallery.photo.gallery.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.util.Collections;

import app.helpers.AppUtils;


import photogallery.photo.gallery.professional.activities.ExcludedFoldersActivity;
import photogallery.photo.gallery.professional.activities.HiddenFoldersActivity;
import photogallery.photo.gallery.professional.activities.RopIncludedFoldersActivity;
import photogallery.photo.gallery.professional.activities.SettingsActivity;
import photogallery.photo.gallery.professional.activities.TopActivity;
import photogallery.photo.gallery.professional.views.Breadcrumbs;

@RunWith(RobolectricTestRunner.class)
public class IncludedFoldersTest {
    @After
    public void endProcess() {
        AppTests.endProcess();
    }

    /** Picks the folder named name in the folder picker dialog and confirms it. */
    static void pick(Dialog picker, String name) {
        // A list inside a dialog is not laid out by Robolectric on its own, so it is measured and
        // laid out here at exactly 1080 by 1920 px; only rows that fit that area become children
        // the loop can find.
        RecyclerView list = picker.findViewById(R.id.filepicker_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Every row whose text equals name is clicked. If no row matches, the positive button
        // below is still pressed with whatever the picker currently selects.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.contentEquals(((TextView) list.getChildAt(i)).getText())) {
                list.getChildAt(i).performClick();
            }
        }
        ((AlertDialog) picker).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** All-files access granted, as the settings' folder rows ask for it first (StorageUtils.hasStorageAccess). */
    static void grantAllFiles() {
        // The external dir is registered first so that Environment reports a storage root. Then
        // app op 92 is set to MODE_ALLOWED for this app's uid and package, which
        // MediaGridTest.noAllFilesAccess sets to MODE_IGNORED instead.
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(92, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    @Test
    public void aFolderAddedThroughThePickerIsListedAndRemovedThroughItsMenu() {
        // Camera2 is made before the settings screen starts, so the picker finds it in the storage
        // root's listing.
        File camera = new File(Environment.getExternalStorageDirectory(), "Camera2");
        camera.mkdirs();
        grantAllFiles();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.settings_manage_included_folders).performClick();
        // Under Robolectric the row click only records the intent. The screen is then built from
        // that same intent, so it receives every extra that settings put in it.
        Intent open = shadowOf(settings).getNextStartedActivity();
        RopIncludedFoldersActivity screen = Robolectric.buildActivity(RopIncludedFoldersActivity.class, open).setup().get();
        // No folder has been included yet, so the placeholder stands in place of the list.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.manage_folders_placeholder).getVisibility());

        // Running the toolbar's add_folder action by id opens the picker, which then becomes
        // ShadowDialog's latest dialog for pick.
        screen.getBinding().manageFoldersToolbar.getMenu().performIdentifierAction(R.id.add_folder, 0);
        pick(ShadowDialog.getLatestDialog(), "Camera2");
        // Idling the main looper runs the work posted after the confirm before the config and the
        // list are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppUtils.getConfig(screen).getIncludedFolders().contains(camera.getAbsolutePath()));
        RecyclerView list = screen.findViewById(R.id.manage_folders_list);
        assertEquals(1, list.getAdapter().getItemCount());
        // The screen's list gets the same hand layout as the picker's, so row 0 exists to read its
        // title and its overflow icon.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals(camera.getAbsolutePath(), ((TextView) row.findViewById(R.id.manage_folder_title)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.manage_folders_placeholder).getVisibility());

        // The overflow icon shows a popup menu. Its remove item is handed straight to the popup's
        // click listener instead of being tapped, and afterwards the config, the adapter and the
        // placeholder must all be back at their empty state.
        row.findViewById(R.id.overflow_menu_icon).performClick();
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener()
                .onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.menu_remove_folder));
        assertTrue(AppUtils.getConfig(screen).getIncludedFolders().isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.manage_folders_placeholder).getVisibility());
    }

    /** The hidden and excluded lists, opened from their settings rows, take a folder through the same picker. */
    @Test
    public void hiddenAndExcludedFoldersAddedThroughThePickerAreListedAndLeaveTheHomeGrid() throws Exception {
        // FoldersGridTest.media makes a media file inside a named folder, and its parent is the
        // folder that is picked. Birds is neither hidden nor excluded, so it is the only folder
        // the home grid should still show.
        File cats = FoldersGridTest.media("Cats", "a.jpg").getParentFile();
        File dogs = FoldersGridTest.media("Dogs", "b.jpg").getParentFile();
        FoldersGridTest.media("Birds", "c.jpg");
        grantAllFiles();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.settings_manage_hidden_folders).performClick();
        HiddenFoldersActivity hidden = Robolectric.buildActivity(HiddenFoldersActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        hidden.getBinding().manageFoldersToolbar.getMenu().performIdentifierAction(R.id.add_folder, 0);
        pick(ShadowDialog.getLatestDialog(), "Cats");
        shadowOf(Looper.getMainLooper()).idle();
        // Hiding is checked on disk: the picked Cats folder must now contain a .nomedia file.
        assertTrue(new File(cats, ".nomedia").exists());
        assertEquals(1, hidden.getBinding().manageFoldersList.getAdapter().getItemCount());

        // The same settings activity is reused, and its next started intent now targets the
        // excluded list.
        settings.findViewById(R.id.settings_manage_excluded_folders).performClick();
        ExcludedFoldersActivity excluded = Robolectric.buildActivity(ExcludedFoldersActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        excluded.getBinding().manageFoldersToolbar.getMenu().performIdentifierAction(R.id.add_folder, 0);
        pick(ShadowDialog.getLatestDialog(), "Dogs");
        // No looper idle comes between the confirm and this check, and the excluded set must
        // already hold exactly Dogs' path.
        assertEquals(Collections.singleton(dogs.getAbsolutePath()), AppUtils.getConfig(excluded).getExcludedFolders());
        assertEquals(1, excluded.getBinding().manageFoldersList.getAdapter().getItemCount());

        // The home grid loads asynchronously, so it is polled until it has items. Cats is hidden
        // and Dogs is excluded, which leaves Birds alone at position 0.
        RecyclerView grid = ((TopActivity) FoldersGridTest.startHome()).getBinding().directoriesGrid;
        AppTests.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("Birds", FoldersGridTest.text(grid, 0, R.id.dir_name));
    }

    /** The names the folder picker's list shows, laid out 600 px high. */
    static java.util.List<String> rows(RecyclerView list) {
        // The 600 px height limits how many rows are laid out, so the result holds only the
        // visible names, not the whole folder. The scroll test depends on this to tell one scroll
        // position from another.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return names;
    }

    /** Back from a subfolder, the picker's list is where it was scrolled in that folder. */
    @Test
    public void thePickerKeepsEachFoldersScrollPosition() throws Exception {
        // This makes 40 folders, f10 to f49, each with an inner folder. All numbers have two
        // digits, so string order equals numeric order and compareTo can stand for position.
        File many = new File(Environment.getExternalStorageDirectory(), "Many");
        for (int i = 0; i < 40; i++) {
            new File(many, "f" + (10 + i) + "/inner").mkdirs();
        }
        grantAllFiles();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.settings_manage_included_folders).performClick();
        RopIncludedFoldersActivity screen = Robolectric.buildActivity(RopIncludedFoldersActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        screen.getBinding().manageFoldersToolbar.getMenu().performIdentifierAction(R.id.add_folder, 0);
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView list = picker.findViewById(R.id.filepicker_list);
        // The first rows call lays out the root listing so that Many's row can be found and
        // clicked.
        list.getChildAt(rows(list).indexOf("Many")).performClick();
        // This lays out Many's listing before the scroll, so scrollToPosition acts on its
        // children.
        rows(list);
        // Position 30 holds f40. After the scroll, the first visible name must come after f20,
        // which proves the list moved away from the top.
        list.scrollToPosition(30);
        String first = rows(list).get(0);
        assertTrue(first.compareTo("f20") > 0);

        // The first visible folder, recorded as first, is entered, and its listing must hold only
        // inner.
        list.getChildAt(0).performClick();
        assertEquals(java.util.List.of("inner"), rows(list));
        Breadcrumbs crumbs = picker.findViewById(R.id.filepicker_breadcrumbs);
        // The crumb before the last one is Many's. Going back through it must show first at the
        // top again, not f10, so the picker restored Many's scroll offset.
        crumbs.itemsLayout.getChildAt(crumbs.itemsLayout.getChildCount() - 2).performClick();
        assertEquals(first, rows(list).get(0));
    }

    /** The hidden folders' picker lists dot-named folders once its show-hidden button is tapped. */
    @Test
    public void theHiddenFoldersPickerShowsDotFoldersThroughItsButton() throws Exception {
        // Cats is an ordinary folder for contrast. .stash is dot-named, so it is the one the
        // picker filters out at first.
        FoldersGridTest.media("Cats", "a.jpg");
        new File(Environment.getExternalStorageDirectory(), ".stash").mkdirs();
        grantAllFiles();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.settings_manage_hidden_folders).performClick();
        HiddenFoldersActivity hidden = Robolectric.buildActivity(HiddenFoldersActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        hidden.getBinding().manageFoldersToolbar.getMenu().performIdentifierAction(R.id.add_folder, 0);
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView list = picker.findViewById(R.id.filepicker_list);
        // Before the button is tapped, dot-named folders are left out of the listing.
        assertTrue(rows(list).contains("Cats") && !rows(list).contains(".stash"));
        View button = picker.findViewById(R.id.filepicker_fab_show_hidden);
        button.performClick();
        // The show-hidden button hides itself once it has been used.
        assertEquals(View.GONE, button.getVisibility());
        assertTrue(rows(list).contains(".stash"));
    }
}
