// Stand-in for Google Play services (base client), which is not served here: no service is ever connected.
package app.connection;

import app.status.ConnectResult;

/** Told that a connection failed. */
public interface FailureListener {
    void onConnectionFailed(ConnectResult result);
}
