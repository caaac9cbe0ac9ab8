package photogallery.photo.gallery.professional.activities;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

import com.bumptech.glide.d_2;
import com.google.vr.sdk.widgets.video.VrVideoView;

import java.io.File;

import app.callbacks.BaseMediaActivity;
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
public final class PanoramaVideoActivity extends BaseMediaActivity implements SeekBar.OnSeekBarChangeListener {
    // a companion field left by the shrinker, read under these names by the listeners
    public static int NONE;
    public static int slideDelaySeconds;

    /** how far skip moves, in seconds */
    private static final int SKIP_SECONDS = 10;

    private PanoramaVideoBinding binding;
    private final Handler timerHandler = new Handler(Looper.getMainLooper());
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };

    /** the view's mode for the cardboard button: stereo, for a headset */
    public int displayMode = 3;
    public boolean isExploreEnabled;
    public boolean isFullscreen;
    public boolean isPlaying;
    public boolean playOnReady;
    public boolean isMuted;
    public int duration;
    public int currentTime;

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
        holder.videoSeekbar.setOnSeekBarChangeListener(this);
        holder.videoCurrTime.setText(d_2.w(0));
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
        timerHandler.removeCallbacks(progressUpdater);
        binding.vrVideoView.shutdown();
        super.onDestroy();
    }

    public void playVideo() {
        // a finished video starts again from the beginning
        if (currentTime >= duration) {
            setVideoProgress(0);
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

    /** Moves playback, the seek bar and the time label to seconds. */
    public void setVideoProgress(int seconds) {
        binding.vrVideoView.seekTo(seconds * 1000L);
        binding.bottomVideoTimeHolder.videoSeekbar.setProgress(seconds);
        binding.bottomVideoTimeHolder.videoCurrTime.setText(d_2.w(seconds));
        currentTime = seconds;
    }

    public void skip(boolean forward) {
        int target = forward ? currentTime + SKIP_SECONDS : currentTime - SKIP_SECONDS;
        setVideoProgress(Math.max(0, Math.min(duration, target)));
    }

    /** Hides the buttons and controls in fullscreen, shows them otherwise. */
    public void updateFullscreenState() {
        ViewUtils.beVisibleIf(binding.bottomControls.getRoot(), !isFullscreen);
        ViewUtils.beVisibleIf(binding.exploreButton, !isFullscreen);
        ViewUtils.beVisibleIf(binding.bubbleButton, !isFullscreen);
        ViewUtils.beVisibleIf(binding.muteButton, !isFullscreen);
    }

    /** Starts the updates of the seek bar and time label, once a second while playing. */
    public void setupTimer() {
        timerHandler.removeCallbacks(progressUpdater);
        timerHandler.post(progressUpdater);
    }

    public void toggleMute() {
        isMuted = !isMuted;
        binding.vrVideoView.setVolume(isMuted ? 0f : 1f);
        binding.muteButton.setImageResource(isMuted ? R.drawable.ic_speaker_off_vector : R.drawable.ic_speaker_on_vector);
    }

    private void updateProgress() {
        if (isPlaying) {
            currentTime = (int) (binding.vrVideoView.getCurrentPosition() / 1000);
            binding.bottomVideoTimeHolder.videoSeekbar.setProgress(currentTime);
            binding.bottomVideoTimeHolder.videoCurrTime.setText(d_2.w(currentTime));
        }
        timerHandler.postDelayed(progressUpdater, 1000);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            setVideoProgress(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
