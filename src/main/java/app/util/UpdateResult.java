// kotlin.jvm.internal.Ref.BooleanRef (a captured, writable boolean) under a renamed name; element is written value.
package app.util;

public final class UpdateResult {
    public boolean value;

    /** Kotlin callers read the element as `success`. */
    public boolean getSuccess() {
        return value;
    }
}
