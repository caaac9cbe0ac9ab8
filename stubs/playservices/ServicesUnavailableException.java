// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package playservices;

/** Play services are missing or unusable. */
public final class ServicesUnavailableException extends Exception {
}
