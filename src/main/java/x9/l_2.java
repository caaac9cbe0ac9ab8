// kotlin.jvm.internal.Ref.IntRef (a captured, writable int, serializable like it) under its shrunk name; element is written a.
package x9;

public final class l_2 implements java.io.Serializable {
    public int a;
}
