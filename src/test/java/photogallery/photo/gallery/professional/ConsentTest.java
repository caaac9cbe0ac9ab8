package photogallery.photo.gallery.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import photogallery.photo.gallery.professional.activities.TopActivity;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    @After
    public void endProcess() {
        AppTests.endProcess();
    }

    @Test
    public void theHomeAsksForConsentWhichIsNotRequiredSoNoFormShows() throws Exception {
        TopActivity top = (TopActivity) FoldersGridTest.startHome();
        assertTrue(top.consentInformation.a());
        assertEquals(1, top.consentInformation.a.b.getInt("consent_status", 0));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
