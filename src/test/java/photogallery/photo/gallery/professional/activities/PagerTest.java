/*
 * Exercises ViewPagerActivity end to end on three small JPEGs written into DCIM/Walk on external
 * storage before each test. open starts the viewer with the extras the search screen uses and
 * waits for the expected page count. more taps the More button and fires one popup item, and pick
 * answers the folder-picker dialog. The tests combine these with idleUntil and manual looper
 * advances to cover delete and the recycle bin, rename, rotate, favourites, copy and move, print,
 * wallpaper, slideshow, the portrait strip and the hidden vault. Printer replaces
 * PrintManager.print so printing can be observed without a print service.
 */
package photogallery.photo.gallery.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import app.best.DetailsFragment;
import ui.ViewUtils;
import android.content.pm.ResolveInfo;
import androidx.exifinterface.media.ExifInterface;
import android.view.Menu;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import app.helpers.AppUtils;
import org.robolectric.fakes.RoboMenuItem;
import android.print.PrintManager;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import app.actions.PathUtils;
import android.widget.CheckBox;
import android.app.Dialog;
import org.robolectric.shadows.ShadowDialog;
import photogallery.photo.gallery.professional.AppTests;
import photogallery.photo.gallery.professional.R;

/** The main viewer (ViewPagerActivity), opened as the search screen opens it, on pictures made for the test. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PagerTest.Printer.class)
public class PagerTest {
    /** No print service here: keeps the name of the job sent to print. */
    @Implements(PrintManager.class)
    public static class Printer {
        /**
         * The field is static, so a value set in one test stays for later tests in the same JVM
         * until overwritten; the print test waits for the exact name it expects.
         */
        static String job;

        @Implementation
        protected android.print.PrintJob print(String name, android.print.PrintDocumentAdapter adapter, android.print.PrintAttributes attributes) {
            job = name;
            // A null PrintJob is returned because the test only reads job.
            return null;
        }
    }

    /** Whether the view or one inside it shows text. */
    static boolean shows(View view, String text) {
        // Only exact equality with the whole text counts, so a TextView holding the name plus
        // other words does not match.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        // Because the instanceof test sits in the loop condition, a plain View runs no iterations;
        // a ViewGroup is searched depth first and stops at the first hit.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Filled by makePictures before each test; index i holds stepi.jpg.
     */
    File[] pictures = new File[3];

    @Before
    public void makePictures() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/Walk");
        for (int i = 0; i < 3; i++) {
            // Each picture is 8 by 6 pixels; the width 8 is what the swipe test later expects
            // getSWidth to report.
            pictures[i] = AppTests.jpeg(new File(folder, "step" + i + ".jpg"), 8, 6);
            // Each picture is one day (86,400,000 ms) older than the one before, so step0 is
            // newest. The distinct timestamps let the date-text check tell pages apart.
            pictures[i].setLastModified(1_700_000_000_000L - i * 86_400_000L);
        }
    }

    @After
    public void endProcess() {
        AppTests.endProcess();
    }

    /** The viewer as the search screen (SearchResultAction 1) starts it, with its folder loaded. */
    static ViewPagerActivity open(File picture, int count) throws Exception {
        // The class is named by string, as the search screen builds the intent; show_all is false
        // here, unlike in OnePictureViewerTest.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "photogallery.photo.gallery.professional.activities.ViewPagerActivity")
                .putExtra("path", picture.getPath()).putExtra("show_all", false);
        ViewPagerActivity viewer = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
        // The caller supplies the page count it expects: 3 for the Walk folder, 1 for a lone vault
        // picture.
        AppTests.idleUntil(() -> viewer.getBinding().viewPager.getAdapter() != null && viewer.getBinding().viewPager.getAdapter().getCount() == count);
        return viewer;
    }

    @Test
    public void aPortraitReopensOnItsFolderWhoseStripSelectsThePageAndATapShowsAnother() throws Exception {
        // A Burst subfolder holds a plain shot and a portrait sharing the stem step1.
        File burst = new File(pictures[1].getParentFile(), "Burst");
        AppTests.jpeg(new File(burst, "step1.jpg"), 8, 6);
        // The width 4 differs from the plain shot's 8, so after the strip is tapped the loaded
        // image's width shows which file is on screen.
        File portrait = AppTests.jpeg(new File(burst, "step1_portrait.jpg"), 4, 6);
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "photogallery.photo.gallery.professional.activities.ViewPagerActivity")
                .putExtra("path", portrait.getPath()).putExtra("show_all", false);
        ViewPagerActivity first = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
        // Opening the portrait path does not show it in place: the first viewer starts another
        // ViewPagerActivity carrying portrait_path, and that recorded intent is what the real
        // viewer is built from.
        AppTests.idleUntil(() -> shadowOf(first).peekNextStartedActivity() != null);
        Intent reopened = shadowOf(first).getNextStartedActivity();
        assertEquals(portrait.getPath(), reopened.getStringExtra("portrait_path"));

        ViewPagerActivity viewer = Robolectric.buildActivity(ViewPagerActivity.class, reopened).setup().get();
        // The reopened viewer settles on pictures[1], the Walk folder's own step1.jpg, not on the
        // portrait file.
        AppTests.idleUntil(() -> viewer.getCurrentFragmentItem() instanceof DetailsFragment && pictures[1].getPath().equals(viewer.getCurrentPath()));
        DetailsFragment page = (DetailsFragment) viewer.getCurrentFragmentItem();
        RecyclerView stripe = page.getView().findViewById(R.id.photo_portrait_stripe);
        app.gallery.mediaactions.PortraitPhotosAdapter adapter = (app.gallery.mediaactions.PortraitPhotosAdapter) stripe.getAdapter();
        // The strip lists the burst's two files padded with an empty string at each end; position
        // 1 is the plain shot, selected first, and position 2 is the portrait.
        assertEquals(java.util.Arrays.asList("", new File(burst, "step1.jpg").getPath(), portrait.getPath(), ""), adapter.photos);
        AppTests.idleUntil(() -> adapter.selectedPosition == 1);

        // Clicking the holder at position 2 picks the portrait; the wait then holds until the
        // narrower bitmap has loaded.
        stripe.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppTests.idleUntil(() -> page.imageView.getSWidth() == 4);
        assertEquals(2, adapter.selectedPosition);
    }

    @Test
    public void swipesThroughTheFolderWithTheDateFollowingAndATapTogglesTheBars() throws Exception {
        ViewPagerActivity viewer = open(pictures[1], 3);
        assertEquals(1, viewer.getBinding().viewPager.getCurrentItem());
        assertEquals(pictures[1].getPath(), viewer.getCurrentPath());
        // Waiting until the image is decoded at width 8 keeps the swipe from racing the first
        // page's load.
        AppTests.idleUntil(() -> ((DetailsFragment) viewer.getCurrentFragmentItem()).imageView.getSWidth() == 8);

        // setCurrentItem alone only schedules the change; idle runs the callbacks that move the
        // current path and the date text.
        viewer.getBinding().viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(pictures[2].getPath(), viewer.getCurrentPath());
        assertEquals(ViewUtils.formatDate(pictures[2].lastModified(), viewer), viewer.getBinding().dateText.getText().toString());

        ((DetailsFragment) viewer.getCurrentFragmentItem()).imageView.performClick();
        // The first tap enters fullscreen and, after the delay, hides both the bottom bar and the
        // app bar; the second tap below brings both back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(viewer.isFullScreen);
        assertEquals(View.GONE, viewer.getBinding().bottomActions.root.getVisibility());
        assertEquals(View.GONE, viewer.getBinding().mediumViewerAppbar.getVisibility());
        ((DetailsFragment) viewer.getCurrentFragmentItem()).imageView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, viewer.getBinding().bottomActions.root.getVisibility());
        assertEquals(View.VISIBLE, viewer.getBinding().mediumViewerAppbar.getVisibility());
    }

    @Test
    public void deleteAsksWithRememberThenMovesThePictureIntoTheBinAndAsksNoMore() throws Exception {
        ViewPagerActivity viewer = open(pictures[1], 3);
        viewer.getBinding().bottomActions.bottomViewpagerDelete.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.delete_remember_checkbox)).setChecked(true);
        // Ticking remember before confirming makes later deletes skip this dialog.
        dialog.findViewById(R.id.confirm_button).performClick();
        // The bin copy sits at the bin root followed by the picture's full original path.
        File binned = new File(PathUtils.getRecycleBinPath(viewer), pictures[1].getPath());
        AppTests.idleUntil(() -> viewer.getBinding().viewPager.getAdapter().getCount() == 2 && binned.exists());
        assertTrue(!pictures[1].exists());

        // The second delete removes another page without asking: the latest dialog is still the
        // one from the first delete.
        viewer.getBinding().bottomActions.bottomViewpagerDelete.performClick();
        AppTests.idleUntil(() -> viewer.getBinding().viewPager.getAdapter().getCount() == 1);
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void withTheRecycleBinOffDeleteRemovesTheFileForGood() throws Exception {
        // commit writes synchronously, so the setting is in place before open builds the viewer.
        AppUtils.getConfig(RuntimeEnvironment.getApplication()).prefs.edit().putBoolean("use_recycle_bin", false).commit();
        ViewPagerActivity viewer = open(pictures[1], 3);
        viewer.getBinding().bottomActions.bottomViewpagerDelete.performClick();
        // Remember is not ticked here; the confirmation alone triggers the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        AppTests.idleUntil(() -> viewer.getBinding().viewPager.getAdapter().getCount() == 2 && !pictures[1].exists());
        // Neither the original nor a bin copy remains, which separates this path from the
        // recycle-bin one.
        assertTrue(!new File(PathUtils.getRecycleBinPath(viewer), pictures[1].getPath()).exists());
    }

    /** Picks an item of the "more" popup as a tap on it does. */
    static void more(ViewPagerActivity viewer, int id) {
        // The item is fired the way a user would reach it: tap More, then run the item by id with
        // flags 0, then idle so work the item posts has run before the caller checks anything.
        viewer.getBinding().bottomActions.bottomViewpagerMore.performClick();
        viewer.getPopupMenu().getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editOpensTheEditorShareSendsAndOpenWithViews() throws Exception {
        ViewPagerActivity viewer = open(pictures[0], 3);
        viewer.getBinding().bottomActions.bottomViewpagerEdit.performClick();
        // The edit intent is resolved against the installed manifest, which shows EditActivity2 is
        // the activity answering it.
        ResolveInfo editor = viewer.getPackageManager().resolveActivity(shadowOf(viewer).getNextStartedActivity(), 0);
        assertEquals(EditActivity2.class.getName(), editor.activityInfo.name);
        viewer.getBinding().bottomActions.bottomViewpagerShare.performClick();
        // Share and open-with go through a chooser, so the real intent is read from its
        // EXTRA_INTENT.
        Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        more(viewer, R.id.bottom_viewpager_menu_open_with);
        Intent view = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
    }

    @Test
    public void rotateThenSaveAsWritesTheTurnedPicture() throws Exception {
        ViewPagerActivity viewer = open(pictures[0], 3);
        // After rotating right, the bottom properties button brings up a dialog with a name field;
        // saving as turned.jpg writes a new file whose EXIF orientation records the quarter turn.
        viewer.getBinding().toolbar.getMenu().performIdentifierAction(R.id.top_viewpager_menu_rotate_right, 0);
        viewer.getBinding().bottomActions.bottomViewpagerProperties.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.rename_item_name)).setText("turned.jpg");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        File turned = new File(pictures[0].getParentFile(), "turned.jpg");
        AppTests.idleUntil(turned::exists);
        assertEquals(ExifInterface.ORIENTATION_ROTATE_90, new ExifInterface(turned.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));
    }

    @Test
    public void favouriteIsKeptInTheDatabase() throws Exception {
        ViewPagerActivity viewer = open(pictures[0], 3);
        viewer.getBinding().toolbar.getMenu().performIdentifierAction(R.id.top_viewpager_menu_add_to_favorites, 0);
        // The in-memory favourite set is checked first, then the database itself.
        AppTests.idleUntil(() -> viewer.favoritePaths.contains(pictures[0].getPath()));
        // The DAO is queried off the main thread through a one-thread executor, and get() blocks
        // until its answer arrives.
        assertTrue(java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> AppUtils.getFavoritesDao(viewer).isFavorite(pictures[0].getPath())).get());
    }

    @Test
    public void renameRenamesTheFileAndTheTitleFollows() throws Exception {
        ViewPagerActivity viewer = open(pictures[0], 3);
        more(viewer, R.id.bottom_viewpager_menu_rename);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.rename_item_name)).setText("first.jpg");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the rename finish before both the file and the viewer's current path are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        File renamed = new File(pictures[0].getParentFile(), "first.jpg");
        assertTrue(renamed.exists());
        assertEquals(renamed.getPath(), viewer.getCurrentPath());
    }

    @Test
    public void setAsWallpaperOpensTheCropScreenWithTheLockScreenFlag() throws Exception {
        ViewPagerActivity viewer = open(pictures[0], 3);
        more(viewer, R.id.bottom_viewpager_menu_set_as);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The view with id 2 in the set-as dialog is clicked, and the crop intent must carry the
        // same 2 as WALLPAPER_FLAG.
        dialog.findViewById(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent crop = shadowOf(viewer).getNextStartedActivity();
        assertEquals(SetWallpaperActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(2, crop.getIntExtra("WALLPAPER_FLAG", 0));
    }

    @Test
    public void theFoldersSlideshowAsksItsSettingsMovesOnAtTheIntervalAndStopsAtTheEnd() throws Exception {
        // This slideshow starts from the folder grid: the grid's slideshow item launches the
        // viewer, which then asks for its settings.
        Intent folder = new Intent(RuntimeEnvironment.getApplication(), MediaActivity.class).putExtra("directory", pictures[0].getParent());
        MediaActivity grid = Robolectric.buildActivity(MediaActivity.class, folder).setup().get();
        AppTests.idleUntil(() -> grid.getAdapter() != null);
        grid.onMenuItemClick(new RoboMenuItem(R.id.slideshow));
        ViewPagerActivity viewer = Robolectric.buildActivity(ViewPagerActivity.class, shadowOf(grid).getNextStartedActivity()).setup().get();
        // The settings dialog appears only after loading, so the wait checks both the dialog's
        // type and that it is showing.
        AppTests.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) settings.findViewById(R.id.interval_value)).setText("2");
        settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The interval 2 is stored as the config's slideshowInterval. Each 2100 ms step, just over
        // two seconds, advances one page, 0 to 1 to 2. The third step ends the slideshow on the
        // last page instead of wrapping.
        assertEquals(2, AppUtils.getConfig(viewer).slideshowInterval());
        assertTrue(viewer.isSlideShowActive());
        assertEquals(0, viewer.getBinding().viewPager.getCurrentItem());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(1, viewer.getBinding().viewPager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(2, viewer.getBinding().viewPager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(!viewer.isSlideShowActive());
        assertEquals(2, viewer.getBinding().viewPager.getCurrentItem());
    }

    @Test
    public void propertiesShowTheFileAndPrintSendsThePicture() throws Exception {
        ViewPagerActivity viewer = open(pictures[0], 3);
        viewer.getBinding().toolbar.getMenu().performIdentifierAction(R.id.top_viewpager_menu_properties, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The properties dialog's view tree is searched for a view whose whole text is the file
        // name.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), pictures[0].getName()));
        more(viewer, R.id.bottom_viewpager_menu_print);
        // Print goes through the Printer shadow, so the file name showing up in Printer.job
        // signals that the picture was sent.
        AppTests.idleUntil(() -> pictures[0].getName().equals(Printer.job));
    }

    @Test
    public void copyAndMoveIntoAPickedFolder() throws Exception {
        // Best is created inside Walk before the viewer opens, so the picker has a folder to show.
        File best = new File(pictures[0].getParentFile(), "Best");
        best.mkdirs();
        ViewPagerActivity viewer = open(pictures[0], 3);
        more(viewer, R.id.bottom_viewpager_menu_copy_to);
        pick(viewer);
        AppTests.idleUntil(() -> new File(best, pictures[0].getName()).exists());
        // Copy leaves the original in place; the move below must remove it.
        assertTrue(pictures[0].exists());
        // Switching to page 1 makes pictures[1] the subject of the move.
        viewer.getBinding().viewPager.setCurrentItem(1);
        more(viewer, R.id.bottom_viewpager_menu_move_to);
        pick(viewer);
        AppTests.idleUntil(() -> new File(best, pictures[1].getName()).exists() && !pictures[1].exists());
    }

    /** In the folder picker: goes into the first folder listed and confirms. */
    static void pick(ViewPagerActivity viewer) {
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView folders = picker.findViewById(R.id.filepicker_list);
        // RecyclerView makes no child views until it is measured and laid out; a 500 by 500 layout
        // gives getChildAt(0) a row to click.
        folders.measure(0, 0);
        folders.layout(0, 0, 500, 500);
        folders.getChildAt(0).performClick();
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void restoreFromTheRecycleBinPutsThePictureBack() throws Exception {
        // The bin is filled by hand by renaming step0.jpg to its mirrored bin path, the same place
        // a delete would put it.
        File binned = new File(PathUtils.getRecycleBinPath(RuntimeEnvironment.getApplication()), pictures[0].getPath());
        binned.getParentFile().mkdirs();
        assertTrue(pictures[0].renameTo(binned));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPagerActivity.class)
                .putExtra("path", binned.getPath()).putExtra("show_recycle_bin", true);
        ViewPagerActivity viewer = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
        AppTests.idleUntil(() -> binned.getPath().equals(viewer.getCurrentPath()));
        more(viewer, R.id.bottom_viewpager_menu_restore_file);
        AppTests.idleUntil(pictures[0]::exists);
        assertTrue(!binned.exists());
    }

    @Test
    public void restoreOntoANameTakenMeanwhileKeepsTheNewerPictureAndRestoresBesideIt() throws Exception {
        File binned = new File(PathUtils.getRecycleBinPath(RuntimeEnvironment.getApplication()), pictures[0].getPath());
        binned.getParentFile().mkdirs();
        assertTrue(pictures[0].renameTo(binned));
        // A new 16 by 12 JPEG takes the old name; its length identifies it after the restore.
        long newer = AppTests.jpeg(pictures[0], 16, 12).length();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPagerActivity.class)
                .putExtra("path", binned.getPath()).putExtra("show_recycle_bin", true);
        ViewPagerActivity viewer = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
        AppTests.idleUntil(() -> binned.getPath().equals(viewer.getCurrentPath()));
        more(viewer, R.id.bottom_viewpager_menu_restore_file);
        AppTests.idleUntil(() -> !binned.exists());
        // Restore keeps the newer file under the name and writes the binned one beside it, with
        // (1) inserted before the extension.
        assertTrue(new File(pictures[0].getParent(), "step0(1).jpg").exists());
        assertEquals(newer, pictures[0].length());
    }

    @Test
    public void aHiddenPicturesBottomBarGoesInFullscreenAndComesBack() throws Exception {
        // The vault picture sits in .vaultalbum under Pictures, named with a leading dot and an
        // _image suffix after the plain name.
        File hidden = AppTests.jpeg(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ".vaultalbum/.bar.jpg_image"), 8, 6);
        ViewPagerActivity vault = open(hidden, 1);
        // toggleControls is called directly; two seconds of simulated time let the bar's hide and
        // show animations finish.
        vault.toggleControls();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, vault.getBinding().bottomActions.root.getVisibility());
        vault.toggleControls();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, vault.getBinding().bottomActions.root.getVisibility());
    }

    @Test
    public void hideMovesThePictureIntoTheVaultAndUnhideMovesItOutUnderItsName() throws Exception {
        // Pointing the public directory at the external storage root puts the vault and the Back
        // folder in the same tree as DCIM/Walk.
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        ViewPagerActivity viewer = open(pictures[0], 3);
        // Here the bottom favourite button hides the picture: the pager drops to two pages and the
        // file appears in the vault as .step0.jpg_image.
        viewer.getBinding().bottomActions.bottomViewpagerFavorite.performClick();
        File hidden = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ".vaultalbum/.step0.jpg_image");
        AppTests.idleUntil(() -> viewer.getBinding().viewPager.getAdapter().getCount() == 2 && hidden.exists());

        ViewPagerActivity vault = open(hidden, 1);
        assertTrue(vault.getBinding().toolbar.getMenu().findItem(R.id.top_viewpager_menu_remove_hidden).isVisible());
        vault.getBinding().toolbar.getMenu().performIdentifierAction(R.id.top_viewpager_menu_remove_hidden, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Unhide first leaves the plain step0.jpg beside the hidden file, inside .vaultalbum.
        assertTrue(new File(hidden.getParentFile(), "step0.jpg").exists());

        // then into a picked folder, which is scanned
        File back = new File(hidden.getParentFile().getParentFile(), "Back");
        back.mkdirs();
        photogallery.photo.gallery.professional.MediaGridTest.pickFolder(back.getParentFile(), "Back");
        // Both conditions must hold: the file has left .vaultalbum, and the media scanner was told
        // of its new path under Back.
        AppTests.idleUntil(() -> !new File(hidden.getParentFile(), "step0.jpg").exists()
                && org.robolectric.shadows.ShadowMediaScannerConnection.getSavedPaths().contains(new File(back, "step0.jpg").getPath()));
        assertTrue(new File(back, "step0.jpg").exists());
    }

    @Test
    public void unhideGivesAPictureWithAnUnderscoreItsWholeNameBack() throws Exception {
        // The underscore inside trip_a must survive; only the leading dot and the _image suffix
        // are removed, giving trip_a.jpg.
        File hidden = AppTests.jpeg(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ".vaultalbum/.trip_a.jpg_image"), 8, 6);
        ViewPagerActivity vault = open(hidden, 1);
        vault.getBinding().toolbar.getMenu().performIdentifierAction(R.id.top_viewpager_menu_remove_hidden, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new File(hidden.getParentFile(), "trip_a.jpg").exists());
    }
}
