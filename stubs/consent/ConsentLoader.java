// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package consent;

/** The SDK's form loader part of a consent manager; it holds nothing in the stand-in. */
public final class ConsentLoader {
}
