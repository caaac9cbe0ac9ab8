// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package privacy;

/** Told when the privacy options form is closed. */
public interface DismissListener {
    void onDismissed();
}
