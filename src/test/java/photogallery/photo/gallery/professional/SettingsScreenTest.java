/*
 * Exercises rows of SettingsActivity: exporting and importing settings through documents, PIN and
 * pattern protection setup, the recycle bin size row, and showing hidden folders. Each test builds
 * the screen directly, changes preferences through AppUtils.getConfig(...).prefs, drives dialogs
 * found by ShadowDialog.getLatestDialog, and answers started activities with receiveResult.
 * Database work goes through DataTest.offMain, and asynchronous rows are awaited with
 * SettingsTest.awaitText or polling.
 */
package photogallery.photo.gallery.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;

import app.dialogs.PagerState;
import app.dialogs.SecurityPagerAdapter;
import app.helpers.AppUtils;
import ui.ViewUtils;

import photogallery.photo.gallery.professional.activities.ExcludedFoldersActivity;
import photogallery.photo.gallery.professional.activities.SettingsActivity;
import photogallery.photo.gallery.professional.activities.TopActivity;
import photogallery.photo.gallery.professional.databases.GalleryDatabase;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.views.PatternTab;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    @After
    public void endProcess() {
        AppTests.endProcess();
    }

    /** Pull to refresh off, the highest quality and the recycle bin last on: what the app reads while they are unset. */
    static void showsTheDefaultsRead(SettingsActivity settings) {
        assertFalse(settings.getBinding().settingsEnablePullToRefresh.isChecked());
        // Both switches must be on for this check to pass.
        assertTrue(settings.getBinding().settingsShowHighestQuality.isChecked() && settings.getBinding().settingsShowRecycleBinLast.isChecked());
    }

    /** The export row writes the settings into the file the system gives; the import row reads them back. */
    @Test
    public void settingsExportedToAFileComeBackOnImport() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        showsTheDefaultsRead(settings);
        // A boolean, an int and a string set are stored, so the round trip covers several
        // preference types.
        AppUtils.getConfig(settings).prefs.edit().putBoolean("dark_background", true).putInt("screen_rotation", 2)
                .putStringSet("included_folders", Collections.singleton("/storage/emulated/0/Cats")).apply();
        settings.findViewById(R.id.settings_export).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent create = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        Uri file = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "settings.txt"));
        // The document-creation request is answered with a plain file Uri, so the export writes
        // settings.txt under external storage.
        shadowOf(settings).receiveResult(create, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(settings.getString(R.string.settings_exported_successfully), PinVaultTest.lastToast());

        // Clearing every preference means any value seen after the import has to come from the
        // file.
        AppUtils.getConfig(settings).prefs.edit().clear().apply();
        settings.findViewById(R.id.settings_import).performClick();
        Intent pick = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(file));
        assertTrue(settings.getBinding().settingsDarkBackground.isChecked());
        // The defaults read while unset still show after the import.
        showsTheDefaultsRead(settings);
        // The stored screen_rotation of 2 is shown as the "Aspect ratio" label.
        assertEquals("Aspect ratio", settings.getBinding().screenRotationText.getText().toString());
        assertEquals(Collections.singleton("/storage/emulated/0/Cats"), AppUtils.getConfig(settings).getIncludedFolders());
        // After the import this key reads 2.0, though it was not put before the export; a missing
        // key would read the default 0.
        assertEquals(2.0f, AppUtils.getConfig(settings).prefs.getFloat("last_editor_crop_other_aspect_ratio_x_2", 0f), 0f);
    }

    /** A PIN set on the excluded-folders protection row is asked for before the excluded folders open. */
    @Test
    public void aPinSetForExcludedFoldersIsAskedForBeforeTheyOpen() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.excluded_password_protection_holder).performClick();
        // Enters the same PIN twice to set it up, which turns the row's switch on.
        ProtectionTest.press(ShadowDialog.getLatestDialog(), "1234=1234=");
        assertTrue(settings.getBinding().excludedPasswordProtection.isChecked());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(settings.getString(R.string.protection_setup_successfully), message.getText().toString());

        settings.findViewById(R.id.settings_manage_excluded_folders).performClick();
        Dialog gate = ShadowDialog.getLatestDialog();
        // The same gate dialog is used for both tries: a wrong PIN gives a toast and starts
        // nothing, then the right one opens the excluded folders.
        ProtectionTest.press(gate, "9999=");
        assertEquals(settings.getString(R.string.wrong_pin), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(settings).getNextStartedActivity());
        ProtectionTest.press(gate, "1234=");
        assertEquals(ExcludedFoldersActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    /** The app lock row's dialog, with its pattern tab chosen, takes a pattern drawn twice. */
    @Test
    public void aPatternSetForTheAppTurnsTheAppLockOn() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.app_password_protection_holder).performClick();
        Dialog setup = ShadowDialog.getLatestDialog();
        ((TabLayout) setup.findViewById(R.id.security_tab_layout)).getTabAt(1).select();
        ViewPager pager = setup.findViewById(R.id.security_viewpager);
        assertEquals(1, pager.getCurrentItem());
        PatternTab pattern = (PatternTab) ((SecurityPagerAdapter) pager.getAdapter()).pages.get(1);
        // The same pattern drawn twice is stored as protection type 1 with its hash from
        // PagerState.hash.
        pattern.onPatternDrawn("0148");
        pattern.onPatternDrawn("0148");
        assertTrue(settings.getBinding().appPasswordProtection.isChecked());
        assertEquals(1, AppUtils.getConfig(settings).prefs.getInt("app_protection_type", 0));
        assertEquals(PagerState.hash("0148"), AppUtils.getConfig(settings).prefs.getString("app_password_hash", ""));
    }

    /** The recycle bin's size is measured into its row, and the row empties the bin once confirmed. */
    @Test
    public void theRecycleBinRowShowsItsSizeAndEmptiesIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The row is inserted off the main thread through DataTest.offMain.
        DataTest.offMain(() -> {
            // The path under recycle_bin marks the row as binned; its 4000 is the size the row is
            // expected to show.
            GalleryDatabase.getInstance(app).getMediaDao().insert(new Medium(null, "a.jpg", "recycle_bin/storage/emulated/0/DCIM/a.jpg",
                    "recycle_bin/storage/emulated/0/DCIM", 5L, 5L, 4000L, Medium.TYPE_IMAGE, 0, false, 9L, 0L));
            return null;
        });
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsTest.awaitText(settings.getBinding().recycleBinSizeText, ViewUtils.formatSize(4000));

        settings.findViewById(R.id.recycle_bin_size_text).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the posted main-thread updates so the size text shows the emptied bin.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ViewUtils.formatSize(0), settings.getBinding().recycleBinSizeText.getText().toString());
        // Polls up to 200 times, 10 ms apart, since the deleted rows are removed in the
        // background.
        for (int i = 0; i < 200 && !DataTest.offMain(() -> GalleryDatabase.getInstance(app).getMediaDao().getDeletedMedia()).isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertTrue(DataTest.offMain(() -> GalleryDatabase.getInstance(app).getMediaDao().getDeletedMedia()).isEmpty());
    }

    /** The "show hidden items" row stores its switch, and the home grid then lists a folder hidden by .nomedia. */
    @Test
    public void showingHiddenItemsBringsAHiddenFolderToTheHomeGrid() throws Exception {
        File cats = FoldersGridTest.media("Cats", "a.jpg").getParentFile();
        // The .nomedia file hides Cats; Birds stays visible, so showing hidden items makes the
        // grid 2 folders.
        new File(cats, ".nomedia").createNewFile();
        FoldersGridTest.media("Birds", "b.jpg");
        IncludedFoldersTest.grantAllFiles();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.settings_show_hidden_items_holder).performClick();
        assertTrue(settings.getBinding().settingsShowHiddenItems.isChecked());

        RecyclerView grid = ((TopActivity) FoldersGridTest.startHome()).getBinding().directoriesGrid;
        // Waits for any folder and then asserts exactly 2, so a missing Cats folder fails instead
        // of waiting out the timeout.
        AppTests.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        assertEquals(2, grid.getAdapter().getItemCount());
    }
}
