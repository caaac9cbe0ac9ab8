// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package sdk;

/** The SDK part of a consent request: its version. */
public final class SdkInfo {
    public String version;
}
