package player;

import com.google.android.exoplayer2.Player;

/** A playback position before or after a jump (ExoPlayer's Player.PositionInfo). */
public final class PlaybackPosition {
    public final Player.PositionInfo info;

    public PlaybackPosition(Player.PositionInfo info) {
        this.info = info;
    }
}
