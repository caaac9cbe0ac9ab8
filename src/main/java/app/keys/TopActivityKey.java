package app.keys;

/**
 * The Kotlin companion object of the all-photos screen (TopActivity2.KEY) under the name
 * TopActivityRunnable gives it; callers only read it.
 */
public final class TopActivityKey {
}
