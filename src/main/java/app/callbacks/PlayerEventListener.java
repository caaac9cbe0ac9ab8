/*
 * Reacts to player callbacks for one of two screens: type 0 casts the target to the video player
 * activity, and any other type casts it to the slideshow fragment. Size changes copy the video
 * dimensions into the target and relayout it. A position discontinuity with reason 0 resets the
 * progress UI to zero. State changes handle the ready and ended events by setting the duration,
 * restoring positions, autoplaying, looping or finishing. The listener writes the target's public
 * fields directly, and readyHandled is per-listener state used only by the type 0 ready path.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.internal.ads.ve1;

import player.PlaybackPosition;
import player.ResultListener;
import player.ResultSort;
import player.SeekablePlayer;
import playback.PlaybackEngine;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.VideoPlayerActivity;
import app.best.SlideshowFragment;
import app.best.ViewerActionsListener;
import photogallery.photo.gallery.professional.helpers.Config;
import ui.ViewUtils;
import app.helpers.AppUtils;

public final class PlayerEventListener implements ResultListener {

    public final int type;
    public final Object target;
    /**
     * Set on the first accepted ready event for type 0 and never cleared, so setup, position
     * restore and the autoplay decision run once per listener instance.
     */
    private boolean readyHandled;

    public PlayerEventListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onVideoSizeChanged(ResultSort resultSort) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                ve1.g(resultSort, "videoSize");
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) obj;
                videoPlayerActivity.videoSize.x = resultSort.width;
                videoPlayerActivity.videoSize.y = resultSort.height;
                videoPlayerActivity.updateVideoLayout();
                return;
            default:
                ve1.g(resultSort, "videoSize");
                SlideshowFragment slideshowFragment = (SlideshowFragment) obj;
                slideshowFragment.videoSize.x = resultSort.width;
                // The fragment divides the height by the pixel ratio before truncating to int,
                // e.g. height 1080 with ratio 1.5 gives 720; the activity path uses the raw
                // height.
                slideshowFragment.videoSize.y = (int) (resultSort.height / resultSort.pixelRatio);
                slideshowFragment.updateVideoLayout();
                return;
        }
    }

    @Override
    public final void onPositionDiscontinuity(int i, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
        int kind = this.type;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ve1.g(oldPosition, "oldPosition");
                ve1.g(newPosition, "newPosition");
                // Only reason 0 resets the UI; other reasons leave the seek bar and time text as
                // they are.
                if (i == 0) {
                    VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) obj;
                    int flag = VideoPlayerActivity.DEFAULT_FLAG;
                    ((SeekBar) videoPlayerActivity.getBinding().bottomVideoTimeHolder.videoSeekbar).setProgress(0);
                    videoPlayerActivity.getBinding().bottomVideoTimeHolder.videoCurrTime.setText(com.bumptech.glide.d_2.w(0));
                    return;
                }
                return;
            default:
                ve1.g(oldPosition, "oldPosition");
                ve1.g(newPosition, "newPosition");
                if (i == 0) {
                    SlideshowFragment slideshowFragment = (SlideshowFragment) obj;
                    ProgressBar progressBar = slideshowFragment.mSeekBar;
                    // The fragment's views are nullable fields; if either is unset, ve1.w runs and
                    // throw null then raises a NullPointerException, which aborts the reset.
                    if (progressBar == null) {
                        ve1.w("mSeekBar");
                        throw null;
                    }
                    progressBar.setProgress(0);
                    TextView textView = slideshowFragment.mCurrTimeView;
                    if (textView != null) {
                        textView.setText(com.bumptech.glide.d_2.w(0));
                        return;
                    } else {
                        ve1.w("mCurrTimeView");
                        throw null;
                    }
                }
                return;
        }
    }

    // state 3 means the player is ready, state 4 that playback has ended
    @Override
    public final void onPlaybackStateChanged(int i) {
        int kind = this.type;
        Object obj = this.target;
        switch (kind) {
            case 0:
                if (i == 3) {
                    VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) obj;
                    // While the user drags the seek bar, or once setup has run for this player,
                    // the ready event is skipped entirely, including the autoplay decision.
                    if (videoPlayerActivity.isDragged || readyHandled) {
                        return;
                    }
                    readyHandled = true;
                    ImageView imageView = (ImageView) videoPlayerActivity.getBinding().bottomVideoTimeHolder.videoTogglePlayPause;
                    ve1.f(imageView, "binding.bottomVideoTimeHolder.videoTogglePlayPause");
                    ViewUtils.makeVisible(imageView);
                    PlaybackEngine player = videoPlayerActivity.player;
                    ve1.d(player);
                    // The duration is divided by 1000 with truncation, e.g. 95500 becomes 95, and
                    // that value becomes both the seek bar maximum and the displayed duration.
                    videoPlayerActivity.duration = (int) (player.getDuration() / 1000);
                    ((SeekBar) videoPlayerActivity.getBinding().bottomVideoTimeHolder.videoSeekbar).setMax(videoPlayerActivity.duration);
                    ((TextView) videoPlayerActivity.getBinding().bottomVideoTimeHolder.videoDuration).setText(com.bumptech.glide.d_2.w(videoPlayerActivity.duration));
                    int startTime = videoPlayerActivity.currentTime;
                    // The activity's currentTime is applied first, so a saved position replaces it
                    // only when the remember option is on and the stored value is positive.
                    videoPlayerActivity.setPosition(startTime);
                    if (AppUtils.getRepository(videoPlayerActivity).prefs.getBoolean("remember_last_video_position", false)) {
                        Config config = AppUtils.getRepository(videoPlayerActivity);
                        String lowerCase = String.valueOf(videoPlayerActivity.videoUri).toLowerCase();
                        ve1.f(lowerCase, "this as java.lang.String).toLowerCase()");
                        // The key is the fixed prefix plus the lowercased string form of the video
                        // Uri, so Uris that differ only in case share one saved position; the
                        // default 0 means nothing is restored.
                        int savedPosition = config.prefs.getInt("last_video_position_".concat(lowerCase), 0);
                        if (savedPosition > 0) {
                            videoPlayerActivity.setPosition(savedPosition);
                        }
                    }
                    // With autoplay off, the play icon is set so the toggle shows the paused
                    // state.
                    if (AppUtils.getRepository(videoPlayerActivity).isAutoplayEnabled()) {
                        videoPlayerActivity.resumeVideo();
                        return;
                    } else {
                        ((ImageView) videoPlayerActivity.getBinding().bottomVideoTimeHolder.videoTogglePlayPause).setImageResource(R.drawable.ic_play_outline_vector);
                        return;
                    }
                } else if (i == 4) {
                    VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) obj;
                    // The ended event does nothing when the activity's player field is null.
                    if (videoPlayerActivity.player != null) {
                        Config config = AppUtils.getRepository(videoPlayerActivity);
                        String uriText = String.valueOf(videoPlayerActivity.videoUri);
                        SharedPreferences.Editor editor = config.prefs.edit();
                        String lowerCase = uriText.toLowerCase();
                        ve1.f(lowerCase, "this as java.lang.String).toLowerCase()");
                        // Removing the saved position on completion means a later ready event
                        // finds no saved position for this Uri and keeps currentTime.
                        editor.remove("last_video_position_".concat(lowerCase)).apply();
                        PlaybackEngine player = videoPlayerActivity.player;
                        ve1.d(player);
                        // currentTime is set to the full duration in seconds and the seek bar is
                        // moved to its maximum, so the UI shows the end before videoCompleted
                        // runs.
                        videoPlayerActivity.currentTime = (int) (player.getDuration() / 1000);
                        ((SeekBar) videoPlayerActivity.getBinding().bottomVideoTimeHolder.videoSeekbar).setProgress(((SeekBar) videoPlayerActivity.getBinding().bottomVideoTimeHolder.videoSeekbar).getMax());
                        videoPlayerActivity.getBinding().bottomVideoTimeHolder.videoCurrTime.setText(com.bumptech.glide.d_2.w(videoPlayerActivity.duration));
                        videoPlayerActivity.videoCompleted();
                        return;
                    }
                    return;
                } else {
                    return;
                }
            default:
                if (i == 3) {
                    SlideshowFragment slideshowFragment = (SlideshowFragment) obj;
                    // Setup runs only while duration is still 0; a player reporting under 1000
                    // leaves it at 0, so this block runs again on the next ready event.
                    if (slideshowFragment.duration == 0) {
                        PlaybackEngine player = slideshowFragment.player;
                        ve1.d(player);
                        slideshowFragment.duration = (int) (player.getDuration() / 1000);
                        slideshowFragment.setupTimeHolder();
                        slideshowFragment.setPosition(slideshowFragment.currentTime);
                        // Autoplay starts only when the fragment is marked visible, so a fragment
                        // that is not visible prepares without playing.
                        if (slideshowFragment.isFragmentVisible) {
                            Config settingsRepository = slideshowFragment.mConfig;
                            if (settingsRepository == null) {
                                ve1.w("mConfig");
                                throw null;
                            } else if (settingsRepository.isAutoplayEnabled()) {
                                slideshowFragment.playVideo();
                            }
                        }
                    }
                    int pausedPosition = slideshowFragment.positionAtPause;
                    // A position saved at pause is restored only before the first completed ready
                    // event, while wasInit is false, and is then cleared so it is applied once.
                    if (pausedPosition != 0 && !slideshowFragment.wasInit) {
                        slideshowFragment.setPosition(pausedPosition);
                        slideshowFragment.positionAtPause = 0;
                    }
                    slideshowFragment.isPlayerPrepared = true;
                    // A play request made before preparation is honoured here unless a seek is in
                    // progress; a pending seek is applied first and cleared, and a null player
                    // skips only the seek, not playVideo.
                    if (slideshowFragment.playOnPrepared && !slideshowFragment.isSeeking) {
                        long seekMs = slideshowFragment.pendingSeekMs;
                        if (seekMs != 0) {
                            SeekablePlayer seekablePlayer = slideshowFragment.player;
                            if (seekablePlayer != null) {
                                seekablePlayer.seekTo(seekMs);
                            }
                            slideshowFragment.pendingSeekMs = 0;
                        }
                        slideshowFragment.playVideo();
                    }
                    // Both flags are updated on every ready event, so playOnPrepared is a one-shot
                    // request even when it was not acted on.
                    slideshowFragment.wasInit = true;
                    slideshowFragment.playOnPrepared = false;
                    return;
                } else if (i == 4) {
                    SlideshowFragment slideshowFragment = (SlideshowFragment) obj;
                    int flag = SlideshowFragment.DEFAULT_FLAG;
                    // Ended events for a fragment not added to its host, or with no player, are
                    // ignored.
                    if (slideshowFragment.isAdded()) {
                        PlaybackEngine player = slideshowFragment.player;
                        if (player != null) {
                            int seconds = (int) (player.getDuration() / 1000);
                            slideshowFragment.currentTime = seconds;
                            ViewerActionsListener viewerActionsListener = slideshowFragment.listener;
                            // Looping restarts playback only when a listener is set and no
                            // slideshow is active; with no listener, or during a slideshow, the
                            // clip finishes normally.
                            if (viewerActionsListener != null && !viewerActionsListener.isSlideshowActive()) {
                                Config settingsRepository = slideshowFragment.mConfig;
                                if (settingsRepository == null) {
                                    ve1.w("mConfig");
                                    throw null;
                                }
                                if (settingsRepository.shouldLoopVideos()) {
                                    slideshowFragment.playVideo();
                                    return;
                                }
                            }
                            ProgressBar progressBar = slideshowFragment.mSeekBar;
                            if (progressBar == null) {
                                ve1.w("mSeekBar");
                                throw null;
                            }
                            progressBar.setProgress(progressBar.getMax());
                            TextView textView = slideshowFragment.mCurrTimeView;
                            if (textView != null) {
                                // The time text shows the stored duration, not the seconds just
                                // computed, so the two agree only if duration was set at ready
                                // time.
                                textView.setText(com.bumptech.glide.d_2.w(slideshowFragment.duration));
                                slideshowFragment.videoCompleted();
                                return;
                            }
                            ve1.w("mCurrTimeView");
                            throw null;
                        }
                        return;
                    }
                    return;
                } else {
                    return;
                }
        }
    }
}
