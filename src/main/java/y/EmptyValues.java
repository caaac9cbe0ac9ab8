package y;

/** The shared lock object the shrunk code reads before a drawable look-up, under its names. */
public final class EmptyValues {
    public static final Object lock = new Object();
    public static final Object INSTANCE = lock;

    private EmptyValues() {
    }
}
