package playback;

/**
 * ExoPlayer's pending playback-info update (internal to the served library): what DispatchRunnable
 * case 3 applies to a PlayerImpl. playbackInfo holds a PlaybackState.
 */
public class PlaybackInfoUpdate {
    public Object playbackInfo;
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;
    public boolean hasPlayWhenReadyChangeReason;
    public int playWhenReadyChangeReason;
}
