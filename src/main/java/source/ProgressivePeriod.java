package source;

import com.google.android.exoplayer2.extractor.SeekMap;

/**
 * ExoPlayer's progressive media period (package-private in the served library) as DispatchRunnable
 * case 8 reaches it when the extractor reports its seek map.
 */
public abstract class ProgressivePeriod {
    public SeekMap seekMap;
    public Object icyHeaders;
    public long durationUs;
    public boolean lengthKnown;
    public boolean live;
    public int dataType;
    public boolean prepared;
    public Listener listener;

    /** Finishes preparing once the tracks and seek map are known. */
    public abstract void maybeFinishPrepare();

    /** Told the duration and seekability of the source. */
    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }
}
