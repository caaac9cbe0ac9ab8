/*
 * Plays the video at the intent's uri in a texture view and connects the toolbar, the two side tap
 * zones, the swipe gestures and the bottom buttons to listener objects that call back into this
 * activity. Playback state is split between this class (player, repeat, fullscreen) and
 * VideoTimeActivity (currentTime, duration, isPlaying, isDragged). The seek bar timer and
 * setPosition keep these in step with the engine through playbackPosition and seekPlayback.
 * setTimeHolder has to run before setPosition or the timer is used, because both write through the
 * holder it stores. Pausing saves the position when the setting asks for it and always stops
 * playback; destroying releases the engine once.
 */
package photogallery.photo.gallery.professional.activities;

import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.lifecycle.l0_2;

import com.google.android.gms.internal.ads.mg1;

import app.callbacks.AppBarVisibilityRunnable;
import app.callbacks.PlayerEventListener;
import app.callbacks.SystemUiVisibilityListener;
import app.callbacks.VideoControlFunction;
import app.callbacks.VideoGestureListener;
import app.callbacks.VideoPlayerClickListener;
import app.callbacks.VideoPlayerRunnable;
import app.callbacks.VideoTouchListener;
import app.input.content.ActionDispatcher;
import app.helpers.AppUtils;
import app.player.PlayerController;
import app.sort.MainThreadRunner;
import app.ui.BottomVideoTimeHolderBinding;
import app.ui.VideoPlayerBinding;
import photogallery.photo.gallery.professional.R;
import playback.PlaybackEngine;
import ui.ViewUtils;

/**
 * The video player: plays the video of the intent's uri with play/pause, the seek bar and its time
 * labels, skipping, repeat, fullscreen, previous/next (handed back to the opener) and a menu.
 */
public final class VideoPlayerActivity extends VideoTimeActivity {
    // a companion field left by the shrinker, read under these names by the listeners
    public static int DEFAULT_FLAG;
    public static int defaultIndex;
    public static int code;
    public static int REQUEST_CODE;
    public static int EMPTY_FLAG;

    private VideoPlayerBinding binding;

    public PlaybackEngine player;
    public Uri videoUri;
    /**
     * Starting at 1x1 gives updateVideoLayout a proportion of 1 until the real size is known, so
     * it never divides by a zero height.
     */
    public final Point videoSize = new Point(1, 1);
    /**
     * Read once in onCreate; both the layout fitting and the drag seeking scale by it, so it is
     * not updated on rotation.
     */
    public int screenWidth;
    public boolean isFullscreen;
    public boolean repeat;
    /**
     * The raw x and the position in seconds at ACTION_DOWN; a drag is measured from these, not
     * from the previous move event.
     */
    private float touchDownX;
    private int touchDownTime;

    public VideoPlayerBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and inflation so the views inflated below pick up the theme.
        applyTheme();
        super.onCreate(savedInstanceState);
        binding = VideoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The intent must carry a data uri, because the toolbar title reads its last path segment
        // straight away.
        videoUri = getIntent().getData();
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        binding.videoToolbar.setTitle(videoUri.getLastPathSegment());
        binding.videoToolbar.setNavigationOnClickListener(new VideoPlayerClickListener(this, 6));
        binding.videoToolbar.setOnMenuItemClickListener(new ActionDispatcher(23, this));
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this, 3));
        binding.videoPlayer.setOnTouchListener(new VideoTouchListener(this, 0, new GestureDetector(this, new VideoGestureListener(this, 0))));
        // a tap at either side toggles fullscreen, a double tap skips back (left) or on (right)
        binding.videoLeftSide.singleTap = new VideoControlFunction(this, 1);
        binding.videoLeftSide.doubleTap = new VideoControlFunction(this, 0);
        binding.videoRightSide.singleTap = new VideoControlFunction(this, 1);
        binding.videoRightSide.doubleTap = new VideoControlFunction(this, 2);
        // with the setting on, a swipe on the left side changes the brightness, on the right the volume
        if (AppUtils.getRepository(this).prefs.getBoolean("allow_video_gestures", true)) {
            binding.videoLeftSide.initialize(this, binding.slideInfo, true);
            binding.videoRightSide.initialize(this, binding.slideInfo, false);
        }

        BottomVideoTimeHolderBinding holder = binding.bottomVideoTimeHolder;
        holder.videoTogglePlayPause.setOnClickListener(new VideoPlayerClickListener(this, 1));
        holder.videoRepeat.setOnClickListener(new VideoPlayerClickListener(this, 2));
        holder.videoToggleFullscreen.setOnClickListener(new VideoPlayerClickListener(this, 3));
        holder.videoNextFile.setOnClickListener(new VideoPlayerClickListener(this, 4));
        holder.videoPrevFile.setOnClickListener(new VideoPlayerClickListener(this, 5));
        // Previous and next stay hidden unless the opener asked for them through the extras, which
        // default to false.
        ViewUtils.beVisibleIf(holder.videoNextFile, getIntent().getBooleanExtra("show_next_item", false));
        ViewUtils.beVisibleIf(holder.videoPrevFile, getIntent().getBooleanExtra("show_prev_item", false));
        // Registers the seek bar listener and stores the holder before any setPosition call can
        // write to it.
        setTimeHolder(holder);
        binding.videoPlayer.controller = new PlayerController(binding.videoPlayer, holder.getRoot());

        player = new PlaybackEngine(this);
        player.addListener(new PlayerEventListener(0, this));
        player.setVideoTextureView(binding.videoPlayer);
        player.prepare(videoUri);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (AppUtils.getRepository(this).prefs.getBoolean("remember_last_video_position", false)) {
            // The key uses the lowercased uri string, so uris that differ only in case share one
            // saved position; the value is in seconds because currentTime is.
            AppUtils.getRepository(this).prefs.edit().putInt("last_video_position_" + String.valueOf(videoUri).toLowerCase(), currentTime).apply();
        }
        // Pausing also removes the pending timer callback, so no update keeps running while the
        // activity is in the background.
        pauseVideo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the field after release means a second destroy does nothing, and the null
        // checks in resumeVideo, pauseVideo and seekPlayback skip the engine.
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void resumeVideo() {
        // The button swaps its icon and its listener kind (0 while playing, 1 while paused), and
        // it does so even when the engine is already gone.
        binding.bottomVideoTimeHolder.videoTogglePlayPause.setImageResource(R.drawable.ic_pause_outline_vector);
        binding.bottomVideoTimeHolder.videoTogglePlayPause.setOnClickListener(new VideoPlayerClickListener(this, 0));
        if (player == null) {
            return;
        }
        // a finished video starts again from the beginning
        if (duration > 0 && currentTime >= duration) {
            setPosition(0);
        }
        isPlaying = true;
        player.play();
        // setupTimer removes any pending update before posting, so repeated resumes never stack
        // several timers.
        setupTimer();
    }

    public void pauseVideo() {
        binding.bottomVideoTimeHolder.videoTogglePlayPause.setImageResource(R.drawable.ic_play_outline_vector);
        binding.bottomVideoTimeHolder.videoTogglePlayPause.setOnClickListener(new VideoPlayerClickListener(this, 1));
        isPlaying = false;
        timerHandler.removeCallbacks(progressUpdater);
        if (player != null) {
            player.pause();
        }
    }

    public void setPlaying(boolean playing) {
        if (playing) {
            resumeVideo();
        } else {
            pauseVideo();
        }
    }

    public void togglePlayPause() {
        setPlaying(!isPlaying);
    }

    /** Called by the player's end event once the seek bar and time label show the end. */
    public void videoCompleted() {
        // With repeat on, playback rewinds and restarts without going through pauseVideo, so the
        // button stays in its playing state.
        if (repeat) {
            setPosition(0);
            resumeVideo();
            return;
        }
        pauseVideo();
        // Pinning currentTime to duration makes the next resumeVideo see a finished video and
        // start it from 0.
        currentTime = duration;
        binding.videoPlayer.post(new VideoPlayerRunnable(this, 1));
    }

    @Override
    long playbackPosition() {
        // In milliseconds; the player must not be null here, unlike the other engine calls.
        return player.getCurrentPosition();
    }

    /** The player seeks only when it is elsewhere: the ready event that ends a seek sets the position again. */
    @Override
    void seekPlayback(int seconds) {
        // The long multiplication avoids int overflow. Example: 75 s becomes 75000 ms, and no seek
        // is issued if the engine already reports exactly 75000.
        if (player != null && player.getCurrentPosition() != seconds * 1000L) {
            player.seekTo(seconds * 1000L);
        }
    }

    public void toggleRepeat() {
        repeat = !repeat;
        // The button is drawn at full opacity when repeat is on and at half opacity when it is
        // off.
        binding.bottomVideoTimeHolder.videoRepeat.setAlpha(repeat ? 1f : 0.5f);
    }

    /** Hides or shows the system bars, the app bar and the controls. */
    public void setFullscreen(boolean fullscreen) {
        isFullscreen = fullscreen;
        if (fullscreen) {
            mg1.Q(this, true);
        } else {
            mg1.p0(this, true);
        }
        float alpha = fullscreen ? 0f : 1f;
        ViewPropertyAnimator animator = binding.videoAppbar.animate().alpha(alpha);
        if (fullscreen) {
            // The runnable runs at the end of a fade-out but at the start of a fade-in, so the app
            // bar is still visible for the whole fade either way.
            animator.withEndAction(new AppBarVisibilityRunnable(this, alpha, 1));
            // Entering fullscreen hides the controls at once; leaving it posts a
            // VideoPlayerRunnable after the root view's next pass.
            setControlsVisible(false);
        } else {
            animator.withStartAction(new AppBarVisibilityRunnable(this, alpha, 1));
            binding.getRoot().post(new VideoPlayerRunnable(this, 0));
        }
        animator.start();
        // the video and its controls are laid out again for the bars shown or gone
        MainThreadRunner.post(new l0_2(9, this));
    }

    public void setControlsVisible(boolean visible) {
        ViewUtils.beVisibleIf(binding.bottomVideoTimeHolder.getRoot(), visible);
    }

    /** Fits the video into the screen, keeping its proportions. */
    public void updateVideoLayout() {
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Example: a 1920x1080 video gives 1.78, and a 1080x2400 screen gives 0.45. The video is
        // wider, so it takes width 1080 and height 607.
        float videoProportion = videoSize.x / (float) videoSize.y;
        ViewGroup.LayoutParams params = binding.videoPlayer.getLayoutParams();
        if (videoProportion > screenWidth / (float) screenHeight) {
            params.width = screenWidth;
            params.height = (int) (screenWidth / videoProportion);
        } else {
            // Otherwise the height fills the screen and the width follows the proportion, leaving
            // bars at the sides.
            params.width = (int) (videoProportion * screenHeight);
            params.height = screenHeight;
        }
        binding.videoPlayer.setLayoutParams(params);
    }

    /** A horizontal drag over the video seeks, a screen width being the whole video. */
    public void handleTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getRawX();
                touchDownTime = currentTime;
                break;
            case MotionEvent.ACTION_MOVE:
                float diff = event.getRawX() - touchDownX;
                // A drag starts only after moving more than a twentieth of the width (54 px on
                // 1080). After that, isDragged keeps it seeking even near the start point and
                // stops the timer from overwriting the position.
                if (isDragged || Math.abs(diff) > screenWidth / 20f) {
                    isDragged = true;
                    // Example: width 1080, duration 600, diff 270 adds 150 s, so from 100 the
                    // target is 250. The result is clamped to the range 0 to duration.
                    int target = touchDownTime + (int) (diff / screenWidth * duration);
                    setPosition(Math.max(0, Math.min(duration, target)));
                }
                break;
            default:
                // Any other action, including up and cancel, ends the drag so the timer can update
                // the position again.
                isDragged = false;
                break;
        }
    }
}
