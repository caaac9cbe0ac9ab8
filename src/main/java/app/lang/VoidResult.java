// kotlin.Unit under a renamed name: the single value a Kotlin function returns when it returns nothing.
package app.lang;

public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
