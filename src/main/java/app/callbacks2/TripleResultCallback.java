// kotlin.jvm.functions.Function3 (name, type, success) -> Unit under a renamed name; invoke is written apply2.
package app.callbacks2;

import kotlin.jvm.functions.Function3;

public interface TripleResultCallback extends Function3<Object, Integer, Boolean, Object> {

    Object apply2(Object first, Integer second, Boolean third);

    @Override
    default Object invoke(Object first, Integer second, Boolean third) {
        return apply2(first, second, third);
    }
}
