package app.resources;

/** The shared lock object the shrunk code reads before a drawable look-up, under a renamed name. */
public final class EmptyValues {
    public static final Object NONE = new Object();

    private EmptyValues() {
    }
}
