// Stand-in for the Play services sign-in and ads client (not rebuilt): no service is ever connected.
package app.client;

import app.status.ConnectResult;

/** Told the result of binding to the service. */
public interface ConnectionCallbacks {
    void onConnectionResult(ConnectResult result);
}
