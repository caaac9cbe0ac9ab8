// kotlin.Unit under a renamed name: the single value a Kotlin function returns when it returns nothing.
package k9;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    /** the same instance under its shrunk name */
    public static final Unit a = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
