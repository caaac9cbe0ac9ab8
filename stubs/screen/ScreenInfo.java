// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package screen;

import java.util.List;

/** The screen part of a consent request: size in dp, density and cutouts. */
public final class ScreenInfo {
    public int width;
    public int height;
    public double density;
    public List cutouts;

    public ScreenInfo(int kind) {
    }
}
