/*
 * Tests the privacy policy page opened from the fifth settings row. It checks the page's text and
 * toolbar title against the app strings, then presses the toolbar's back arrow and expects the
 * page to finish.
 */
package photogallery.photo.gallery.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;



import photogallery.photo.gallery.professional.activities.PrivacyPolicyActivity;
import photogallery.photo.gallery.professional.activities.SettingsActivity2;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {
    @After
    public void endProcess() {
        AppTests.endProcess();
    }

    @Test
    public void thePolicyPageShowsThePolicyAndItsBackArrowClosesIt() throws Exception {
        SettingsActivity2 settings = SettingsTest.start();
        // The fifth option row only starts the policy activity; the test builds the page itself
        // from that started intent.
        settings.findViewById(R.id.settings_fifth_option_holder).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        PrivacyPolicyActivity page = Robolectric.buildActivity(PrivacyPolicyActivity.class, open).setup().get();
        TextView text = page.findViewById(R.id.privacy_policy_text);
        assertEquals(page.getString(R.string.privacy_policy_text), text.getText().toString());
        MaterialToolbar toolbar = page.findViewById(R.id.privacy_policy_toolbar);
        assertEquals(page.getString(R.string.privacy_policy), toolbar.getTitle().toString());
        // The back arrow has no id of its own, so every ImageButton child of the toolbar is
        // clicked, the navigation button being one of them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(page.isFinishing());
    }
}
