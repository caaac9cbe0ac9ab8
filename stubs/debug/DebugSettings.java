// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package debug;

/** Debug settings of a consent request: whether this is a test device, and the geography to pretend. */
public final class DebugSettings {
    public boolean testDevice;
    public int geography;

    public DebugSettings(int geography, int testDevice) {
        this.geography = geography;
        this.testDevice = testDevice != 0;
    }
}
