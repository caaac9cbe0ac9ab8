package tasks;

import app.callbacks.ConsentCallback;
import consent.ConsentException;

/**
 * Told when the consent form could not be loaded (TopMenuHandler.requestConsent, kind 5): the app
 * goes on without the form.
 */
public final class FailureListener {
    public final int kind;
    public final ConsentCallback callback;

    public FailureListener(int kind, ConsentCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public void onFailure(ConsentException error) {
        callback.proceed();
    }
}
