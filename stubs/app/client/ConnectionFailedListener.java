// Stand-in for the Play services sign-in and ads client (not rebuilt): no service is ever connected.
package app.client;

import app.status.ConnectResult;

/** A client's listener for a failed connection. */
public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectResult result);
}
