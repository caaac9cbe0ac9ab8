// Stand-in for the Play services sign-in and ads client (not rebuilt): no service is ever connected.
package app.connection;

import app.status.ConnectResult;

/** Handles a failed connection for a client. */
public interface FailureHandler {
    void onConnectionFailed(ConnectResult result);
}
