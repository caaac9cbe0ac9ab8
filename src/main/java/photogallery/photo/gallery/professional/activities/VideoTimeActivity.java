package photogallery.photo.gallery.professional.activities;

import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

import com.bumptech.glide.d_2;

import app.callbacks.BaseMediaActivity;
import app.ui.BottomVideoTimeHolderBinding;

/**
 * What the video screens share: the seek bar and time label of the bottom holder, which follow
 * playback once a second while it plays (not while the bar is dragged) and move it when dragged,
 * and skipping.
 */
public abstract class VideoTimeActivity extends BaseMediaActivity implements SeekBar.OnSeekBarChangeListener {
    /** how far skip moves, in seconds */
    private static final int SKIP_SECONDS = 10;

    final Handler timerHandler = new Handler(Looper.getMainLooper());
    final Runnable progressUpdater = this::updateProgress;
    private BottomVideoTimeHolderBinding timeHolder;
    public int duration;
    public int currentTime;
    public boolean isPlaying;
    public boolean isDragged;

    /** Where playback is, in milliseconds. */
    abstract long playbackPosition();

    /** Moves playback to seconds. */
    abstract void seekPlayback(int seconds);

    /** The seek bar and time label of holder follow playback and move it; the time shows 0. */
    void setTimeHolder(BottomVideoTimeHolderBinding holder) {
        timeHolder = holder;
        holder.videoSeekbar.setOnSeekBarChangeListener(this);
        holder.videoCurrTime.setText(d_2.w(0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timerHandler.removeCallbacks(progressUpdater);
    }

    /** Moves playback, the seek bar and the time label to seconds. */
    public void setPosition(int seconds) {
        seekPlayback(seconds);
        timeHolder.videoSeekbar.setProgress(seconds);
        timeHolder.videoCurrTime.setText(d_2.w(seconds));
        currentTime = seconds;
    }

    public void skip(boolean forward) {
        int target = forward ? currentTime + SKIP_SECONDS : currentTime - SKIP_SECONDS;
        setPosition(Math.max(0, Math.min(duration, target)));
    }

    /** Starts the updates of the seek bar and time label, once a second while playing. */
    public void setupTimer() {
        timerHandler.removeCallbacks(progressUpdater);
        timerHandler.post(progressUpdater);
    }

    private void updateProgress() {
        if (isPlaying && !isDragged) {
            currentTime = (int) (playbackPosition() / 1000);
            timeHolder.videoSeekbar.setProgress(currentTime);
            timeHolder.videoCurrTime.setText(d_2.w(currentTime));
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
        isDragged = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        isDragged = false;
    }
}
