// kotlin.Pair under its shrunk name; first is written a, second b.
package k9;

import kotlin.Pair;

public final class c_2 {
    public final Object a;
    public final Object b;

    public c_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public String toString() {
        return new Pair<>(a, b).toString();
    }
}
