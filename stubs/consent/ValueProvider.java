// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package consent;

/** Provides one of the SDK's parts. */
public interface ValueProvider {
    Object provide();
}
