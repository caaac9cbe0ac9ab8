/*
 * Drives the theme picker as opened from the home menu (SettingsTest.fromHomeMenu), picks theme 5
 * and follows the Done button to a fresh TopActivity. It checks, in order: the stored setup_theme
 * preference, the new-task plus clear-task restart intent, the setup_theme_go_home flag ending up
 * false, and the colour TopActivity's theme resolves for mainPrimaryColor.
 */
package photogallery.photo.gallery.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.TypedValue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.helpers.AppUtils;


import photogallery.photo.gallery.professional.activities.ThemeActivity;
import photogallery.photo.gallery.professional.activities.TopActivity;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
    @After
    public void endProcess() {
        AppTests.endProcess();
    }

    @Test
    public void aChosenThemeIsStoredAndDoneRestartsTheHomeScreenInIt() throws Exception {
        ThemeActivity picker = Robolectric.buildActivity(ThemeActivity.class, SettingsTest.fromHomeMenu(R.id.theme)).setup().get();
        picker.findViewById(R.id.theme5).performClick();
        // The default passed to getInt differs from 5, so the assertion fails if the click wrote
        // nothing.
        assertEquals(5, AppUtils.getConfig(picker).prefs.getInt("setup_theme", 18));

        picker.findViewById(R.id.theme_ok).performClick();
        Intent home = shadowOf(picker).getNextStartedActivity();
        assertEquals(TopActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertFalse(AppUtils.getConfig(picker).prefs.getBoolean("setup_theme_go_home", true));

        // Building TopActivity from the recorded restart intent is what applies the stored theme;
        // resolveAttribute with true follows references down to the final colour value in data.
        TopActivity top = Robolectric.buildActivity(TopActivity.class, home).setup().get();
        TypedValue primary = new TypedValue();
        top.getTheme().resolveAttribute(R.attr.mainPrimaryColor, primary, true);
        assertEquals(0xFFEF6C00, primary.data);
    }
}
