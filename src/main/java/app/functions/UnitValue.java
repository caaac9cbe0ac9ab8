// kotlin.Unit under a renamed name: the single value a Kotlin function returns when it returns nothing.
package app.functions;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
