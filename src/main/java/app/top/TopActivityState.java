package app.top;

/**
 * The Kotlin companion object of the all-photos screen (TopActivity2.STATE) under the name TopTask
 * gives it; callers only read it.
 */
public final class TopActivityState {
}
