// Stand-in for the Play services sign-in and ads client (not rebuilt): no service is ever connected.
package connection;

import app.client.ServiceClient;
import app.status.ConnectResult;

/** One API client kept by a ClientManager. */
public final class ClientHolder {
    public ClientManager manager;
    public ServiceClient client;

    /** tells the client's callers that it failed to connect (no caller waits here) */
    public void handleConnectionFailure(ConnectResult result, Exception exception) {
    }
}
