/*
 * Wraps one ValueCallback and answers each onResult by calling it with the same value, so the
 * wrapped callback's return value, null included, becomes this call's result.
 */
package app.handlers;

import app.callbacks2.ValueCallback;

/** Hands each result on to callback unchanged (ContinuationTask kind 21). */
public final class ForwardingCallback implements ValueCallback {
    public final ValueCallback callback;
    public final int kind;

    public ForwardingCallback(ValueCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object onResult(Object value) {
        return callback.onResult(value);
    }
}
