// kotlin.jvm.internal.Ref.ObjectRef (a captured, writable reference) under its shrunk name; element is written a.
package x9;

public final class m_2 {
    public Object a;
}
