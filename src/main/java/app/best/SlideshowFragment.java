package app.best;

import app.callbacks.MediaClickListener2;
import app.callbacks.PlayerEventListener;
import app.helpers.AppUtils;
import app.textinput.TouchListener;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.d_2;

import java.io.File;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.helpers.Config;
import playback.PlaybackEngine;
import ui.ViewUtils;

/**
 * A video page: the video's first frame with a play button; play runs the video in the page.
 * When it ends, a running slideshow moves on. With an ExoPlayer engine (player), the player's events
 * (PlayerEventListener) update the seek bar, the time label and the playback state held here; while
 * it plays, the seek bar and the time label follow it once a second, and a drag on the bar moves it.
 */
public class SlideshowFragment extends ZoomableFragment implements SeekBar.OnSeekBarChangeListener {
    /** A companion field left by the shrinker, read (and dropped) by MediaClickListener2. */
    public static int currentIndex;
    public TextureView videoView;
    public ImageView preview;
    public ImageView playButton;

    // a companion field left by the shrinker, read by the listeners
    public static int DEFAULT_FLAG;

    public final Point videoSize = new Point(1, 1);
    public PlaybackEngine player;
    public ProgressBar mSeekBar;
    public TextView mCurrTimeView;
    public Config mConfig;
    public int duration;
    public int currentTime;
    public int positionAtPause;
    public long pendingSeekMs;
    public boolean isFragmentVisible;
    public boolean isPlaying;
    public boolean wasInit;
    public boolean isPlayerPrepared;
    public boolean playOnPrepared;
    public boolean isSeeking;
    final Handler timerHandler = new Handler(Looper.getMainLooper());
    final Runnable progressUpdater = this::updateProgress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pager_video_item, container, false);
        videoView = view.findViewById(R.id.video_view);
        preview = view.findViewById(R.id.video_preview);
        playButton = view.findViewById(R.id.video_play_outline);
        mSeekBar = view.findViewById(R.id.video_seekbar);
        mCurrTimeView = view.findViewById(R.id.video_curr_time);
        ((SeekBar) mSeekBar).setOnSeekBarChangeListener(this);
        mConfig = AppUtils.getConfig(getContext());
        Glide.with(this).load(new File(medium.path)).into(preview);
        playButton.setOnClickListener(v -> playVideo());
        view.setOnTouchListener(new TouchListener(3, this));
        view.setOnClickListener(new MediaClickListener2(1));
        return view;
    }

    public void updateVideoLayout() {
    }

    public void setupTimeHolder() {
        mSeekBar.setMax(duration);
    }

    public void setPosition(int seconds) {
        if (player != null) {
            player.seekTo(seconds * 1000L);
        }
        mSeekBar.setProgress(seconds);
        mCurrTimeView.setText(d_2.w(seconds));
        currentTime = seconds;
    }

    /** At the end (PlayerEventListener): the play button again, and a running slideshow moves on. */
    public void videoCompleted() {
        isPlaying = false;
        if (player != null) {
            player.pause();
        }
        ViewUtils.beVisible(playButton);
        if (listener != null) {
            listener.onVideoEnded();
        }
    }

    public void playVideo() {
        // set so, videos open in the video player (the viewer's onPathChanged)
        if (listener != null && AppUtils.getConfig(getContext()).getOpenVideosOnSeparateScreen()) {
            listener.onPathChanged(medium.path);
            return;
        }
        ViewUtils.beGone(preview);
        ViewUtils.beGone(playButton);
        if (player != null) {
            // a video played to its end starts again from the beginning
            if (player.exoPlayer.getPlaybackState() == com.google.android.exoplayer2.Player.STATE_ENDED) {
                setPosition(0);
            }
            isPlaying = true;
            player.play();
            timerHandler.removeCallbacks(progressUpdater);
            timerHandler.post(progressUpdater);
            return;
        }
        // the player's ready event (PlayerEventListener 1) sets the time holder up and plays
        player = new PlaybackEngine(getContext());
        player.addListener(new PlayerEventListener(1, this));
        player.setVideoTextureView(videoView);
        player.prepare(Uri.fromFile(new File(medium.path)));
        playOnPrepared = true;
    }

    /** While it plays (and the bar is not dragged), the seek bar and the time label show where it is, once a second. */
    private void updateProgress() {
        if (!isPlaying || player == null) {
            return;
        }
        if (!isSeeking) {
            currentTime = (int) (player.getCurrentPosition() / 1000);
            mSeekBar.setProgress(currentTime);
            mCurrTimeView.setText(d_2.w(currentTime));
        }
        timerHandler.postDelayed(progressUpdater, 1000);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            setPosition(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isSeeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        isSeeking = false;
    }

    public void startPlayback() {
        playVideo();
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public boolean isPlaybackActive() {
        return isPlaying();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            isPlaying = false;
            player.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onFullscreenToggled(boolean fullscreen) {
    }

    /** Stops the running video (d_2 case 27). */
    public void stopSlideshow() {
        isPlaying = false;
        if (player != null) {
            player.pause();
        }
    }

    /** Moves the video back to the given second (d_2 case 27 passes 0). */
    public void showItem(int seconds) {
        setPosition(seconds);
    }
}
