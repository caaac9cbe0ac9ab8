// kotlin.Unit under a renamed name: the single value a Kotlin function returns when it returns nothing.
package app.result;

public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
