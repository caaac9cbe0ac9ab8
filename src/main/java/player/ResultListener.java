package player;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;

/**
 * A player listener (ExoPlayer's Player.Listener) whose video-size and position-jump events come as
 * ResultSort and PlaybackPosition, with the jump's reason first.
 */
public interface ResultListener extends Player.Listener {

    default void onVideoSizeChanged(ResultSort videoSize) {
    }

    default void onPositionDiscontinuity(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
    }

    @Override
    default void onVideoSizeChanged(VideoSize videoSize) {
        onVideoSizeChanged(new ResultSort(videoSize));
    }

    @Override
    default void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        onPositionDiscontinuity(reason, new PlaybackPosition(oldPosition), new PlaybackPosition(newPosition));
    }
}
