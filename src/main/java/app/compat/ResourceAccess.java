// The shrunk ContextCompat's lock object under another renamed name (see EmptyValues).
package app.compat;

public final class ResourceAccess {
    private ResourceAccess() {
    }

    public static final Object LOCK = EmptyValues.lock;
}
