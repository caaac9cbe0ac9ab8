// kotlin.jvm.internal.Ref.IntRef (a captured, writable int) under its shrunk name; element is written a.
package x9;

public final class l_2 {
    public int a;
}
