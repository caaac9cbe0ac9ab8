// Stand-in for the Google VR SDK, which is not served here: there is no VR rendering.
package com.google.vr.sdk.widgets.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.vr.sdk.widgets.common.VrWidgetView;

/**
 * A 360° video view: plays the video it is given (through ExoPlayer, with no picture drawn) and
 * reports its load, end and taps to its listener.
 */
public class VrVideoView extends VrWidgetView {

    /** How the video is laid out (one picture for both eyes). */
    public static class Options {
        public static final int TYPE_MONO = 1;
        public int inputType = TYPE_MONO;
    }

    private ExoPlayer player;
    private boolean loaded;

    public VrVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEventListener(VrVideoEventListener listener) {
        this.eventListener = listener;
    }

    /** Loads the video at uri; the listener hears onLoadSuccess once it is ready, or onLoadError. */
    public void loadVideo(Uri uri, Options options) {
        player = new ExoPlayer.Builder(getContext()).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (eventListener == null) {
                    return;
                }
                if (state == Player.STATE_READY && !loaded) {
                    loaded = true;
                    eventListener.onLoadSuccess();
                } else if (state == Player.STATE_ENDED) {
                    ((VrVideoEventListener) eventListener).onCompletion();
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                if (eventListener != null) {
                    eventListener.onLoadError(error.getMessage());
                }
            }
        });
        player.setMediaItem(MediaItem.fromUri(uri));
        player.prepare();
    }

    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    public void playVideo() {
        player.play();
    }

    public void pauseVideo() {
        player.pause();
    }

    public void setVolume(float volume) {
        player.setVolume(volume);
    }

    @Override
    public void pauseRendering() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void shutdown() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
