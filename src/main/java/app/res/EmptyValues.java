package app.res;

/** ContextCompat's static lock under a renamed name (ContinuationTask reads it before a drawable look-up). */
public final class EmptyValues {
    public static final Object EMPTY = new Object();

    private EmptyValues() {
    }
}
