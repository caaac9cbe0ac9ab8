/*
 * Plays a 360° video in the VR video view, with a time bar and explore, bubble and mute buttons
 * whose listeners call back into this activity. onCreate turns the "path" extra into a uri and
 * loads it. The lifecycle methods pause, resume and shut down the view's rendering along with the
 * activity. playVideo and pauseVideo keep isPlaying, the view and the play/pause icon in step. The
 * playbackPosition and seekPlayback overrides give the inherited time handling the view's position
 * and its seeking.
 */
package photogallery.photo.gallery.professional.activities;

import android.net.Uri;
import android.os.Bundle;

import com.google.vr.sdk.widgets.video.VrVideoView;

import java.io.File;

import app.callbacks.PanoramaControlClickListener;
import app.callbacks.PanoramaVideoListener;
import app.callbacks.SystemUiVisibilityListener;
import app.ui.BottomVideoTimeHolderBinding;
import app.ui.PanoramaVideoBinding;
import androidx.lifecycle.l0_2;
import photogallery.photo.gallery.professional.R;
import ui.ViewUtils;

/**
 * Plays the 360° video at the intent's "path" (a file path or content uri) in the VR video view,
 * with the player's controls, the explore, cardboard and mute buttons; a tap toggles fullscreen.
 */
public final class PanoramaVideoActivity extends VideoTimeActivity {
    // a companion field left by the shrinker, read under these names by the listeners
    public static int NONE;
    public static int slideDelaySeconds;

    private PanoramaVideoBinding binding;

    /** the view's mode for the cardboard button: stereo, for a headset */
    public int displayMode = 3;
    public boolean isExploreEnabled;
    /**
     * Read by updateFullscreenState, where true hides the bottom controls and the three buttons.
     */
    public boolean isFullscreen;
    public boolean playOnReady;
    public boolean isMuted;

    public PanoramaVideoBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        binding = PanoramaVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        BottomVideoTimeHolderBinding holder = binding.bottomVideoTimeHolder;
        binding.bubbleButton.setOnClickListener(new PanoramaControlClickListener(this, 0));
        binding.exploreButton.setOnClickListener(new PanoramaControlClickListener(this, 1));
        holder.videoPrevFile.setOnClickListener(new PanoramaControlClickListener(this, 2));
        holder.videoNextFile.setOnClickListener(new PanoramaControlClickListener(this, 3));
        holder.videoToggleFullscreen.setOnClickListener(new PanoramaControlClickListener(this, 4));
        holder.videoTogglePlayPause.setOnClickListener(new PanoramaControlClickListener(this, 5));
        ViewUtils.beGone(holder.videoRepeat);
        // From here on, the inherited time handling works on this holder's views.
        setTimeHolder(holder);
        binding.muteButton.setOnClickListener(view -> toggleMute());
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this, 1));
        ViewUtils.onGlobalLayout(binding.bottomControls.getRoot(), new l0_2(5, this));

        String path = getIntent().getStringExtra("path");
        Uri uri = path.startsWith("content://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        VrVideoView.Options options = new VrVideoView.Options();
        options.inputType = VrVideoView.Options.TYPE_MONO;
        binding.vrVideoView.setInfoButtonEnabled(false);
        binding.vrVideoView.setStereoModeButtonEnabled(false);
        binding.vrVideoView.setFullscreenButtonEnabled(false);
        binding.vrVideoView.setEventListener(new PanoramaVideoListener(this, binding.vrVideoView));
        binding.vrVideoView.loadVideo(uri, options);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused as well as rendering, so isPlaying and the icon show paused
        // afterwards. onResume restarts only rendering, and playback waits for the play button.
        pauseVideo();
        binding.vrVideoView.pauseRendering();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.vrVideoView.resumeRendering();
    }

    @Override
    public void onDestroy() {
        binding.vrVideoView.shutdown();
        super.onDestroy();
    }

    public void playVideo() {
        // a finished video starts again from the beginning
        if (currentTime >= duration) {
            // Once currentTime has reached duration (say both are 120), play first rewinds to 0.
            // Otherwise it carries on from where it stopped.
            setPosition(0);
        }
        isPlaying = true;
        binding.vrVideoView.playVideo();
        binding.bottomVideoTimeHolder.videoTogglePlayPause.setImageResource(R.drawable.ic_pause_outline_vector);
    }

    public void pauseVideo() {
        isPlaying = false;
        binding.vrVideoView.pauseVideo();
        binding.bottomVideoTimeHolder.videoTogglePlayPause.setImageResource(R.drawable.ic_play_outline_vector);
    }

    @Override
    long playbackPosition() {
        return binding.vrVideoView.getCurrentPosition();
    }

    @Override
    void seekPlayback(int seconds) {
        // Turns seconds into the view's milliseconds, so 5 becomes 5000. The long literal keeps
        // the product from overflowing int.
        binding.vrVideoView.seekTo(seconds * 1000L);
    }

    /** Hides the buttons and controls in fullscreen, shows them otherwise. */
    public void updateFullscreenState() {
        ViewUtils.beVisibleIf(binding.bottomControls.getRoot(), !isFullscreen);
        ViewUtils.beVisibleIf(binding.exploreButton, !isFullscreen);
        ViewUtils.beVisibleIf(binding.bubbleButton, !isFullscreen);
        ViewUtils.beVisibleIf(binding.muteButton, !isFullscreen);
    }

    public void toggleMute() {
        isMuted = !isMuted;
        // A volume of 0 mutes and 1 is full volume. The icon below follows the same flag, so the
        // sound and the icon always agree.
        binding.vrVideoView.setVolume(isMuted ? 0f : 1f);
        binding.muteButton.setImageResource(isMuted ? R.drawable.ic_speaker_off_vector : R.drawable.ic_speaker_on_vector);
    }
}
