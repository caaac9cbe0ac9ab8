package video;

/**
 * ExoPlayer's video frame release helper as ActionDispatcher.updateRefreshRate reaches it (its
 * fields are private in the served library): the display's frame period and the part of it a frame
 * may be released early, in nanoseconds.
 */
public class FrameTiming {
    public long refreshPeriod;
    public long adjustedPeriod;
}
