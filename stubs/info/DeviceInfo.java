// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package info;

/** The device part of a consent request. */
public final class DeviceInfo {
    public int sdkVersion;
    public String model;
    public int osType;

    public DeviceInfo(int kind) {
    }
}
