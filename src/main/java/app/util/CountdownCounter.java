// kotlin.jvm.internal.Ref.IntRef (a captured, writable int) under a renamed name; element is written count.
package app.util;

public final class CountdownCounter implements java.io.Serializable {
    public int count;

    /** Kotlin callers read the element as `value`. */
    public int getValue() {
        return count;
    }
}
