/*
 * Drives both panorama screens through Robolectric. A generated 200x100 JPEG opens in the photo
 * activity through its "path" extra, and a copied 3 s clip opens in the video activity. The photo
 * half waits for the decoded bitmap and checks the gradient height. It then checks that explore
 * turns on pure touch tracking and that successive clicks on the panorama toggle the bottom
 * controls. The video half waits for the reported duration, then plays, pauses and goes fullscreen
 * through the bottom time controls of the binding.
 */
package photogallery.photo.gallery.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.RelativeLayout;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.helpers.AppUtils;
import app.ui.BottomVideoTimeHolderBinding;
import photogallery.photo.gallery.professional.AppTests;
import photogallery.photo.gallery.professional.R;

@RunWith(RobolectricTestRunner.class)
public class PanoramaTest {

    /**
     * AppTests.endProcess runs after the test, as it does in the other activity tests here.
     */
    @After
    public void endProcess() {
        AppTests.endProcess();
    }

    @Test
    public void a360PictureAndVideoLoadIntoTheirViewsAndTheirControlsToggle() throws Exception {
        File picture = AppTests.jpeg(new File(Environment.getExternalStorageDirectory(), "DCIM/pano.jpg"), 200, 100);
        Intent photoIntent = new Intent(RuntimeEnvironment.getApplication(), PanoramaPhotoActivity.class).putExtra("path", picture.getPath());
        PanoramaPhotoActivity photo = Robolectric.buildActivity(PanoramaPhotoActivity.class, photoIntent).setup().get();
        // The bitmap is awaited with idleUntil rather than read straight after setup(). The width
        // of 200 asserted next is the width AppTests.jpeg wrote above.
        AppTests.idleUntil(() -> photo.getBinding().panoramaView.bitmap != null);
        assertEquals(200, photo.getBinding().panoramaView.bitmap.getWidth());
        // once laid out, the gradient spans the controls and the navigation bar (LayoutUpdateFunction 0)
        assertEquals(photo.getBinding().bottomControls.getHeight() + AppUtils.getNavigationBarHeight(photo), photo.getBinding().gradientBackground.getLayoutParams().height);

        // One click is expected both to switch on touch tracking and to swap the button's drawable
        // to the explore icon.
        photo.getBinding().exploreButton.performClick();
        assertTrue(photo.getBinding().panoramaView.pureTouchTracking);
        assertEquals(R.drawable.ic_explore_vector, shadowOf(photo.getBinding().exploreButton.getDrawable()).getCreatedFromResId());
        // a tap on the panorama hides the controls, a second one brings them back
        photo.getBinding().panoramaView.performClick();
        assertEquals(View.GONE, photo.getBinding().bottomControls.getVisibility());
        photo.getBinding().panoramaView.performClick();
        assertEquals(View.VISIBLE, photo.getBinding().bottomControls.getVisibility());

        // The clip is copied from the /clip.mp4 test resource to DCIM/pano.mp4, so the 3 s
        // duration awaited below is that clip's length.
        File video = VideoPlayerTest.clip("DCIM/pano.mp4");
        Intent videoIntent = new Intent(RuntimeEnvironment.getApplication(), PanoramaVideoActivity.class).putExtra("path", video.getPath());
        PanoramaVideoActivity player = Robolectric.buildActivity(PanoramaVideoActivity.class, videoIntent).setup().get();
        BottomVideoTimeHolderBinding controls = player.getBinding().bottomVideoTimeHolder;
        // duration is compared as a whole number of seconds: 3 is the clip's length, and the label
        // shows it as 00:03.
        AppTests.idleUntil(() -> player.duration == 3);
        assertEquals("00:03", controls.videoDuration.getText().toString());
        // the buttons sit above the play control (l0_2 case 5)
        assertTrue(((RelativeLayout.LayoutParams) player.getBinding().bubbleButton.getLayoutParams()).bottomMargin > 0);
        assertEquals(View.VISIBLE, controls.videoTogglePlayPause.getVisibility());

        // The same button is clicked twice. The first click starts playback, and the wait until
        // currentTime reaches 1 gives the current-time label a nonzero value to compare. The
        // second click pauses.
        controls.videoTogglePlayPause.performClick();
        assertTrue(player.isPlaying);
        AppTests.idleUntil(() -> player.currentTime >= 1);
        assertEquals(com.bumptech.glide.d_2.w(player.currentTime), controls.videoCurrTime.getText().toString());
        controls.videoTogglePlayPause.performClick();
        assertFalse(player.isPlaying);
        // Fullscreen is expected to hide both the bottom control bar and the mute button.
        controls.videoToggleFullscreen.performClick();
        assertEquals(View.GONE, player.getBinding().bottomControls.getRoot().getVisibility());
        assertEquals(View.GONE, player.getBinding().muteButton.getVisibility());
    }
}
