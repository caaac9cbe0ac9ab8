// kotlin.Unit under a renamed name: the single value a Kotlin function returns when it returns nothing.
package common;

public final class VoidValue {
    public static final VoidValue INSTANCE = new VoidValue();

    private VoidValue() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
