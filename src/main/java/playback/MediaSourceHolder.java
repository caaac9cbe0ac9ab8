package playback;

import com.google.android.exoplayer2.Timeline;

/** ExoPlayer's per-item source holder (internal to the served library): its current timeline. */
public class MediaSourceHolder {
    public Timeline timeline;
}
