/*
 * Carries an event time and a decoder name so that a ListenerSet can deliver one decoder-released
 * callback to each AnalyticsListener the event is sent to.
 */
package analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/** An analytics event with a decoder name: kind 0 audio decoder released, 1 video decoder released. */
public final class StringEvent implements ListenerSet.Event<AnalyticsListener> {
    private final AnalyticsListener.EventTime eventTime;
    private final String decoderName;
    /**
     * Set once in the constructor, so every listener that receives this event gets the same
     * callback.
     */
    private final int kind;

    public StringEvent(AnalyticsListener.EventTime eventTime, String decoderName, int kind) {
        this.eventTime = eventTime;
        this.decoderName = decoderName;
        this.kind = kind;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        // Only 0 selects the audio callback; any other kind, not just 1, is reported as a video
        // decoder release.
        if (kind == 0) {
            listener.onAudioDecoderReleased(eventTime, decoderName);
        } else {
            listener.onVideoDecoderReleased(eventTime, decoderName);
        }
    }
}
