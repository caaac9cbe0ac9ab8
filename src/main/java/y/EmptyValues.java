// ContextCompat's static lock object (y.f_2.a), which the shrunk callers read before getDrawable; every name is that object.
package y;

public final class EmptyValues {
    public static final Object lock = f_2.a;
    public static final Object EMPTY = lock;
    public static final Object NONE = lock;
    public static final Object INSTANCE = lock;

    private EmptyValues() {
    }
}
