/*
 * Robolectric tests drive the folder media screen (MediaActivity) and the screens built on the
 * same grid (recycle bin, favourites, recent, vault album) over files written under the emulated
 * shared storage. They check the grid entries, the files on disk, the media database rows, toasts
 * and the intents started. Static helpers open a screen and wait for its adapter, tap rows of the
 * options dialog, type searches, confirm dialogs, and steer the folder picker through its
 * breadcrumbs. Database reads run on a new thread that is joined straight away. Two
 * ContentProvider subclasses answer the external storage documents authority and the media
 * authority, so renames under Android/data, on an SD card or on a USB drive, and MediaStore write
 * requests can be followed end to end.
 */
package photogallery.photo.gallery.professional;

import static photogallery.photo.gallery.professional.AppTests.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.actions.PathUtils;
import app.gallery.mediaactions.MediaAdapter;
import app.helpers.AppUtils;
import grouping.MediaGrouper;
import photogallery.photo.gallery.professional.activities.MediaActivity;
import photogallery.photo.gallery.professional.activities.MediaGridActivity;
import photogallery.photo.gallery.professional.activities.MediaRecentActivity;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.models.ThumbnailItem;
import photogallery.photo.gallery.professional.models.ThumbnailSection;
import photogallery.photo.gallery.professional.views.Breadcrumbs;

/**
 * A folder's media screen (MediaActivity) on pictures made under the shared storage.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaGridTest {
    /** The public folders (Pictures, DCIM) lie under the storage root, as on a device. */
    @org.junit.Before
    public void publicFoldersOnTheStorage() {
        // After this, getExternalStoragePublicDirectory(DIRECTORY_PICTURES) resolves to
        // <root>/Pictures. folder() writes there, and the vault test looks for its hidden file
        // there. The SD card test overrides this for its own run.
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    @After
    public void endProcess() {
        AppTests.endProcess();
    }

    /**
     * mkdirs creates missing parents and leaves an existing folder as it is, so one name can be
     * used in several tests.
     */
    static File folder(String name) {
        File folder = new File(Environment.getExternalStorageDirectory(), "Pictures/" + name);
        folder.mkdirs();
        return folder;
    }

    /**
     * This delegates to DataTest.file with the given last-modified time. The tests compare these
     * times after copies, moves and restores.
     */
    static File file(File folder, String name, long modified) throws Exception {
        return DataTest.file(folder, name, 4, modified);
    }
    /** The folder's screen as the folders screen starts it, with its media loaded. */
    static MediaActivity open(String directory) throws Exception {
        // The directory extra is a folder path, or one of the names the tests use for special
        // screens, such as "recycle_bin" and "favorites".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaActivity.class).putExtra("directory", directory);
        MediaActivity activity = Robolectric.buildActivity(MediaActivity.class, intent).setup().get();
        // Media load off the main thread and the adapter stays null until the first load, so
        // callers get a screen whose adapter is set.
        idleUntil(() -> activity.getAdapter() != null);
        return activity;
    }

    /** In the screen's bar, the options button, then the options dialog's row titled title: the dialog closes after it. */
    static void option(MediaGridActivity screen, int title) {
        // The options dialog is read from the screen's optionsDialog field once the menu button
        // has built it.
        screen.getBinding().menuButton.performClick();
        AlertDialog options = (AlertDialog) screen.optionsDialog;
        assertTrue(options.isShowing());
        ListView rows = options.getListView();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // Rows are matched by the localised text of title. A title with no matching row leaves
            // the dialog showing, and the assertFalse below then fails.
            if (screen.getString(title).equals(rows.getAdapter().getItem(i).toString())) {
                rows.performItemClick(null, i, i);
            }
        }
        assertFalse(options.isShowing());
    }

    /** The bar's search: the title's search icon opens its field, where query is typed. */
    static void search(MediaGridActivity screen, String query) {
        // The search field is used only after the title's search icon is clicked. Callers then
        // wait with idleUntil for the grid to narrow.
        screen.getBinding().mediaToolbar.findViewById(R.id.top_toolbar_title_search_icon).performClick();
        screen.getBinding().mediaToolbar.getBinding().topToolbarSearch.setText(query);
    }

    /** Section titles and medium paths of a grid list. */
    static List<String> entries(ArrayList<ThumbnailItem> media) {
        // Sections become their title and media become their path, so a single list checks
        // grouping and order together, for example [Images, a, b, Videos, c]. Any other
        // ThumbnailItem type would fail the Medium cast.
        List<String> entries = new ArrayList<>();
        for (ThumbnailItem item : media) {
            entries.add(item instanceof ThumbnailSection ? ((ThumbnailSection) item).title : ((Medium) item).path);
        }
        return entries;
    }

    @Test
    public void aFolderShowsItsMediaSortedAndGroupedAsSetAndATapOpensTheViewer() throws Exception {
        File trip = folder("Trip");
        // The times 3,000,000, 2,000,000 and 1,000,000 ms put b, c, a in date order, which differs
        // from name order, so a change of sort shows in the grid.
        File b = file(trip, "b.jpg", 3_000_000L);
        File video = file(trip, "c.mp4", 2_000_000L);
        File a = file(trip, "a.png", 1_000_000L);
        // The per-folder keys sort_folder_<path> and group_folder_<path> are written before the
        // screen opens, so its first load already groups by file type.
        AppUtils.getConfig(RuntimeEnvironment.getApplication()).prefs.edit()
                .putInt("sort_folder_" + trip.getPath(), 0x20)
                .putInt("group_folder_" + trip.getPath(), MediaGrouper.GROUP_FILE_TYPE).commit();

        MediaActivity activity = open(trip.getPath());
        // Images come before Videos, and within Images a comes before b, the reverse of their
        // dates.
        assertEquals(Arrays.asList("Images", a.getPath(), b.getPath(), "Videos", video.getPath()), entries(activity.getAdapter().media));

        // Adapter position 2 is b, since 0 is the Images section and 1 is a.
        activity.getBinding().mediaGrid.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals("photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity", viewer.getComponent().getClassName());
        assertEquals(b.getPath(), viewer.getStringExtra("path"));
        assertTrue(viewer.getBooleanExtra("is_from_gallery", false));

        // sorted by last modified, newest first, for this folder only; then 4 columns
        option(activity, R.string.sort_by);
        android.app.Dialog sort = ShadowDialog.getLatestDialog();
        ((android.widget.RadioGroup) sort.findViewById(R.id.sorting_dialog_radio_sorting)).check(R.id.sorting_dialog_radio_last_modified);
        ((android.widget.RadioGroup) sort.findViewById(R.id.sorting_dialog_radio_order)).check(R.id.sorting_dialog_radio_descending);
        ((android.widget.CheckBox) sort.findViewById(R.id.sorting_dialog_use_for_this_folder)).setChecked(true);
        ((androidx.appcompat.app.AlertDialog) sort).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Newest first puts b (3,000,000) before a (1,000,000) inside Images. The reload is
        // asynchronous, so the test polls for the new order.
        List<String> byDate = Arrays.asList("Images", b.getPath(), a.getPath(), "Videos", video.getPath());
        idleUntil(() -> activity.getAdapter() != null && byDate.equals(entries(activity.getAdapter().media)));
        option(activity, R.string.column_count);
        // The view with id 4 in the column dialog is clicked, and the GridLayoutManager's span
        // count is then read back directly.
        ShadowDialog.getLatestDialog().findViewById(4).performClick();
        assertEquals(4, ((GridLayoutManager) activity.getBinding().mediaGrid.getLayoutManager()).getSpanCount());
        // The pinch gesture from FoldersGridTest takes the grid from 4 columns down to 3.
        FoldersGridTest.pinch(activity.getBinding().mediaGrid, 100, 400);
        assertEquals(3, ((GridLayoutManager) activity.getBinding().mediaGrid.getLayoutManager()).getSpanCount());

        // The slideshow option starts the pager with slideshow_start_on_enter set, not the single
        // viewer.
        option(activity, R.string.slideshow);
        Intent slideshow = shadowOf(activity).getNextStartedActivity();
        assertEquals("photogallery.photo.gallery.professional.activities.ViewPagerActivity", slideshow.getComponent().getClassName());
        assertTrue(slideshow.getBooleanExtra("slideshow_start_on_enter", false));
    }

    @Test
    public void aFoldersSearchNarrowsItsGridAndItsBackArrowClosesTheSearchThenTheScreen() throws Exception {
        File zoo = folder("Zoo");
        File cat = file(zoo, "cat.jpg", 1_000_000L);
        File dog = file(zoo, "dog.jpg", 2_000_000L);
        MediaActivity activity = open(zoo.getPath());
        // "CA" keeps cat.jpg only, so the filter ignores case and dog.jpg drops out.
        search(activity, "CA");
        idleUntil(() -> entries(activity.getAdapter().media).equals(Arrays.asList(cat.getPath())));

        // The first back tap closes the search and both media return while the screen stays open.
        // Only the second tap finishes the activity.
        View back = activity.getBinding().mediaToolbar.getBinding().topToolbarBackIcon;
        back.performClick();
        idleUntil(() -> entries(activity.getAdapter().media).containsAll(Arrays.asList(cat.getPath(), dog.getPath())));
        assertFalse(activity.isFinishing());
        back.performClick();
        assertTrue(activity.isFinishing());
    }

    /** The media rows of the database whose full path is path. */
    static int rows(String path) {
        // A one-element array carries the count out of the lambda, because a lambda may only
        // capture effectively final locals. The query runs on its own thread, and join makes the
        // count visible before it is returned.
        int[] count = new int[1];
        Thread thread = new Thread(() -> count[0] = AppUtils.getMediaDao(RuntimeEnvironment.getApplication()).getMediaByPath(path).size());
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return count[0];
    }

    /** In the selection bar, taps "more" and then the item id of its menu. */
    static void more(MediaActivity screen, int id) {
        // The more button is clicked first, and the item is then run by id through the adapter's
        // popupMenu.b instead of being tapped.
        screen.findViewById(R.id.bottom_media_cab_more).performClick();
        screen.getAdapter().popupMenu.b.performIdentifierAction(id, 0);
    }

    /** The dialog shown last: its positive (or confirm) button is tapped. */
    static void confirm() {
        // Some dialogs carry a custom confirm_button and others are AlertDialogs. The custom
        // button is tried first; a dialog with neither fails on the cast or on a null button.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        View confirm = dialog.findViewById(R.id.confirm_button);
        if (confirm != null) {
            confirm.performClick();
        } else {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }

    @Test
    public void deletedMediaGoIntoTheRecycleBinWhereTheyAreRestoredOrDeletedForGood() throws Exception {
        File party = folder("Party");
        File a = file(party, "a.jpg", 1_000_000L);
        File b = file(party, "b.jpg", 2_000_000L);
        File c = file(party, "c.jpg", 3_000_000L);
        MediaActivity folder = open(party.getPath());
        // This waits until a's row is in the media database, so the later check of its recycle_bin
        // row starts from a known state.
        idleUntil(() -> rows(a.getPath()) == 1);

        // a and b are selected with a long tap, then deleted (and the dialog confirmed)
        MediaAdapter adapter = folder.getAdapter();
        adapter.toggleSelection(1);
        adapter.toggleSelection(2);
        folder.findViewById(R.id.bottom_media_cab_delete).performClick();
        confirm();
        // A binned file sits at the bin path plus its full old path, for example bin +
        // "/…/Pictures/Party/a.jpg".
        String bin = PathUtils.getRecycleBinPath(folder);
        idleUntil(() -> new File(bin + a.getPath()).exists() && new File(bin + b.getPath()).exists());
        assertTrue(!a.exists() && !b.exists() && c.exists());
        assertEquals(Arrays.asList(c.getPath()), entries(adapter.media));
        // The database keeps a's row with "recycle_bin" put in front of its old path.
        assertEquals(1, rows("recycle_bin" + a.getPath()));

        // in the recycle bin, b is restored
        MediaActivity recycleBin = open("recycle_bin");
        // The bin lists both a and b under their in-bin paths, which is why b is looked up as bin
        // + b's path.
        assertEquals(2, recycleBin.getAdapter().media.size());
        MediaAdapter binAdapter = recycleBin.getAdapter();
        binAdapter.toggleSelection(entries(binAdapter.media).indexOf(bin + b.getPath()));
        more(recycleBin, R.id.bottom_media_cab_restore_recycle_bin_files);
        idleUntil(() -> b.exists() && binAdapter.media.size() == 1);
        // The restored b is back in the database under its own path.
        assertEquals(1, rows(b.getPath()));

        // emptying the bin deletes a for good
        option(recycleBin, R.string.empty_recycle_bin);
        // Emptying removes a's file and its recycle_bin row. The bin screen then finishes and
        // shows the emptied toast, and b and c are untouched.
        confirm();
        idleUntil(() -> !new File(bin + a.getPath()).exists() && recycleBin.isFinishing());
        assertEquals(0, rows("recycle_bin" + a.getPath()));
        assertEquals(recycleBin.getString(R.string.recycle_bin_emptied), PinVaultTest.lastToast());
        assertTrue(b.exists() && c.exists());

        // with the recycle bin off, c goes for good
        AppUtils.getConfig(folder).prefs.edit().putBoolean("use_recycle_bin", false).commit();
        adapter.toggleSelection(entries(adapter.media).indexOf(c.getPath()));
        folder.findViewById(R.id.bottom_media_cab_delete).performClick();
        confirm();
        // c leaves the disk and the database, and no bin copy of it appears.
        idleUntil(() -> !c.exists() && rows(c.getPath()) == 0);
        assertTrue(!new File(bin + c.getPath()).exists() && b.exists());
    }

    @Test
    public void restoringTheRecycleBinsLastMediumTakesItOffTheBinsGridAndShowsItsPlaceholder() throws Exception {
        File a = file(folder("Attic"), "a.jpg", 1_000_000L);
        // a is the folder's only medium. Once it is deleted, the folder screen finishes because
        // nothing remains.
        MediaActivity folder = open(a.getParent());
        folder.getAdapter().toggleSelection(0);
        folder.findViewById(R.id.bottom_media_cab_delete).performClick();
        confirm();
        idleUntil(() -> new File(PathUtils.getRecycleBinPath(folder) + a.getPath()).exists() && folder.isFinishing());

        // a's name is taken again meanwhile: the restored one gets another, with its date
        file(a.getParentFile(), "a.jpg", 2_000_000L);
        // A new a.jpg with time 2,000,000 now takes a's old name.
        MediaActivity recycleBin = open("recycle_bin");
        recycleBin.getAdapter().toggleSelection(0);
        more(recycleBin, R.id.bottom_media_cab_restore_recycle_bin_files);
        // Rename is hidden in the bin's more menu.
        assertFalse(recycleBin.getAdapter().popupMenu.b.findItem(R.id.bottom_media_cab_rename).isVisible());
        View placeholder = recycleBin.getBinding().mediaEmptyTextPlaceholder;
        // The clash makes the restore pick a(1).jpg. It keeps its time of 1,000,000, while the
        // newer a.jpg keeps 2,000,000, so the restore neither overwrote nor touched it.
        File restored = new File(a.getParent(), "a(1).jpg");
        // Restoring the last medium empties the bin's grid and brings up its placeholder.
        idleUntil(() -> restored.exists() && recycleBin.getAdapter().media.isEmpty() && placeholder.getVisibility() == View.VISIBLE);
        assertEquals(1_000_000L, restored.lastModified());
        assertEquals(2_000_000L, a.lastModified());
        assertTrue(!new File(PathUtils.getRecycleBinPath(folder) + a.getPath()).exists());
    }

    /** The favourite paths of the database. */
    static List<String> favorites() {
        List<String> paths = new ArrayList<>();
        // The lambda adds into the list that is returned, and join both waits for the read and
        // makes the added paths visible to this thread.
        Thread thread = new Thread(() -> paths.addAll(AppUtils.getFavoritePaths(RuntimeEnvironment.getApplication())));
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return paths;
    }

    @Test
    public void selectedMediaAreAddedToAndRemovedFromTheFavourites() throws Exception {
        File zoo = folder("Zoo");
        File a = file(zoo, "a.jpg", 1_000_000L);
        file(zoo, "b.jpg", 2_000_000L);
        MediaActivity folder = open(zoo.getPath());
        MediaAdapter adapter = folder.getAdapter();
        adapter.toggleSelection(entries(adapter.media).indexOf(a.getPath()));
        more(folder, R.id.bottom_media_cab_add_to_favorites);
        // Adding to the favourites also clears the selection, so the wait covers both.
        idleUntil(() -> favorites().equals(Arrays.asList(a.getPath())) && adapter.selectedKeys.isEmpty());

        MediaActivity favoritesScreen = open("favorites");
        assertEquals(Arrays.asList(a.getPath()), entries(favoritesScreen.getAdapter().media));
        // The favourites screen marks its media with isFavorite.
        assertTrue(((Medium) favoritesScreen.getAdapter().media.get(0)).isFavorite);
        favoritesScreen.getAdapter().toggleSelection(0);
        more(favoritesScreen, R.id.bottom_media_cab_remove_from_favorites);
        idleUntil(() -> favorites().isEmpty());
    }

    /** In the folder picker shown last: goes up to the crumb of up, into folder, and picks it. */
    public static void pickFolder(File up, String folder) throws Exception {
        // Every crumb whose path equals up's path is clicked, which moves the picker there. If
        // none matches, the picker stays where it is and the folder is looked for in the current
        // listing.
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        Breadcrumbs crumbs = picker.findViewById(R.id.filepicker_breadcrumbs);
        for (int i = 0; i < crumbs.itemsLayout.getChildCount(); i++) {
            if (crumbs.getItem(i).path.equals(up.getPath())) {
                crumbs.itemsLayout.getChildAt(i).performClick();
            }
        }
        RecyclerView list = picker.findViewById(R.id.filepicker_list);
        // The new listing appears only after the picker loads it, so the test waits for children
        // before searching them.
        idleUntil(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().equals(folder)) {
                list.getChildAt(i).performClick();
            }
        }
        ((androidx.appcompat.app.AlertDialog) picker).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** In the selection bar, "more" and rename: name is typed into the rename dialog and confirmed. */
    static void rename(MediaActivity screen, String name) {
        // Rename needs exactly the media to rename selected beforehand. The typed name replaces
        // the whole file name, extension included.
        more(screen, R.id.bottom_media_cab_rename);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.rename_item_name)).setText(name);
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** In the name-conflict dialog shown last: "keep both" is picked and confirmed. */
    static void keepBoth() {
        // This assumes the last dialog is the conflict dialog. Keep both makes the incoming file
        // take a numbered name such as b(1).jpg.
        android.app.Dialog conflict = ShadowDialog.getLatestDialog();
        ((android.widget.RadioGroup) conflict.findViewById(R.id.conflict_dialog_radio_group)).check(R.id.conflict_dialog_radio_keep_both);
        ((androidx.appcompat.app.AlertDialog) conflict).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void selectedMediaAreCopiedOrMovedIntoAPickedFolderAndRenamed() throws Exception {
        File pets = folder("Pets");
        File best = folder("Best");
        File a = file(pets, "a.jpg", 1_000_000L);
        File b = file(pets, "b.jpg", 2_000_000L);
        MediaActivity folder = open(pets.getPath());
        idleUntil(() -> rows(b.getPath()) == 1);
        MediaAdapter adapter = folder.getAdapter();

        adapter.toggleSelection(entries(adapter.media).indexOf(a.getPath()));
        more(folder, R.id.bottom_media_cab_copy_to);
        // pets' parent is Pictures, so the picker goes up to Pictures and enters Best.
        pickFolder(pets.getParentFile(), "Best");
        // the copy keeps the date
        idleUntil(() -> new File(best, "a.jpg").lastModified() == 1_000_000L);
        // A copy leaves a in place.
        assertTrue(a.exists());

        // b's name is taken in Best: both are kept
        File taken = file(best, "b.jpg", 1_000L);
        // Any selection left over from the copy is cleared, so only b moves.
        adapter.clearSelection();
        adapter.toggleSelection(entries(adapter.media).indexOf(b.getPath()));
        more(folder, R.id.bottom_media_cab_move_to);
        pickFolder(pets.getParentFile(), "Best");
        keepBoth();
        // The moved b lands as b(1).jpg and leaves Pets.
        idleUntil(() -> new File(best, "b(1).jpg").exists() && !b.exists());
        assertEquals(1_000L, taken.lastModified());
        idleUntil(() -> entries(folder.getAdapter().media).equals(Arrays.asList(a.getPath())));

        // Position 0 is a, the one medium left in Pets.
        adapter.toggleSelection(0);
        rename(folder, "c.jpg");
        File c = new File(pets, "c.jpg");
        idleUntil(() -> c.exists() && !a.exists() && entries(folder.getAdapter().media).equals(Arrays.asList(c.getPath())));
        // After the rename, the database holds one row under c's path.
        assertEquals(1, rows(c.getPath()));
    }

    @Test
    public void aCopyOntoATakenNameAsksAsAMoveDoes() throws Exception {
        File a = file(folder("Pups"), "a.jpg", 1_000_000L);
        File taken = file(folder("Kept"), "a.jpg", 1_000L);
        MediaActivity folder = open(a.getParent());
        folder.getAdapter().toggleSelection(0);
        more(folder, R.id.bottom_media_cab_copy_to);
        // a's grandparent is Pictures, the crumb from which Kept is entered.
        pickFolder(a.getParentFile().getParentFile(), "Kept");
        keepBoth();
        // This waits for any toast to exist, then for the copy-success text.
        idleUntil(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null && folder.getString(R.string.copying_success_one).equals(PinVaultTest.lastToast()));
        assertTrue(new File(taken.getParent(), "a(1).jpg").exists());
        // The copy leaves a in place and leaves the existing file's time unchanged.
        assertTrue(a.exists() && taken.lastModified() == 1_000L);
    }

    @Test
    public void theRecentScreenShowsTheMediaOfItsDaysRange() throws Exception {
        File camera = folder("Camera");
        // One day is 86,400,000 ms. yesterday lies 1 day back and last_month lies 20 days back.
        long day = 24L * 60 * 60 * 1000;
        File yesterday = file(camera, "yesterday.jpg", System.currentTimeMillis() - day);
        File lastMonth = file(camera, "last_month.jpg", System.currentTimeMillis() - 20 * day);
        // An empty directory extra is passed, and the screen shows only media inside its day
        // range, here yesterday's alone.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaRecentActivity.class).putExtra("directory", "");
        MediaRecentActivity recent = Robolectric.buildActivity(MediaRecentActivity.class, intent).setup().get();
        idleUntil(() -> recent.getAdapter() != null);
        assertEquals(Arrays.asList(yesterday.getPath()), entries(recent.getAdapter().media));
        idleUntil(() -> rows(yesterday.getPath()) == 1);

        // the month range, picked in the days sheet of the menu
        option(recent, R.string.adjust_days);
        ((android.widget.RadioGroup) ShadowDialog.getLatestDialog().findViewById(R.id.radioGroup)).check(R.id.radioMoonButton);
        // The month range also takes in the 20-day-old file, listed after yesterday's.
        idleUntil(() -> recent.getAdapter().media.size() == 2);
        assertEquals(Arrays.asList(yesterday.getPath(), lastMonth.getPath()), entries(recent.getAdapter().media));
        // "month" matches last_month.jpg by name, and the back arrow then clears the search and
        // both return.
        search(recent, "month");
        idleUntil(() -> entries(recent.getAdapter().media).equals(Arrays.asList(lastMonth.getPath())));
        recent.getBinding().mediaToolbar.getBinding().topToolbarBackIcon.performClick();
        idleUntil(() -> recent.getAdapter().media.size() == 2);

        // deleted from here (MediaRecentResultCallback): into the recycle bin and off the grid
        recent.getAdapter().toggleSelection(1);
        recent.findViewById(R.id.bottom_media_cab_delete).performClick();
        confirm();
        idleUntil(() -> new File(PathUtils.getRecycleBinPath(recent) + lastMonth.getPath()).exists());
        assertEquals(Arrays.asList(yesterday.getPath()), entries(recent.getAdapter().media));
        // With no search open, a single back tap finishes the screen.
        recent.getBinding().mediaToolbar.getBinding().topToolbarBackIcon.performClick();
        assertTrue(recent.isFinishing());
    }

    @Test
    public void selectedMediaAreHiddenIntoTheVault() throws Exception {
        File secret = folder("Secret");
        File a = file(secret, "a.jpg", 1_000_000L);
        File b = file(secret, "b.jpg", 2_000_000L);
        // The vault folder lives at Pictures/.vaultalbum, and the test makes it up front.
        folder(".vaultalbum"); // made by the vault's first opening (PinActivity)
        MediaActivity folder = open(secret.getPath());
        MediaAdapter adapter = folder.getAdapter();
        adapter.toggleSelection(entries(adapter.media).indexOf(a.getPath()));
        more(folder, R.id.bottom_media_cab_best_hide_files);
        confirm();
        // The hidden copy is named with a leading dot and an _image suffix around the file's own
        // name, inside the vault folder.
        File hidden = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ".vaultalbum/.a.jpg_image");
        idleUntil(() -> hidden.exists() && !a.exists());
        // The grid is reloaded by hand, after which only b is left.
        folder.loadMedia(); // as a pull-to-refresh does
        idleUntil(() -> entries(folder.getAdapter().media).equals(Arrays.asList(b.getPath())));
    }
    /** The texts of a view tree, joined. */
    static String texts(View view) {
        // This is a depth-first walk. A TextView gives its text plus a newline, a ViewGroup gives
        // its children's texts in order, and any other view gives nothing.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    @Test
    public void aLongTapShowsTheSelectionBarWhoseMoreMenuShowsTheProperties() throws Exception {
        // AppTests.jpeg writes a real 8 by 6 picture, so the properties can report its size.
        File a = AppTests.jpeg(new File(folder("Props"), "a.jpg"), 8, 6);
        MediaActivity folder = open(a.getParent());
        // A long click on the first cell starts selection and shows the bottom selection bar.
        folder.getBinding().mediaGrid.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        assertEquals(View.VISIBLE, folder.findViewById(R.id.bottomMediaLayout).getVisibility());

        folder.findViewById(R.id.bottom_media_cab_more).performClick();
        folder.getAdapter().popupMenu.b.performIdentifierAction(R.id.bottom_media_cab_properties, 0);
        String properties = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The whole text is passed as the assert message, so a failure shows what the dialog held.
        assertTrue(properties, properties.contains("a.jpg") && properties.contains(a.getParent()) && properties.contains("8 x 6"));
    }

    @Test
    public void theSelectionBarSetsAPictureAsWallpaperAndSharesIt() throws Exception {
        File a = AppTests.jpeg(new File(folder("Walls"), "a.jpg"), 8, 6);
        MediaActivity folder = open(a.getParent());
        folder.getBinding().mediaGrid.findViewHolderForAdapterPosition(0).itemView.performLongClick();

        folder.findViewById(R.id.bottom_media_cab_set_as).performClick();
        // The set-as dialog's view with id 2 is clicked, and the wallpaper screen must receive the
        // same number as WALLPAPER_FLAG.
        ShadowDialog.getLatestDialog().findViewById(2).performClick();
        Intent wallpaper = shadowOf(folder).getNextStartedActivity();
        assertEquals("photogallery.photo.gallery.professional.activities.SetWallpaperActivity", wallpaper.getComponent().getClassName());
        assertEquals(2, wallpaper.getIntExtra("WALLPAPER_FLAG", 0));

        folder.findViewById(R.id.bottom_media_cab_share).performClick();
        Intent share = shadowOf(folder).getNextStartedActivity();
        // The started intent carries the ACTION_SEND intent under EXTRA_INTENT, the shape of a
        // chooser intent.
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    /** The system's external storage documents as the vault's granted tree reads them: the vault folder's children, each one's name and type. */
    public static class StorageDocuments extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            File folder = new File(Environment.getExternalStorageDirectory(), "Pictures/.vaultalbum");
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            String[] ids = uri.getPath().endsWith("/children") ? folder.list() : new String[]{new File(android.provider.DocumentsContract.getDocumentId(uri)).getName()};
            for (String name : ids) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Each projected column is filled: document_id becomes
                    // primary:Pictures/.vaultalbum/<name>, mime_type becomes video/mp4 for names
                    // ending in _video and image/jpeg otherwise, and any other column gets the
                    // name. For example, .b.mp4_video is given video/mp4.
                    row[i] = projection[i].equals("document_id") ? "primary:Pictures/.vaultalbum/" + name
                            : projection[i].equals("mime_type") ? (name.endsWith("_video") ? "video/mp4" : "image/jpeg") : name;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        /** The root of the documents of a volume other than the internal storage (an SD card, a USB drive). */
        static File volume;

        /** A rename of a document (DocumentsContract.renameDocument). */
        @Override
        public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
            // Each call is handled as a rename, whatever its method. An id beginning with
            // "primary:" resolves under the storage root and any other id under volume, using the
            // text after the first colon; for example "USB:Trip/a.jpg" becomes volume/Trip/a.jpg.
            android.net.Uri uri = extras.getParcelable("uri");
            String id = android.provider.DocumentsContract.getDocumentId(uri);
            File file = new File(id.startsWith("primary:") ? Environment.getExternalStorageDirectory() : volume, id.substring(id.indexOf(':') + 1));
            // The new name comes from the _display_name extra, and renameTo's result is not
            // checked. The same uri is handed back under "uri".
            file.renameTo(new File(file.getParentFile(), extras.getString("_display_name")));
            android.os.Bundle renamed = new android.os.Bundle();
            renamed.putParcelable("uri", uri);
            return renamed;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void theVaultAlbumShowsTheVaultsFilesThroughTheGrantedTreeAndATapOpensOne() throws Exception {
        File vault = folder(".vaultalbum");
        // The vault holds a real picture and a video under their hidden names, so the album
        // expects two items.
        AppTests.jpeg(new File(vault, ".a.jpg_image"), 8, 6);
        file(vault, ".b.mp4_video", 1_000_000L);
        // The documents provider is registered before the album opens, so its tree queries reach
        // StorageDocuments.query.
        Robolectric.setupContentProvider(StorageDocuments.class, "com.android.externalstorage.documents");
        // The granted tree URI for Pictures/.vaultalbum is stored under document_path in my_prefs,
        // where the album reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", 0).edit()
                .putString("document_path", "content://com.android.externalstorage.documents/tree/primary%3APictures%2F.vaultalbum").commit();
        // as PinActivity opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), photogallery.photo.gallery.professional.activities.MediaActivity3.class)
                .putExtra("skip_authentication", true).putExtra("directory", vault.getPath() + "/");
        photogallery.photo.gallery.professional.activities.MediaActivity3 album = Robolectric.buildActivity(photogallery.photo.gallery.professional.activities.MediaActivity3.class, intent).setup().get();
        idleUntil(() -> album.galleryAdapter != null && album.itemCount == 2);
        assertEquals(View.GONE, album.findViewById(R.id.hide_media_empty_text_placeholder).getVisibility());

        RecyclerView grid = album.findViewById(R.id.hide_media_recycler_view);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent viewer = shadowOf(album).getNextStartedActivity();
        assertTrue(viewer.getComponent().getClassName(), viewer.getComponent().getClassName().endsWith("PhotoActivity"));
        // The viewer receives the document URI of .a.jpg_image.
        assertTrue(viewer.getData().toString().endsWith("%2F.a.jpg_image"));

        // unhidden from the viewer: back under its own name, moved into a picked folder
        File back = folder("Back");
        android.app.Activity photo = Robolectric.buildActivity(photogallery.photo.gallery.professional.activities.PhotoActivity.class, viewer).setup().get();
        ((com.google.android.material.appbar.MaterialToolbar) photo.findViewById(R.id.fragment_viewer_toolbar)).getMenu().performIdentifierAction(R.id.menu_remove_hidden, 0);
        // Unhiding from the viewer asks for a target folder, and Back is entered from Pictures.
        pickFolder(vault.getParentFile(), "Back");
        idleUntil(() -> new File(back, "a.jpg").exists() && photo.isFinishing());
        // The file reappears in Back as a.jpg, and neither the hidden name nor a plain a.jpg
        // remains in the vault.
        assertTrue(!new File(vault, ".a.jpg_image").exists() && !new File(vault, "a.jpg").exists());
    }

    @Test
    public void copyingUnderAndroidDataAsksForTheFoldersTreeFirst() throws Exception {
        File pics = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example/files/Pics");
        pics.mkdirs();
        // Best is a sibling of Pics under the same Android/data files folder.
        new File(pics.getParentFile(), "Best").mkdirs();
        File a = file(pics, "a.jpg", 1_000_000L);
        MediaActivity folder = open(pics.getPath());
        folder.getAdapter().toggleSelection(0);
        more(folder, R.id.bottom_media_cab_copy_to);
        pickFolder(pics.getParentFile(), "Best");

        // A copy under Android/data first asks for that tree, and it proceeds only after the grant
        // below.
        grantAndroidData(folder);
        idleUntil(() -> folder.getString(R.string.copying_success_one).equals(PinVaultTest.lastToast()));
        assertTrue(a.exists() && new File(pics.getParentFile(), "Best/a.jpg").exists());
    }

    /** The write-permission dialog shown last is confirmed, then the system's folder picker grants Android/data. */
    static void grantAndroidData(MediaActivity folder) {
        // Confirming the dialog starts a for-result request, which must be
        // ACTION_OPEN_DOCUMENT_TREE.
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_confirm_button).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(folder).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        android.net.Uri tree = android.net.Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata");
        // The result is delivered with the tree URI for primary Android/data, as the system picker
        // would return it.
        shadowOf(folder).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new Intent().setData(tree));
    }

    @Test
    public void aRenameUnderAndroidDataGoesThroughTheGrantedTree() throws Exception {
        File a = file(new File(Environment.getExternalStorageDirectory(), "Android/data/com.example/files/Shots"), "a.jpg", 1_000_000L);
        // The rename goes through DocumentsContract, so the documents provider is registered
        // before it.
        Robolectric.setupContentProvider(StorageDocuments.class, "com.android.externalstorage.documents");
        MediaActivity folder = open(a.getParent());
        folder.getAdapter().toggleSelection(0);
        rename(folder, "b.jpg");
        grantAndroidData(folder);
        File b = new File(a.getParent(), "b.jpg");
        idleUntil(() -> b.exists() && entries(folder.getAdapter().media).equals(Arrays.asList(b.getPath())));
    }

    /** MediaStore as a rename meets it: the rows given, each update kept, and the user's answer to a write request. */
    public static class MediaStoreRows extends DataTest.MediaRows {
        /**
         * Updates are kept in arrival order, and the tests read _data from the first or the last
         * one.
         */
        final List<android.content.ContentValues> updates = new ArrayList<>();

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            // Reports one row changed for every update.
            updates.add(values);
            return 1;
        }

        @Override
        public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
            android.os.Bundle result = new android.os.Bundle();
            // Any call returns an immutable PendingIntent under "result". The screen sends it as
            // an IntentSender request, which the last test reads with getLastIntentSenderRequest.
            result.putParcelable("result", android.app.PendingIntent.getActivity(getContext(), 0,
                    new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), android.app.PendingIntent.FLAG_IMMUTABLE));
            return result;
        }
    }

    /** Android 11 and later without all-files access. */
    static void noAllFilesAccess() {
        // This matches grantAllFiles except that op 92 is set to MODE_IGNORED.
        android.app.Application app = RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(92, app.getApplicationInfo().uid, app.getPackageName(), android.app.AppOpsManager.MODE_IGNORED);
    }

    @Test
    public void aRenameOnTheSdCardGoesThroughItsGrantedTreeMovesItsMediaStorePathAndScansIt() throws Exception {
        noAllFilesAccess();
        // an SD card: the app's files folder on a second volume
        StorageDocuments.volume = new File(Environment.getExternalStorageDirectory().getParentFile(), "1234-5678");
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(new File(StorageDocuments.volume, "Android/data/files").toPath());
        File a = file(new File(StorageDocuments.volume, "Pictures/Trip"), "a.jpg", 1_000_000L);
        Robolectric.setupContentProvider(StorageDocuments.class, "com.android.externalstorage.documents");
        MediaActivity folder = open(a.getParent());
        // The media provider is registered after the screen opens and before the rename, so the
        // rename's MediaStore update is recorded.
        MediaStoreRows media = Robolectric.setupContentProvider(MediaStoreRows.class, "media");
        folder.getAdapter().toggleSelection(0);
        rename(folder, "b.jpg");

        ShadowDialog.getLatestDialog().findViewById(R.id.custom_confirm_button).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(folder).getNextStartedActivityForResult();
        // The granted tree is the volume's root: its folder name followed by an encoded colon.
        android.net.Uri tree = android.net.Uri.parse("content://com.android.externalstorage.documents/tree/" + StorageDocuments.volume.getName() + "%3A");
        shadowOf(folder).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new Intent().setData(tree));
        File b = new File(a.getParent(), "b.jpg");
        // The rename must leave b on disk and have the new path scanned, and the first MediaStore
        // update moves _data to b.
        idleUntil(() -> b.exists() && org.robolectric.shadows.ShadowMediaScannerConnection.getSavedPaths().contains(b.getPath()));
        assertEquals(b.getPath(), media.updates.get(0).getAsString("_data"));
    }

    @Test
    public void aRenameOnAUsbDriveRenamesItsDocumentMovesItsMediaStorePathAndScansBothPaths() throws Exception {
        StorageDocuments.volume = new File(Environment.getExternalStorageDirectory().getParentFile(), "USB");
        File a = file(new File(StorageDocuments.volume, "Trip"), "a.jpg", 1_000_000L);
        // Setting otg_path and otg_tree_uri in Prefs in advance means no grant dialog is handled
        // in this test.
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit().putString("otg_path", StorageDocuments.volume.getPath())
                .putString("otg_tree_uri", "content://com.android.externalstorage.documents/tree/USB%3A").commit();
        Robolectric.setupContentProvider(StorageDocuments.class, "com.android.externalstorage.documents");
        MediaActivity folder = open(a.getParent());
        MediaStoreRows media = Robolectric.setupContentProvider(MediaStoreRows.class, "media");
        folder.getAdapter().toggleSelection(0);
        rename(folder, "b.jpg");
        File b = new File(a.getParent(), "b.jpg");
        // Both the old and the new path are scanned.
        idleUntil(() -> b.exists() && org.robolectric.shadows.ShadowMediaScannerConnection.getSavedPaths().containsAll(Arrays.asList(a.getPath(), b.getPath())));
        assertEquals(b.getPath(), media.updates.get(0).getAsString("_data"));
    }

    @Test
    public void withoutAllFilesAccessAMediumMediaStoreKnowsIsRenamedOnceTheUserAllowsTheWrite() throws Exception {
        noAllFilesAccess();
        File a = file(folder("Trip"), "a.jpg", 1_000_000L);
        MediaActivity folder = open(a.getParent());
        MediaStoreRows media = Robolectric.setupContentProvider(MediaStoreRows.class, "media");
        // A row for a's path is added to the provider's rows, so MediaStore knows a.
        media.rows.add(new Object[]{7L, a.getPath(), 0L});
        folder.getAdapter().toggleSelection(0);
        rename(folder, "b.jpg");

        // The rename first waits on a write request. a still exists until the request is answered
        // with RESULT_OK.
        org.robolectric.shadows.ShadowActivity.IntentSenderRequest request = shadowOf(folder).getLastIntentSenderRequest();
        assertTrue(a.exists());
        shadowOf(folder).callOnActivityResult(request.requestCode, android.app.Activity.RESULT_OK, null);
        File b = new File(a.getParent(), "b.jpg");
        assertTrue(b.exists() && !a.exists());
        // The last update moves _data to b, and b's path is scanned.
        assertEquals(b.getPath(), media.updates.get(media.updates.size() - 1).getAsString("_data"));
        assertTrue(org.robolectric.shadows.ShadowMediaScannerConnection.getSavedPaths().contains(b.getPath()));
    }
}
