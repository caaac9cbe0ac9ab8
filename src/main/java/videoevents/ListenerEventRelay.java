package videoevents;

/**
 * ExoPlayer's audio renderer event dispatcher as DispatchRunnable case 5 reads it (its listener is
 * private in the served library).
 */
public class ListenerEventRelay {
    public Object listener;
}
