// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package consent;

import privacy.DismissListener;

/** Tells the listener that the form was closed (code says why: 0 no consent state, 1 not ready, 2 not required, 3 no form). */
public final class CallbackRunnable implements Runnable {
    public final DismissListener listener;
    public final int code;

    public CallbackRunnable(DismissListener listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() {
        listener.onDismissed();
    }
}
