/*
 * Drives the full-screen viewer ViewPagerShowAllActivity under Robolectric through its actions:
 * opening and swiping, toggling the bars, opening from the all-photos grid, edit and share,
 * favourites, rotate and save, rename, wallpaper, open with, slideshow, delete and restore, copy
 * and properties. makePictures writes three JPEGs in a Trip folder before each test, and
 * AppTests.endProcess runs after each one. Most tests open the viewer through openFromGrid, which
 * waits until all three pages are loaded. They then act through views, toolbar items or the
 * helpers more and enterName. Loading and file work finish later, so the tests wait on the main
 * looper with idleUntil or explicit idles.
 */
package photogallery.photo.gallery.professional.activities;

import static photogallery.photo.gallery.professional.AppTests.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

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
import java.util.concurrent.Executors;

import app.actions.PathUtils;
import app.best.DetailsFragment;
import app.callbacks.ViewPagerMenuListener;
import app.helpers.AppUtils;
import photogallery.photo.gallery.professional.AppTests;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.R;
import ui.ViewUtils;

/** The photo viewers, opened as the media grids open them, on pictures made for the test. */
@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
    /**
     * The Trip folder and its three pictures, made fresh before each test. Tests use them to name
     * the files they expect to appear or vanish.
     */
    File folder;
    File[] pictures;

    @Before
    public void makePictures() throws Exception {
        folder = new File(Environment.getExternalStorageDirectory(), "Trip");
        pictures = new File[3];
        // The pictures are one day apart, newest first, so the pager shows day0, day1 and day2 at
        // indexes 0, 1 and 2. The opening and slideshow tests rely on this order.
        for (int i = 0; i < 3; i++) {
            pictures[i] = AppTests.jpeg(new File(folder, "day" + i + ".jpg"), 4 + i, 3);
            // newest first: day0 is the newest
            pictures[i].setLastModified(1_700_000_000_000L - i * 86_400_000L);
        }
    }

    @After
    public void endProcess() {
        AppTests.endProcess();
    }
    /** The intent of the folder grid (ListResultHandler) for a picture. */
    static Intent fromGrid(File picture) {
        // The extras match the folder grid's: one folder, not all media, favourites or the bin.
        // The restore test reuses this intent and turns show_recycle_bin on.
        return new Intent(RuntimeEnvironment.getApplication(), ViewPagerShowAllActivity.class)
                .putExtra("skip_authentication", true)
                .putExtra("path", picture.getPath())
                .putExtra("show_all", false)
                .putExtra("show_favorites", false)
                .putExtra("show_recycle_bin", false)
                .putExtra("is_from_gallery", true);
    }

    @Test
    public void opensOnThePictureSwipesThroughTheFolderAndATapTogglesTheBars() throws Exception {
        ViewPagerShowAllActivity viewer = Robolectric.buildActivity(ViewPagerShowAllActivity.class, fromGrid(pictures[1])).setup().get();
        // The adapter fills after a background load, so positions are read only once all three
        // pages exist.
        idleUntil(() -> viewer.binding.viewPager.getAdapter().getCount() == 3);

        assertEquals(3, viewer.binding.viewPager.getAdapter().getCount());
        // Index 1 follows from the newest-first order: day1 is the second page.
        assertEquals(1, viewer.binding.viewPager.getCurrentItem());
        DetailsFragment page = (DetailsFragment) viewer.getCurrentFragmentItem();
        assertEquals(pictures[1].getPath(), page.medium.path);
        assertTrue(page.imageView.hasImage());
        // The expected label text is built with the same ViewUtils formatter from the file's
        // last-modified time.
        assertEquals(ViewUtils.formatDate(pictures[1].lastModified(), viewer), viewer.binding.dateLabel.getText().toString());

        viewer.binding.viewPager.setCurrentItem(2);
        // Idling runs the page-change work that updates the current path and the date and time
        // labels.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(pictures[2].getPath(), viewer.getCurrentPath());
        assertEquals(ViewUtils.formatDate(pictures[2].lastModified(), viewer), viewer.binding.dateLabel.getText().toString());
        assertEquals(ViewUtils.formatTime(pictures[2].lastModified(), viewer), viewer.binding.timeLabel.getText().toString());

        ((DetailsFragment) viewer.getCurrentFragmentItem()).imageView.performClick();
        // Two seconds of looper time let any posted hide or show work run before visibility is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(viewer.controlsHidden);
        assertEquals(View.GONE, viewer.binding.bottomActions.root.getVisibility());
        assertEquals(View.GONE, viewer.binding.mediumViewerAppbar.getVisibility());

        ((DetailsFragment) viewer.getCurrentFragmentItem()).imageView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, viewer.binding.bottomActions.root.getVisibility());
        assertEquals(View.VISIBLE, viewer.binding.mediumViewerAppbar.getVisibility());
    }

    @Test
    public void aTapInTheAllPhotosGridOpensTheViewerOnThatPicture() throws Exception {
        TopActivity2 all = Robolectric.buildActivity(TopActivity2.class, new Intent(RuntimeEnvironment.getApplication(), TopActivity2.class)).setup().get();
        // The grid can hold entries that are not Medium. The loop skips those and any other
        // pictures, and stops at the item whose path is day1.
        idleUntil(() -> all.getMediaAdapter() != null && all.getMediaAdapter().media.size() >= 3);
        int position = 0;
        while (!(all.getMediaAdapter().media.get(position) instanceof Medium) || !((Medium) all.getMediaAdapter().media.get(position)).path.equals(pictures[1].getPath())) {
            position++;
        }
        // The click does not launch the viewer. Robolectric records the started intent, which the
        // next line reads.
        all.getBinding().recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent opened = shadowOf(all).getNextStartedActivity();
        // Feeding the recorded intent to a new viewer checks that the grid's extras lead to day1's
        // page.
        ViewPagerShowAllActivity viewer = Robolectric.buildActivity(ViewPagerShowAllActivity.class, opened).setup().get();
        idleUntil(() -> viewer.binding.viewPager.getAdapter() != null && pictures[1].getPath().equals(viewer.getCurrentPath()));
    }

    ViewPagerShowAllActivity openFromGrid(File picture) throws Exception {
        ViewPagerShowAllActivity viewer = Robolectric.buildActivity(ViewPagerShowAllActivity.class, fromGrid(picture)).setup().get();
        // Every test using this helper starts from a pager with all three pages loaded.
        idleUntil(() -> viewer.binding.viewPager.getAdapter().getCount() == 3);
        return viewer;
    }

    /** A menu item of the viewer's "more" menu, as the popup hands it on. */
    static void more(ViewPagerShowAllActivity viewer, int item) {
        // A RoboMenuItem that carries only the item id stands in for the popup's item, so no popup
        // has to be shown.
        new ViewPagerMenuListener(viewer, 1).onMenuItemClick(new RoboMenuItem(item));
    }

    /** Types name into the open name dialog (rename, save as) and confirms it. */
    static void enterName(String name) {
        // The latest dialog is the one the action just before opened. Its name field is filled,
        // and the positive button confirms.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.rename_item_name)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void editAndShareHandThePictureToOtherApps() throws Exception {
        ViewPagerShowAllActivity viewer = openFromGrid(pictures[0]);
        viewer.binding.bottomActions.bottomViewpagerEdit.performClick();
        Intent edit = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, edit.getAction());
        assertEquals("image/jpeg", edit.getType());
        // The edit intent must resolve to the app's own EditActivity2.
        assertEquals(EditActivity2.class.getName(), viewer.getPackageManager().resolveActivity(edit, 0).activityInfo.name);
        viewer.binding.bottomActions.bottomViewpagerShare.performClick();
        // Sharing starts a chooser. The send intent sits inside it as EXTRA_INTENT and must carry
        // the picture as EXTRA_STREAM.
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void theFavouriteMarkIsStored() throws Exception {
        ViewPagerShowAllActivity viewer = openFromGrid(pictures[0]);
        viewer.binding.toolbar.getMenu().performIdentifierAction(R.id.top_viewpager_menu_add_to_favorites, 0);
        // The in-memory set is waited on first. Then the stored mark is read through the DAO on a
        // separate thread, off the main thread.
        idleUntil(() -> viewer.favoritePaths.contains(pictures[0].getPath()));
        assertTrue(Executors.newSingleThreadExecutor().submit(() -> AppUtils.getFavoritesDao(viewer).isFavorite(pictures[0].getPath())).get());
    }

    @Test
    public void aTurnedPictureIsSavedUnderTheNameGiven() throws Exception {
        ViewPagerShowAllActivity viewer = openFromGrid(pictures[0]);
        viewer.binding.toolbar.getMenu().performIdentifierAction(R.id.top_viewpager_menu_rotate_right, 0);
        // One rotate-right turns the page from 0 to 90 degrees.
        assertEquals(90, viewer.getDetailsFragment().rotationDegrees);
        // In this flow the properties button opens the name dialog that enterName fills.
        // Confirming writes the turned picture under the new name in the same folder.
        viewer.binding.bottomActions.bottomViewpagerProperties.performClick();
        enterName("turned.jpg");
        idleUntil(() -> new File(folder, "turned.jpg").exists());
    }

    @Test
    public void renameRenamesTheFileAndThePage() throws Exception {
        ViewPagerShowAllActivity viewer = openFromGrid(pictures[0]);
        more(viewer, R.id.bottom_viewpager_menu_rename);
        enterName("renamed.jpg");
        // Rename completes on the main looper, so one idle is enough before checking the old and
        // new files and the page's path.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new File(folder, "renamed.jpg").exists());
        assertFalse(pictures[0].exists());
        assertEquals(new File(folder, "renamed.jpg").getPath(), viewer.getCurrentPath());
    }

    @Test
    public void setAsWallpaperOpensTheWallpaperScreenForTheScreensChosen() throws Exception {
        ViewPagerShowAllActivity viewer = openFromGrid(pictures[0]);
        more(viewer, R.id.bottom_viewpager_menu_set_as);
        // The test clicks the view with id 2 in the wallpaper dialog. SetWallpaperActivity must
        // receive that same 2 as WALLPAPER_FLAG, along with the picture's uri as data.
        ShadowDialog.getLatestDialog().findViewById(2).performClick();
        Intent wallpaper = shadowOf(viewer).getNextStartedActivity();
        assertEquals(SetWallpaperActivity.class.getName(), wallpaper.getComponent().getClassName());
        assertEquals(2, wallpaper.getIntExtra("WALLPAPER_FLAG", -1));
        assertNotNull(wallpaper.getData());
    }

    @Test
    public void openWithOffersTheAppsThatViewThePicture() throws Exception {
        ViewPagerShowAllActivity viewer = openFromGrid(pictures[0]);
        more(viewer, R.id.bottom_viewpager_menu_open_with);
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(viewer.getString(R.string.open_with), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The view intent carries the file's real path in the real_file_path_2 extra.
        assertEquals(pictures[0].getPath(), view.getStringExtra("real_file_path_2"));
    }

    @Test
    public void theSlideshowMovesOnAtItsIntervalAndStopsAtTheEnd() throws Exception {
        ViewPagerShowAllActivity viewer = openFromGrid(pictures[0]);
        // The preference is written before the slideshow item is chosen, so the slideshow reads it
        // when it starts.
        AppUtils.getConfig(viewer).prefs.edit().putInt("slideshow_animation", 0).apply();
        more(viewer, R.id.bottom_viewpager_menu_slideshow);
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) settings.findViewById(R.id.interval_value)).setText("2");
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewer.isActive);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(1, viewer.binding.viewPager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(2, viewer.binding.viewPager.getCurrentItem());
        assertFalse(viewer.isActive);
    }

    @Test
    public void aPictureInTheRecycleBinIsRestored() throws Exception {
        ViewPagerShowAllActivity viewer = openFromGrid(pictures[1]);
        viewer.binding.bottomActions.bottomViewpagerDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        // The bin copy lives under the recycle bin path joined with the picture's full original
        // path.
        File binned = new File(PathUtils.getRecycleBinPath(viewer), pictures[1].getPath());
        idleUntil(binned::exists);
        // The bin viewer opens like a grid viewer, but on the binned file with show_recycle_bin
        // on.
        Intent fromBin = fromGrid(binned).putExtra("show_recycle_bin", true);
        ViewPagerShowAllActivity bin = Robolectric.buildActivity(ViewPagerShowAllActivity.class, fromBin).setup().get();
        idleUntil(() -> bin.binding.viewPager.getAdapter() != null && bin.getCurrentPath().equals(binned.getPath()));
        more(bin, R.id.bottom_viewpager_menu_restore_file);
        // Restoring moves the file back: the original reappears and the bin copy is gone.
        idleUntil(() -> pictures[1].exists() && !binned.exists());
    }

    @Test
    public void copyToPutsACopyInTheFolderPicked() throws Exception {
        File copies = new File(folder, "Copies");
        // Copies is made before the viewer opens so that the folder picker lists it. Its copy of
        // day0 is what the wait below looks for.
        copies.mkdirs();
        ViewPagerShowAllActivity viewer = openFromGrid(pictures[0]);
        more(viewer, R.id.bottom_viewpager_menu_copy_to);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView folders = picker.findViewById(R.id.filepicker_list);
        // The dialog is never drawn, so the list is measured and laid out by hand. Without layout,
        // findViewHolderForAdapterPosition would find no holder for position 0.
        folders.measure(0, 0);
        folders.layout(0, 0, 1000, 1000);
        folders.findViewHolderForAdapterPosition(0).itemView.performClick();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> new File(copies, "day0.jpg").exists());
        // Copying leaves the source picture in place.
        assertTrue(pictures[0].exists());
    }

    @Test
    public void propertiesShowTheNameOfThePicture() throws Exception {
        ViewPagerShowAllActivity viewer = openFromGrid(pictures[2]);
        viewer.binding.toolbar.getMenu().performIdentifierAction(R.id.top_viewpager_menu_properties, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The first property_value view in the properties dialog holds just the file name, without
        // the folder.
        android.widget.TextView name = ShadowDialog.getLatestDialog().findViewById(R.id.property_value);
        assertEquals("day2.jpg", name.getText().toString());
    }
}
