/*
 * Tests the screens reached from the home and its menu: recent media, the favourites album,
 * restoring the recycle bin, the settings screens, and the new-folder flow. next builds whatever
 * activity an earlier click started from its recorded intent, and fromMenu adds the menu clicks
 * before it. This lets each test walk the app the way a user would. Waits use AppTests.idleUntil,
 * since the screens load off the main thread. Files, homes and counts come from helpers in
 * FoldersGridTest, AllPhotosTest and MediaGridTest.
 */
package photogallery.photo.gallery.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static photogallery.photo.gallery.professional.AllPhotosTest.mediaCount;
import static photogallery.photo.gallery.professional.FoldersGridTest.media;
import static photogallery.photo.gallery.professional.FoldersGridTest.startHome;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.actions.PathUtils;
import app.helpers.AppUtils;
import photogallery.photo.gallery.professional.activities.MediaActivity;
import photogallery.photo.gallery.professional.activities.MediaRecentActivity;
import photogallery.photo.gallery.professional.activities.SettingsActivity;
import photogallery.photo.gallery.professional.activities.TopActivity;
import photogallery.photo.gallery.professional.activities.TopActivity2;

/** The screens the home reaches through its menu, each opened by the click a user makes. */
@RunWith(RobolectricTestRunner.class)
public class HomeEntriesTest {
    @After
    public void endProcess() {
        AppTests.endProcess();
    }

    /** The screen the last click of from started, built from its intent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) throws Exception {
        // Takes the next started intent recorded on from, which is null if nothing was started.
        // The class named in the intent is cast to the caller's T, so a mismatch appears as a
        // ClassCastException at the call site.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** In the home's menu dialog, taps the row id and builds the screen it starts. */
    static <T extends Activity> T fromMenu(TopActivity top, int id) throws Exception {
        // Clicks the more button, then the row, the same order a user would follow.
        top.menuSearch7Binding.toolbarMoreButton.performClick();
        top.menuDialog.findViewById(id).performClick();
        return next(top);
    }

    @Test
    public void theHomeMenuOpensTheRecentMedia() throws Exception {
        File today = media("Pictures/Cats", "today.jpg");
        // Backdates old.jpg by 30 days. The 30L makes the arithmetic long: 30 * 24 * 3,600,000 =
        // 2,592,000,000, which is above the int maximum of 2,147,483,647. With that, only
        // today.jpg is expected on the recent screen.
        media("Pictures/Cats", "old.jpg").setLastModified(System.currentTimeMillis() - 30L * 24 * 3_600_000L);
        MediaRecentActivity recent = fromMenu((TopActivity) startHome(), R.id.recent);
        AppTests.idleUntil(() -> recent.getAdapter() != null && mediaCount(recent.getAdapter()) == 1);
        assertTrue(MediaGridTest.entries(recent.getAdapter().media).contains(today.getPath()));
    }

    /** The recent screen watches MediaStore while it is shown: a medium added there shows on its own. */
    @Test
    public void theRecentMediaShowANewMediumWithoutAPull() throws Exception {
        // Registers DataTest.MediaRows under the authority media. Each row holds an id, a file
        // path and 0L. A second row added after the screen has loaded must show up with no further
        // action from the test.
        DataTest.MediaRows store = Robolectric.setupContentProvider(DataTest.MediaRows.class, "media");
        store.rows.add(new Object[]{1L, media("Pictures/Cats", "a.jpg").getPath(), 0L});
        MediaRecentActivity recent = fromMenu((TopActivity) startHome(), R.id.recent);
        AppTests.idleUntil(() -> recent.getAdapter() != null && mediaCount(recent.getAdapter()) == 1);
        store.rows.add(new Object[]{2L, media("Pictures/Cats", "b.jpg").getPath(), 0L});
        AppTests.idleUntil(() -> mediaCount(recent.getAdapter()) == 2);
    }

    @Test
    public void theFavouritesAlbumOpensFromTheAllPhotosAndTheRecentOptions() throws Exception {
        File cat = media("Pictures/Cats", "cat.jpg");
        media("Pictures/Cats", "dog.jpg");
        MediaActivity folder = MediaGridTest.open(cat.getParent());
        // Selects cat by its index in the adapter's media entries, then adds it to favourites
        // through the more menu.
        folder.getAdapter().toggleSelection(MediaGridTest.entries(folder.getAdapter().media).indexOf(cat.getPath()));
        MediaGridTest.more(folder, R.id.bottom_media_cab_add_to_favorites);
        AppTests.idleUntil(() -> MediaGridTest.favorites().size() == 1);
        // With this preference set, startHome's home starts a TopActivity2, and next builds that
        // screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit().putBoolean("show_all_photo_acvitity", true).commit();
        TopActivity2 all = next(startHome());
        all.menuSearch7Binding.toolbarMoreButton.performClick();
        all.menuDialog.findViewById(R.id.favorites).performClick();
        MediaActivity favourites = next(all);
        AppTests.idleUntil(() -> favourites.getAdapter() != null && mediaCount(favourites.getAdapter()) == 1);
        assertTrue(MediaGridTest.entries(favourites.getAdapter().media).contains(cat.getPath()));

        all.menuSearch7Binding.toolbarMoreButton.performClick();
        all.menuDialog.findViewById(R.id.recent).performClick();
        MediaRecentActivity recent = next(all);
        // The favourites option on the recent screen starts a screen whose directory extra is
        // favorites.
        MediaGridTest.option(recent, R.string.favorites);
        assertEquals("favorites", shadowOf(recent).getNextStartedActivity().getStringExtra("directory"));

        // what the recycle bin screen showed goes back, and the bin opens in place of the home
        File binned = new File(PathUtils.getRecycleBinPath(all) + cat.getPath());
        // Moves cat by hand into the bin's mirrored path, the bin path followed by cat's full
        // path, so that restoring can be checked.
        binned.getParentFile().mkdirs();
        assertTrue(cat.renameTo(binned));
        all.menuSearch7Binding.toolbarMoreButton.performClick();
        all.menuDialog.findViewById(R.id.restore_all_files).performClick();
        // Restore all puts cat back at its path, removes the binned copy and finishes this home.
        // It then starts the screen with the recycle_bin directory extra.
        AppTests.idleUntil(() -> cat.exists() && all.isFinishing());
        assertTrue(!binned.exists());
        assertEquals("recycle_bin", shadowOf(all).getNextStartedActivity().getStringExtra("directory"));
    }

    @Test
    public void theSettingsScreenOpensTheFullSettingsWhereEveryRowIsLabelled() throws Exception {
        TopActivity top = (TopActivity) startHome();
        Activity settings = fromMenu(top, R.id.settings);
        settings.findViewById(R.id.settings_all_settings_holder).performClick();
        SettingsActivity full = next(settings);
        // The full settings root's first child holds the rows. When a row is a ViewGroup, its
        // first child is taken as its label.
        android.view.ViewGroup list = (android.view.ViewGroup) ((android.view.ViewGroup) full.getBinding().root).getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i) instanceof android.view.ViewGroup ? ((android.view.ViewGroup) list.getChildAt(i)).getChildAt(0) : list.getChildAt(i);
            // The reset button and the two size texts are skipped. Every other label must start
            // with a capital letter or a digit from 1 to 9 and have at least one more character:
            // Language passes, while language or 0 B fail. A label that is not a TextView fails
            // the test with a cast error.
            if (row.getId() != R.id.reset_button && row.getId() != R.id.cache_size_text && row.getId() != R.id.recycle_bin_size_text) {
                assertTrue(row.toString() + ((TextView) row).getText(), ((TextView) row).getText().toString().matches("[A-Z1-9].+"));
            }
        }

        // In the date-format dialog, the item at position 3 is expected to store yyyy-MM-dd.
        full.findViewById(R.id.settings_change_date_format).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
        assertEquals("yyyy-MM-dd", AppUtils.getConfig(full).getDateFormat());
        full.findViewById(R.id.settings_file_thumbnail_style).performClick();
        androidx.appcompat.app.AlertDialog style = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The looper is idled so the list view has children before child 0 is clicked. The gif
        // setting is read before the positive button and must be flipped after it.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        style.getListView().performItemClick(style.getListView().getChildAt(0), 0, 0);
        boolean gifs = AppUtils.getConfig(full).getAnimateGifs();
        style.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(!gifs, AppUtils.getConfig(full).getAnimateGifs());
        full.findViewById(R.id.settings_manage_extended_details).performClick();
        android.app.Dialog details = ShadowDialog.getLatestDialog();
        // Ticking GPS coordinates and confirming must set the 2048 bit in the extended-details
        // flags.
        details.findViewById(R.id.manage_extended_details_gps_coordinates).performClick();
        ((androidx.appcompat.app.AlertDialog) details).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2048, AppUtils.getConfig(full).getExtendedDetails() & 2048);
        full.findViewById(R.id.settings_load_settings_file).performClick();
        // Load settings file must start a GET_CONTENT request for a result, and the language row
        // must open the system's per-app locale settings.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(full).getNextStartedActivityForResult().intent.getAction());
        full.findViewById(R.id.settings_language).performClick();
        assertEquals("android.settings.APP_LOCALE_SETTINGS", shadowOf(full).getNextStartedActivity().getAction());
    }

    @Test
    public void aNewFolderShowsInTheHomeWhileItWaitsForMediaAndIsDeletedOrFilled() throws Exception {
        // Points the public directory at the external storage root, so GalleryApp folders land
        // inside the test's storage.
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        media("Pictures/Cats", "a.jpg");
        TopActivity top = (TopActivity) startHome();
        RecyclerView grid = top.getBinding().directoriesGrid;
        AppTests.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1);
        top.menuSearch7Binding.toolbarMoreButton.performClick();
        top.menuDialog.findViewById(R.id.create_new_folder).performClick();
        android.app.Dialog create = ShadowDialog.getLatestDialog();
        ((TextView) create.findViewById(R.id.folder_name)).setText("Holiday");
        create.findViewById(R.id.ok_button).performClick();
        // The new folder shows as a second cell with a count of 0, and its path is stored as the
        // temp folder path while it waits for media.
        AppTests.idleUntil(() -> grid.getAdapter().getItemCount() == 2);
        File made = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "GalleryApp/Holiday");
        assertEquals(made.getPath(), AppUtils.getConfig(top).getTempFolderPath());
        assertEquals("Holiday", FoldersGridTest.text(grid, 1, R.id.dir_name));
        assertEquals("0", FoldersGridTest.text(grid, 1, R.id.photo_cnt));

        // deleted again while empty, it leaves the disk and the home
        FolderSelectionTest.longPress(grid, "Holiday");
        // Deleting the empty folder, once confirmed, removes it from disk and from the grid, and
        // clears the temp folder path to "".
        top.findViewById(R.id.first_option).performClick();
        MediaGridTest.confirm();
        AppTests.idleUntil(() -> grid.getAdapter().getItemCount() == 1 && !made.exists());
        assertEquals("", AppUtils.getConfig(top).getTempFolderPath());

        // a new folder tapped takes the media of the folder picked, and the home shows them moved
        top.menuSearch7Binding.toolbarMoreButton.performClick();
        top.menuDialog.findViewById(R.id.create_new_folder).performClick();
        create = ShadowDialog.getLatestDialog();
        ((TextView) create.findViewById(R.id.folder_name)).setText("Trip");
        create.findViewById(R.id.ok_button).performClick();
        AppTests.idleUntil(() -> grid.getAdapter().getItemCount() == 2);
        // Tapping the empty Trip cell opens a list dialog. Item 0 picks a folder, whose one medium
        // moves into Trip, so a single Trip cell with a count of 1 remains.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        AppTests.idleUntil(() -> grid.getAdapter().getItemCount() == 1 && "Trip".equals(FoldersGridTest.text(grid, 0, R.id.dir_name)));
        assertEquals("1", FoldersGridTest.text(grid, 0, R.id.photo_cnt));
    }
}
