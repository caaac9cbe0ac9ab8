package analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * ExoPlayer's analytics collector as the merged runnables reach it (its event-time and send
 * methods are protected in the served DefaultAnalyticsCollector): sends an event to its listeners.
 */
public abstract class EventCollector {
    public ListenerSet<AnalyticsListener> listeners;

    /** The event time of the current playing period. */
    public abstract AnalyticsListener.EventTime currentEventTime();

    public void sendEvent(AnalyticsListener.EventTime eventTime, int eventFlag, ListenerSet.Event<AnalyticsListener> event) {
        listeners.sendEvent(eventFlag, event);
    }
}
