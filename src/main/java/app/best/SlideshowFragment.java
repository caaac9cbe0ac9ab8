package app.best;

import android.graphics.Point;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.d_2;

import photogallery.photo.gallery.professional.helpers.Config;
import playback.PlaybackEngine;

/**
 * The video page of the viewers (placeholder to grow with the viewers): its player, seek bar and
 * time label, and the playback state the player's events update.
 */
public class SlideshowFragment extends Fragment {
    // a companion field left by the shrinker, read by the listeners
    public static int DEFAULT_FLAG;

    public final Point videoSize = new Point(1, 1);
    public PlaybackEngine player;
    public ProgressBar mSeekBar;
    public TextView mCurrTimeView;
    public Config mConfig;
    public ViewerActionsListener listener;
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

    public void playVideo() {
        if (player != null) {
            isPlaying = true;
            player.play();
        }
    }

    public void videoCompleted() {
        isPlaying = false;
        if (player != null) {
            player.pause();
        }
    }
}
