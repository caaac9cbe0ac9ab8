// Stand-in for the Play services sign-in and ads client (not rebuilt): no service is ever connected.
package app.client;

import java.util.Collections;
import java.util.Set;

/** A Play services client: asks its service once connected; there is no service here. */
public class ServiceClient {
    public ConnectionFailedListener connectionFailedListener;

    /** the scopes the client asks the service for: none */
    public Set getScopes() {
        return Collections.emptySet();
    }

    /** asks the bound service for the client's interface; there is none to ask */
    public void requestService(Object accountAccessor, Set scopes) {
    }

    /** drops the service connection, with why; there is none to drop */
    public void disconnect(String reason) {
    }
}
