// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package privacy;

/** The parameters of a consent info request. */
public final class RequestParams {
}
