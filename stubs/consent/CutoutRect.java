// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package consent;

/** A display cutout's bounds as a consent request reports them. */
public final class CutoutRect {
    public int left;
    public int right;
    public int top;
    public int bottom;
}
