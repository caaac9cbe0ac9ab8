package playback;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ForwardingTimeline;

/**
 * ExoPlayer's playlist timeline (package-private in the served library): hands every Timeline call
 * on to the joined timeline and keeps the per-item timelines it was joined from.
 */
public final class PlaylistTimeline extends ForwardingTimeline {
    public final Timeline[] timelines;

    public PlaylistTimeline(Timeline joined, Timeline[] timelines) {
        super(joined);
        this.timelines = timelines;
    }
}
