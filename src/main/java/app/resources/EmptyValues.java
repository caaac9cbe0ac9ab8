// The shrunk ContextCompat's lock object under a renamed name: callers read it before a drawable is
// fetched and do nothing with it.
package app.resources;

public final class EmptyValues {
    private EmptyValues() {
    }

    public static final Object INSTANCE = new Object();
    public static final Object NONE = INSTANCE;
    public static final Object EMPTY = INSTANCE;
}
