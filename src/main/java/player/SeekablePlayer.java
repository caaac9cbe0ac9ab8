package player;

/** A player that can jump to a position (ExoPlayer's Player.seekTo). */
public interface SeekablePlayer {
    void seekTo(long positionMs);
}
