package controllers;

/**
 * WorkManager's constraint controller as DispatchRunnable case 16 reaches it (the served
 * work-runtime keeps its own): the last state it was told and the callback it tells whether its
 * constraint is met.
 */
public abstract class StateController {
    public Object currentValue;
    public Object callback;

    /** Tells callback whether the constraint is met in state value. */
    public abstract void updateCallback(Object callback, Object value);
}
