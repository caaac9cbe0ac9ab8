// Stand-in for Google Play services (base client), which is not served here: no service is ever connected.
package app.client;

import app.status.ConnectResult;

/** A client's listener for a failed connection. */
public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectResult result);
}
