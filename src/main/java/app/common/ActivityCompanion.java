package app.common;

/**
 * The Kotlin companion object of the all-photos screen (TopActivity2.Companion); callers only read
 * it. The media screens' companion (MediaCompanion) is one too: code names either type for all.
 */
public class ActivityCompanion {
}
