package playback;

import android.content.Context;
import android.net.Uri;
import android.view.TextureView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import player.ResultListener;
import player.SeekablePlayer;

/** The video player (ExoPlayer): hands each call on to an ExoPlayer built for the context. */
public final class PlaybackEngine implements SeekablePlayer {
    public final ExoPlayer exoPlayer;

    public PlaybackEngine(Context context) {
        this.exoPlayer = new ExoPlayer.Builder(context).build();
    }

    public void addListener(ResultListener listener) {
        exoPlayer.addListener(listener);
    }

    public void setVideoTextureView(TextureView textureView) {
        exoPlayer.setVideoTextureView(textureView);
    }

    /** Loads the video at uri and prepares it; the listeners hear when it is ready. */
    public void prepare(Uri uri) {
        exoPlayer.setMediaItem(MediaItem.fromUri(uri));
        exoPlayer.prepare();
    }

    public void play() {
        exoPlayer.play();
    }

    public void pause() {
        exoPlayer.pause();
    }

    @Override
    public void seekTo(long positionMs) {
        exoPlayer.seekTo(positionMs);
    }

    public long getCurrentPosition() {
        return exoPlayer.getCurrentPosition();
    }

    public long getDuration() {
        return exoPlayer.getDuration();
    }

    public void release() {
        exoPlayer.release();
    }
}
