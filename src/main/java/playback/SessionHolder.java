package playback;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * ExoPlayer's analytics collector as androidx.activity.d_2 code 7 reaches it on release (its
 * event-time and send methods are protected in the served DefaultAnalyticsCollector): sends an
 * event to its listeners, then releases them.
 */
public abstract class SessionHolder {
    public ListenerSet<AnalyticsListener> dispatcher;

    /** The event time of the current playing period. */
    public abstract AnalyticsListener.EventTime createSession();

    public void dispatch(AnalyticsListener.EventTime eventTime, int eventFlag, ListenerSet.Event<AnalyticsListener> event) {
        dispatcher.sendEvent(eventFlag, event);
    }
}
