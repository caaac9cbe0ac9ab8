package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs a callback (posted to the UI thread or a Handler): a Function0 is invoked, a Function1
 * gets true. The int is the caller's code; every code does the same.
 */
public final class CallbackRunnable implements Runnable {
    public final int code;
    public final Function0<?> thunk;
    public final Function1 callback;

    public CallbackRunnable(int code, Function0<?> thunk) {
        this.code = code;
        this.thunk = thunk;
        this.callback = null;
    }

    public CallbackRunnable(Function1 callback, int code) {
        this.code = code;
        this.thunk = null;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (thunk != null) {
            thunk.invoke();
        } else if (callback != null) {
            callback.invoke(Boolean.TRUE);
        }
    }
}
