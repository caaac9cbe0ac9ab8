// kotlin.jvm.internal.Ref.ObjectRef (a captured, writable reference) under a renamed name; element is written value.
package app.util;

public final class ResultBox {
    public Object value;
}
