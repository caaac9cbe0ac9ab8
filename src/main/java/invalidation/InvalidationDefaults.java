package invalidation;

/** The shrinker's class-initialisation marker of the invalidation client, read and dropped by DispatchRunnable case 13. */
public final class InvalidationDefaults {
    public static final int stableMarker = 0;

    private InvalidationDefaults() {
    }
}
