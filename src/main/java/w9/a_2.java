// kotlin.jvm.functions.Function0 under its shrunk name; invoke is written c. The same type as app.callbacks2.ThunkCallback.
package w9;

import app.callbacks2.ThunkCallback;

public interface a_2 extends ThunkCallback {

    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
