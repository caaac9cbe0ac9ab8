// kotlin.jvm.functions.Function1 under a renamed name; invoke is written onResult (or onValue).
package app.callbacks2;

import kotlin.jvm.functions.Function1;

/**
 * Implementations override either onResult or onValue; each default hands on to the other, so
 * an implementation that overrides neither recurses without end.
 */
public interface ValueCallback extends Function1<Object, Object> {

    default Object onResult(Object value) {
        return onValue(value);
    }

    default Object onValue(Object value) {
        return onResult(value);
    }

    @Override
    default Object invoke(Object value) {
        return onResult(value);
    }
}
