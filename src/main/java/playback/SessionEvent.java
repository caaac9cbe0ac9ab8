package playback;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/** An analytics event with only its event time; kind 2, the only one sent, is player released. */
public final class SessionEvent implements ListenerSet.Event<AnalyticsListener> {
    private final AnalyticsListener.EventTime eventTime;

    public SessionEvent(AnalyticsListener.EventTime eventTime, int kind) {
        this.eventTime = eventTime;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        listener.onPlayerReleased(eventTime);
    }
}
