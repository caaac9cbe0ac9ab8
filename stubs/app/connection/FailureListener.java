// Stand-in for the Play services sign-in and ads client (not rebuilt): no service is ever connected.
package app.connection;

import app.status.ConnectResult;

/** Told that a connection failed. */
public interface FailureListener {
    void onConnectionFailed(ConnectResult result);
}
