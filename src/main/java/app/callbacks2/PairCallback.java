// kotlin.jvm.functions.Function2 under a renamed name; invoke is also written accept.
package app.callbacks2;

import kotlin.jvm.functions.Function2;

/**
 * Implementations override either accept or invoke; each default hands on to the other, so an
 * implementation that overrides neither recurses without end. Not generic: Java implementers use
 * it raw next to a Lambda<Object> base, which a generic Function2 would clash with.
 */
public interface PairCallback extends Function2<Object, Object, Object> {

    default Object accept(Object first, Object second) {
        return invoke(first, second);
    }

    @Override
    default Object invoke(Object first, Object second) {
        return accept(first, second);
    }
}
