// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package request;

import debug.DebugSettings;

/** What the app passes with a consent request. */
public final class RequestParameters {
    public DebugSettings debugSettings;
    public String appId;
    public boolean tagForUnderAge;
}
