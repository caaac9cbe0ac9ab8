// Stand-in for Google Play services (base client), which is not served here: no service is ever connected.
package connection;

/** Names one API client in a ClientManager. */
public final class ClientKey {
}
