// Stand-in for Google Play services (base client), which is not served here: no service is ever connected.
package app.client;

import app.status.ConnectResult;

/** Told the result of binding to the service. */
public interface ConnectionCallbacks {
    void onConnectionResult(ConnectResult result);
}
