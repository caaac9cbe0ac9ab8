// The shrunk ContextCompat's lock object under a renamed name: callers read it before a drawable is
// fetched and do nothing with it.
package app.compat;

public final class EmptyValues {
    private EmptyValues() {
    }

    public static final Object lock = new Object();
    public static final Object EMPTY = lock;
}
