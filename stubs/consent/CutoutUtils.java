// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package consent;

/** The SDK's API-level check before it reads a display cutout; nothing to check in the stand-in. */
public final class CutoutUtils {
    private CutoutUtils() {
    }

    public static void check(Object cutout) {
    }
}
