// kotlin.jvm.functions.Function1 under its shrunk name; invoke is written b. The same type as app.callbacks2.ValueCallback.
package w9;

import app.callbacks2.ValueCallback;

public interface l_2 extends ValueCallback {

    Object b(Object value);

    @Override
    default Object onResult(Object value) {
        return b(value);
    }

    @Override
    default Object invoke(Object value) {
        return b(value);
    }
}
