package app.media;

/**
 * The Kotlin companion object of the media screens (MediaActivity, MediaRecentActivity); callers
 * only read it.
 */
public final class MediaCompanion extends app.common.ActivityCompanion {
}
