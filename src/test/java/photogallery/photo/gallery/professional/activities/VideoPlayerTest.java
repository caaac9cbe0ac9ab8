/*
 * Covers the standalone video player and the viewer's inline video page, both on a 3 s clip copied
 * from the test resources. The clip, doubleTap and swipeUp helpers build the input. Tests press
 * the binding's controls, call the seek bar listener that the shadow exposes, or dispatch
 * MotionEvents to views. They use idleUntil for state the player reports after the loopers run.
 * Values written to the "Prefs" preferences before an activity is built switch on remembered
 * positions and opening videos on a separate screen.
 */
package photogallery.photo.gallery.professional.activities;

import static photogallery.photo.gallery.professional.AppTests.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.BottomVideoTimeHolderBinding;
import photogallery.photo.gallery.professional.AppTests;
import photogallery.photo.gallery.professional.R;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    /**
     * Both annotations make AppTests.endProcess run before each test as well as after it.
     */
    @Before
    @After
    public void endProcess() {
        AppTests.endProcess();
    }

    /** A 3 s, 32x32 H.264 clip (1.7 KB, made with ffmpeg) copied to path under external storage. */
    static File clip(String path) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        // mkdirs creates folders such as Movies or DCIM for nested paths. Files.copy without
        // options throws FileAlreadyExistsException if the target already exists, and it fails if
        // the /clip.mp4 resource is missing, because the stream is then null.
        file.getParentFile().mkdirs();
        try (InputStream in = VideoPlayerTest.class.getResourceAsStream("/clip.mp4")) {
            Files.copy(in, file.toPath());
        }
        return file;
    }
    static void doubleTap(View view, float x) {
        // The two taps are 100 ms apart, at t and t + 100. Each lifts 20 ms after its down, at the
        // same x and at y = 10.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < 2; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t + i * 100, t + i * 100, MotionEvent.ACTION_DOWN, x, 10, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(t + i * 100, t + i * 100 + 20, MotionEvent.ACTION_UP, x, 10, 0));
        }
    }

    @Test
    public void playsPausesSeeksAndEndsAVideoFromItsIntent() throws Exception {
        Uri uri = Uri.fromFile(clip("Movies/clip.mp4"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class).setData(uri);
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        BottomVideoTimeHolderBinding controls = player.getBinding().bottomVideoTimeHolder;

        // ready: the duration is reported into the seek bar and its label
        idleUntil(() -> player.duration == 3);
        assertEquals("00:03", controls.videoDuration.getText().toString());
        assertEquals(3, controls.videoSeekbar.getMax());
        assertEquals(View.VISIBLE, controls.videoTogglePlayPause.getVisibility());
        assertFalse(player.isPlaying);

        // play: the time label follows playback; pause stops it
        controls.videoTogglePlayPause.performClick();
        // Play is checked both in the activity's isPlaying flag and in the ExoPlayer's
        // playWhenReady.
        assertTrue(player.player.exoPlayer.getPlayWhenReady());
        idleUntil(() -> player.currentTime >= 1);
        assertEquals(com.bumptech.glide.d_2.w(player.currentTime), controls.videoCurrTime.getText().toString());
        controls.videoTogglePlayPause.performClick();
        assertFalse(player.isPlaying);
        assertFalse(player.player.exoPlayer.getPlayWhenReady());

        // the seek bar moved by the user seeks
        SeekBar seekBar = controls.videoSeekbar;
        // Calling the listener with fromUser true acts like a user drag to 2 s. The player is
        // expected to reach 2000 ms and the label to read 00:02.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 2, true);
        idleUntil(() -> player.player.getCurrentPosition() == 2000);
        assertEquals("00:02", controls.videoCurrTime.getText().toString());

        // played to the end: the seek bar and label show the end
        controls.videoTogglePlayPause.performClick();
        idleUntil(() -> !player.isPlaying);
        assertEquals(3, seekBar.getProgress());
        assertEquals("00:03", controls.videoCurrTime.getText().toString());

        // a drag over the video seeks; a double tap at the right edge skips on, in the middle plays
        View video = player.getBinding().videoPlayer;
        // A drag from x = screenWidth to x = 0, starting from the end of the clip, takes the label
        // to 00:00. A double tap at screenWidth - 1 brings the progress to 3. A double tap at half
        // the width starts play with the progress back at 0.
        video.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, player.screenWidth, 10, 0));
        video.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 0, 10, 0));
        assertEquals("00:00", controls.videoCurrTime.getText().toString());
        video.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, 0, 10, 0));
        doubleTap(video, player.screenWidth - 1);
        assertEquals(3, seekBar.getProgress());
        doubleTap(video, player.screenWidth / 2f);
        assertTrue(player.isPlaying);
        assertEquals(0, seekBar.getProgress());

        // the menu shares the video
        player.getBinding().videoToolbar.getMenu().performIdentifierAction(R.id.menu_share, 0);
        // As in the viewer, share goes through a chooser whose EXTRA_INTENT holds the ACTION_SEND
        // intent, typed video/mp4.
        Intent share = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("video/mp4", share.getType());

        // fullscreen hides the app bar and the controls
        controls.videoToggleFullscreen.performClick();
        // The hidden app bar is awaited, and then the fullscreen flag and the controls' GONE state
        // are checked.
        idleUntil(() -> player.getBinding().videoAppbar.getVisibility() != View.VISIBLE);
        assertTrue(player.isFullscreen);
        assertEquals(View.GONE, controls.getRoot().getVisibility());
    }

    @Test
    public void withARememberedPositionPlayStartsThereAndASeekStaysWhereTheUserPutIt() throws Exception {
        Uri uri = Uri.fromFile(clip("Movies/clip.mp4"));
        // The key is "last_video_position_" followed by the lowercased URI string. The stored 1 is
        // in seconds, since play is expected to start at 1000 ms.
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit().putBoolean("remember_last_video_position", true)
                .putInt("last_video_position_" + uri.toString().toLowerCase(), 1).commit();
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class).setData(uri)).setup().get();
        idleUntil(() -> player.player.getCurrentPosition() == 1000);
        SeekBar seekBar = player.getBinding().bottomVideoTimeHolder.videoSeekbar;
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 2, true);
        // Playback state 3 is ExoPlayer's STATE_READY. The test waits until the player is ready
        // and no longer loading, then runs 500 ms more. The position must still be the 2000 ms the
        // user chose, not the remembered 1000.
        idleUntil(() -> player.player.exoPlayer.getPlaybackState() == 3 && !player.player.exoPlayer.isLoading());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(2000, player.player.getCurrentPosition());
    }

    @Test
    public void theViewersVideoPageOpensThePlayerWhoseNextButtonMovesTheViewerOn() throws Exception {
        // With this preference, the page's play button is expected to start an activity for a
        // result instead of playing inside the page.
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit().putBoolean("open_videos_on_separate_screen", true).commit();
        File first = clip("Movies/a.mp4");
        File second = clip("Movies/b.mp4");
        // a.mp4 is given the later modification time. The viewer opens on it, and its next item is
        // expected to be b.mp4.
        first.setLastModified(2_000_000L);
        second.setLastModified(1_000_000L);
        ViewPagerShowAllActivity viewer = Robolectric.buildActivity(ViewPagerShowAllActivity.class, ViewerTest.fromGrid(first)).setup().get();
        AppTests.idleUntil(() -> viewer.binding.viewPager.getAdapter().getCount() == 2);

        ((app.best.SlideshowFragment) viewer.getCurrentFragmentItem()).playButton.performClick();
        idleUntil(() -> shadowOf(viewer).peekNextStartedActivityForResult() != null);
        Intent view = shadowOf(viewer).getNextStartedActivityForResult().intent;
        // The captured intent is redirected to VideoActivity. VideoActivity forwards to the player
        // intent, which is read right after.
        Activity entry = Robolectric.buildActivity(VideoActivity.class, new Intent(view).setClass(viewer, VideoActivity.class)).setup().get();
        Intent play = shadowOf(entry).getNextStartedActivity();
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, play).setup().get();
        idleUntil(() -> player.duration == 3);

        // the viewer's next/previous extras and its wait for a result reach the player
        assertTrue((play.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        assertEquals(View.VISIBLE, player.getBinding().bottomVideoTimeHolder.videoNextFile.getVisibility());
        player.getBinding().bottomVideoTimeHolder.videoNextFile.performClick();
        assertTrue(player.isFinishing());
        shadowOf(viewer).receiveResult(view, shadowOf(player).getResultCode(), shadowOf(player).getResultIntent());
        assertEquals(second.getPath(), viewer.getCurrentPath());
    }

    /** The viewer's page of a 3 s clip, opened from its folder's grid. */
    static app.best.SlideshowFragment videoPage() throws Exception {
        // A grid holding just this one clip gives a viewer with a single page, which is returned
        // as a SlideshowFragment.
        ViewPagerShowAllActivity viewer = Robolectric.buildActivity(ViewPagerShowAllActivity.class, ViewerTest.fromGrid(clip("Movies/a.mp4"))).setup().get();
        AppTests.idleUntil(() -> viewer.binding.viewPager.getAdapter().getCount() == 1);
        return (app.best.SlideshowFragment) viewer.getCurrentFragmentItem();
    }

    @Test
    public void theViewersVideoPagePlaysTheVideoToItsEnd() throws Exception {
        app.best.SlideshowFragment page = videoPage();

        page.playButton.performClick();
        idleUntil(() -> page.isPlaying);
        assertEquals(3, page.mSeekBar.getMax());
        assertEquals(View.GONE, page.playButton.getVisibility());
        // The play button showing again marks the end of the clip. The page is then not playing,
        // and the bar and label read 3 and 00:03.
        idleUntil(() -> page.playButton.getVisibility() == View.VISIBLE);
        assertFalse(page.isPlaying);
        assertEquals(3, page.mSeekBar.getProgress());
        assertEquals("00:03", page.mCurrTimeView.getText().toString());

        // played again: from its start, to its end
        page.playButton.performClick();
        // A second play restarts at 00:00 and again runs to 3.
        assertEquals("00:00", page.mCurrTimeView.getText().toString());
        idleUntil(() -> page.playButton.getVisibility() == View.VISIBLE);
        assertEquals(3, page.mSeekBar.getProgress());
    }

    @Test
    public void theViewersVideoPagesSeekBarFollowsPlayAndADragMovesIt() throws Exception {
        app.best.SlideshowFragment page = videoPage();
        SeekBar seekBar = (SeekBar) page.mSeekBar;

        // before play the bar has no range: a finger along it moves neither it nor the label
        CharSequence label = page.mCurrTimeView.getText();
        // The finger goes down at a tenth of the bar's width and moves to half of it. Before play
        // the progress stays 0 and the label keeps its earlier text.
        float x = seekBar.getWidth() / 10f;
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, x * 5, 10, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, x * 5, 10, 0));
        assertEquals(0, seekBar.getProgress());
        assertEquals(label, page.mCurrTimeView.getText().toString());

        page.playButton.performClick();
        idleUntil(() -> page.mSeekBar.getProgress() == 1);
        assertEquals("00:01", page.mCurrTimeView.getText().toString());

        // dragged to 2 s: the label says so, and play goes on from there to the end
        SeekBar.OnSeekBarChangeListener drag = shadowOf(seekBar).getOnSeekBarChangeListener();
        // isSeeking is true only between onStartTrackingTouch and onStopTrackingTouch. The change
        // to 2 s inside that window takes effect on release: the label reads 00:02, the position
        // is at least 2000 ms, and play goes on.
        drag.onStartTrackingTouch(seekBar);
        assertTrue(page.isSeeking);
        drag.onProgressChanged(seekBar, 2, true);
        drag.onStopTrackingTouch(seekBar);
        assertFalse(page.isSeeking);
        assertEquals("00:02", page.mCurrTimeView.getText().toString());
        assertTrue(page.player.getCurrentPosition() >= 2000);
        assertTrue(page.isPlaying);
        idleUntil(() -> page.playButton.getVisibility() == View.VISIBLE);
        assertEquals("00:03", page.mCurrTimeView.getText().toString());
    }

    @Test
    public void aDoubleTapAtASideSkipsAndASingleTapTogglesFullscreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class).setData(Uri.fromFile(clip("Movies/clip.mp4")));
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        idleUntil(() -> player.duration == 3);
        SeekBar seekBar = player.getBinding().bottomVideoTimeHolder.videoSeekbar;
        // The taps land at x = 1 inside each side view. The right side takes the progress from 0
        // to 3, the clip's end, and the left side brings it back to 0.
        doubleTap(player.findViewById(R.id.video_right_side), 1);
        assertEquals(3, seekBar.getProgress());
        doubleTap(player.findViewById(R.id.video_left_side), 1);
        assertEquals(0, seekBar.getProgress());

        View side = player.findViewById(R.id.video_right_side);
        // This is one tap with no second tap after it. isFullscreen is awaited with idleUntil
        // rather than checked right after the up event.
        side.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 10, 0));
        side.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 1, 10, 0));
        idleUntil(() -> player.isFullscreen);
    }

    @Test
    public void aSwipeUpTheLeftSideBrightensAndUpTheRightSideTurnsTheVolumeUpShowingTheValue() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class).setData(Uri.fromFile(clip("Movies/clip.mp4")));
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        photogallery.photo.gallery.professional.views.MediaSideScroll left = player.getBinding().videoLeftSide;
        // viewHeight is awaited because it is 0 until the side view has been measured.
        idleUntil(() -> left.viewHeight > 0);
        android.widget.TextView info = player.getBinding().slideInfo;
        // A swipe of a quarter of viewHeight is expected to set the window brightness to 0.75,
        // within 0.02. The info text reads 75% at full alpha and then fades to 0.
        swipeUp(left, left.viewHeight / 4f);
        assertEquals(0.75f, player.getWindow().getAttributes().screenBrightness, 0.02f);
        assertEquals(player.getString(R.string.brightness) + ": 75%", info.getText().toString());
        assertEquals(1f, info.getAlpha(), 0f);
        idleUntil(() -> info.getAlpha() == 0f);

        android.media.AudioManager audio = (android.media.AudioManager) player.getSystemService(android.content.Context.AUDIO_SERVICE);
        // The volume starts at 0. A swipe of half of the left view's height on the right side is
        // expected to give half the maximum volume, rounded down by integer division, and show
        // 50%.
        audio.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, 0, 0);
        swipeUp(player.getBinding().videoRightSide, left.viewHeight / 2f);
        assertEquals(audio.getStreamMaxVolume(android.media.AudioManager.STREAM_MUSIC) / 2, audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC));
        assertEquals(player.getString(R.string.volume) + ": 50%", info.getText().toString());
    }

    static void swipeUp(View view, float distance) {
        // The swipe starts on the view's last pixel row at x = 1, moves up by distance at 50 ms
        // and lifts at the same point at 60 ms.
        float bottom = view.getHeight() - 1;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, bottom, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 1, bottom - distance, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, 1, bottom - distance, 0));
    }
}
