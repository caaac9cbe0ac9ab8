package trackers;

/**
 * WorkManager's constraint tracker as DispatchRunnable case 16 reaches it (the served work-runtime
 * keeps its own): the state its listeners are told.
 */
public class StateTracker {
    public volatile Object currentState;
}
