package photogallery.photo.gallery.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import app.callbacks.PasswordToggleCallback;
import app.dialogs.PagerState;
import app.helpers.AppUtils;
import imageloading.ImageLoader;
import photogallery.photo.gallery.professional.activities.HiddenFoldersActivity;
import photogallery.photo.gallery.professional.activities.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    @After
    public void endProcess() {
        ImageLoader.singleton = null;
    }

    @Test
    public void settingsExportedToAFileComeBackOnImport() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertFalse(settings.getBinding().settingsDarkBackground.isChecked());
        settings.pendingExportValues.put("dark_background", true);
        settings.pendingExportValues.put("screen_rotation", 2);
        File file = new File(Environment.getExternalStorageDirectory(), "settings.txt");
        settings.exportSettings(new FileOutputStream(file));

        settings.loadScreenRotation(new FileInputStream(file));
        assertTrue(AppUtils.getConfig(settings).prefs.getBoolean("dark_background", false));
        assertTrue(settings.getBinding().settingsDarkBackground.isChecked());
        assertEquals("Aspect ratio", settings.getBinding().screenRotationText.getText().toString());
    }

    @Test
    public void hiddenFoldersListShowsTheStoredFolders() {
        HiddenFoldersActivity empty = Robolectric.buildActivity(HiddenFoldersActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.getBinding().manageFoldersPlaceholder.getVisibility());
        AppUtils.getConfig(empty).addHiddenFolder("/storage/emulated/0/Cats");
        HiddenFoldersActivity hidden = Robolectric.buildActivity(HiddenFoldersActivity.class).setup().get();
        assertEquals(1, hidden.getBinding().manageFoldersList.getAdapter().getItemCount());
        assertEquals(View.GONE, hidden.getBinding().manageFoldersPlaceholder.getVisibility());
    }

    /** Settings row "app lock" (SettingsClickHandler 26): a PIN entered twice turns it on. */
    @Test
    public void aPinSetForTheAppTurnsTheAppLockOn() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        new PagerState(settings, "", -1, new PasswordToggleCallback(settings, 0));
        Dialog setup = ShadowDialog.getLatestDialog();
        ProtectionTest.press(setup, "1234=1234=");
        assertTrue(settings.getBinding().appPasswordProtection.isChecked());
        assertTrue(AppUtils.getConfig(settings).prefs.getBoolean("app_password_protection", false));
        assertEquals(PagerState.hash("1234"), AppUtils.getConfig(settings).prefs.getString("app_password_hash", ""));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(settings.getString(R.string.protection_setup_successfully), message.getText().toString());
    }
}
