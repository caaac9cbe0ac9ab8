// kotlin.Unit under a renamed name: the single value a Kotlin function returns when it returns nothing.
package app.core;

public final class Done {
    public static final Done INSTANCE = new Done();

    private Done() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
