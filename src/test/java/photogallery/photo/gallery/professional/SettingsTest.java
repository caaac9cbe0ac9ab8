/*
 * Tests SettingsActivity2 as the home screen's menu starts it, and the home menu's rate dialog.
 * fromHomeMenu opens the home screen, clicks the more button and then a menu item, and returns the
 * Intent that was started; start builds the settings screen from that Intent, so the screen
 * receives what the home screen sends. awaitText polls the main looper for text computed off the
 * main thread and is also used by SettingsScreenTest.
 */
package photogallery.photo.gallery.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import java.io.File;
import java.io.FileOutputStream;

import app.helpers.AppUtils;
import ui.ViewUtils;

import photogallery.photo.gallery.professional.activities.SettingsActivity2;
import photogallery.photo.gallery.professional.activities.TopActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @After
    public void endProcess() {
        AppTests.endProcess();
    }

    /** The screen the home menu's item starts (the menu button, then the item). */
    static Intent fromHomeMenu(int item) throws Exception {
        TopActivity top = (TopActivity) FoldersGridTest.startHome();
        // The item is looked up in menuDialog only after the more button has been clicked.
        top.menuSearch7Binding.toolbarMoreButton.performClick();
        top.menuDialog.findViewById(item).performClick();
        return shadowOf(top).getNextStartedActivity();
    }

    /** The settings screen as the home menu's "settings" item starts it. */
    static SettingsActivity2 start() throws Exception {
        return Robolectric.buildActivity(SettingsActivity2.class, fromHomeMenu(R.id.settings)).setup().get();
    }

    /** Runs main-thread posts until the text view shows text (the size is measured off the main thread). */
    static void awaitText(TextView view, String text) throws InterruptedException {
        // Up to 200 rounds of a 10 ms sleep followed by draining the main looper; contentEquals
        // compares against the CharSequence without converting it, and the final assert reports
        // the text that was last shown.
        for (int i = 0; i < 200 && !text.contentEquals(view.getText()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, view.getText().toString());
    }

    @Test
    public void rowsStoreTheirSwitchesAndTheCacheIsMeasuredAndCleared() throws Exception {
        // A 3000-byte file in the cache dir gives the cache row a known size to show.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "thumbs/a.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3000]);
        }
        SettingsActivity2 settings = start();
        TextView size = settings.findViewById(R.id.settings_cache_size);
        awaitText(size, ViewUtils.formatSize(3000));

        // One click on the first row turns autoplay on; two clicks on the second row leave dark
        // background off.
        settings.findViewById(R.id.settings_first_option_holder).performClick();
        settings.findViewById(R.id.settings_second_option_holder).performClick();
        settings.findViewById(R.id.settings_second_option_holder).performClick();
        assertTrue(AppUtils.getConfig(settings).getAutoplayVideos());
        assertFalse(AppUtils.getConfig(settings).getDarkBackground());
        // A fresh screen reads its switches from the stored config, showing the clicks were saved.
        SettingsActivity2 again = start();
        assertTrue(((CompoundButton) again.findViewById(R.id.settings_first_option_switch)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.settings_second_option_switch)).isChecked());

        // The third row clears the cache, so the size falls to 0 and the file is gone.
        settings.findViewById(R.id.settings_third_option_holder).performClick();
        awaitText(size, ViewUtils.formatSize(0));
        assertFalse(cached.exists());
    }

    @Test
    public void rateOpensTheStoreAndNoPrivacyOptionsShowWithoutAConsentForm() throws Exception {
        SettingsActivity2 settings = start();
        // Without a consent form the privacy options row stays hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.settings_privacy_options_holder).getVisibility());
        settings.findViewById(R.id.settings_sixth_option_holder).performClick();
        Intent rate = shadowOf(settings).getNextStartedActivity();
        // The rate row opens the app's market details page, restricted to the store app's package.
        assertEquals("market://details?id=" + settings.getPackageName(), rate.getDataString());
        assertEquals("com.android.vending", rate.getPackage());
    }

    /** The home menu's "rate" item: the rate dialog's top star records the answer and opens the store page. */
    @Test
    public void theHomeMenusRateDialogsTopStarOpensTheStorePage() throws Exception {
        TopActivity top = (TopActivity) FoldersGridTest.startHome();
        // Registers an activity in the store app's package with a filter for https VIEW links, so
        // the store link can resolve to it.
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + top.getPackageName()));
        ComponentName storeApp = new ComponentName("com.android.vending", "com.android.vending.Store");
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("https");
        shadowOf(top.getPackageManager()).addActivityIfNotPresent(storeApp);
        shadowOf(top.getPackageManager()).addIntentFilterForActivity(storeApp, links);
        top.menuSearch7Binding.toolbarMoreButton.performClick();
        top.menuDialog.findViewById(R.id.rate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rate_star_5).performClick();
        // The store page is started after the star click rather than during it, so the test waits
        // for it.
        AppTests.idleUntil(() -> shadowOf(top).peekNextStartedActivity() != null);
        assertEquals(store.getDataString(), shadowOf(top).getNextStartedActivity().getDataString());
        // The default passed is true, so this proves "Rate" was written as false.
        assertFalse(AppUtils.getConfig(top).prefs.getBoolean("Rate", true));
    }
}
