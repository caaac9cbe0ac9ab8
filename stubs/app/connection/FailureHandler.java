// Stand-in for Google Play services (base client), which is not served here: no service is ever connected.
package app.connection;

import app.status.ConnectResult;

/** Handles a failed connection for a client. */
public interface FailureHandler {
    void onConnectionFailed(ConnectResult result);
}
