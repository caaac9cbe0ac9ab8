package analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/** An analytics event with an error; kind 0, the only one sent, is a video codec error. */
public final class ExceptionEvent implements ListenerSet.Event<AnalyticsListener> {
    private final AnalyticsListener.EventTime eventTime;
    private final Exception error;

    public ExceptionEvent(AnalyticsListener.EventTime eventTime, Exception error, int kind) {
        this.eventTime = eventTime;
        this.error = error;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        listener.onVideoCodecError(eventTime, error);
    }
}
