package playback;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * ExoPlayer's playback info (package-private in the served library, whose player keeps its own):
 * the fields DispatchRunnable case 3 reads.
 */
public class PlaybackState {
    public Timeline timeline;
    public MediaSource.MediaPeriodId periodId;
    public long requestedContentPositionUs;
    public long discontinuityStartPositionUs;
}
