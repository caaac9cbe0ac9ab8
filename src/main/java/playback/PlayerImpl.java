package playback;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.ArrayList;
import java.util.List;

import results.ResultItem;

/**
 * ExoPlayer's player implementation as the merged runnables reach it (ExoPlayerImpl is
 * package-private in the served library, and the app's player, playback.PlaybackEngine, runs on the
 * real one): the pending-update counters and masks of DispatchRunnable case 3, its listeners, its
 * analytics collector and its current item.
 */
public abstract class PlayerImpl {
    public int pendingOperationAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int pendingPlayWhenReadyChangeReason;
    public PlaybackState playbackInfo;
    public int maskingWindowIndex;
    public long maskingWindowPositionMs;
    public final List<MediaSourceHolder> mediaSourceHolders = new ArrayList<>();
    public final Timeline.Period period = new Timeline.Period();
    public ListenerSet<Object> listeners;
    public Object analyticsCollector;
    public ResultItem currentItem;

    /** Takes a new playback info and tells the listeners what changed. */
    public abstract void updatePlaybackInfo(PlaybackState playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason,
                                            boolean positionDiscontinuity, int discontinuityReason, long discontinuityStartUs, int mediaItemTransitionReason);
}
