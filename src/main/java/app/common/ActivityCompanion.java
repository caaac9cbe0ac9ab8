package app.common;

/**
 * The Kotlin companion object of the all-photos screen (TopActivity2.Companion); callers only read
 * it.
 */
public final class ActivityCompanion {
}
