// kotlin.Unit under its shrunk name: the single value a Kotlin function returns when it returns nothing.
package k9;

public final class j_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
