/*
 * When run, hands the failed connection status it was built with to the dialog's sign-in failure
 * handling.
 */
package callbacks;

import app.status.ConnectResult;
import app.ui.overlay.PropertiesDialog;

/** Runs a failed sign-in on the client manager's handler (kind 25). */
public final class ConnectionFailedRunnable implements Runnable {
    private final PropertiesDialog source;
    private final int kind;
    private final ConnectResult status;

    public ConnectionFailedRunnable(PropertiesDialog source, int kind, ConnectResult status) {
        this.source = source;
        this.kind = kind;
        this.status = status;
    }

    @Override
    public void run() {
        // The same stored status reaches source each time run is called.
        source.handleSignInFailure(status);
    }
}
