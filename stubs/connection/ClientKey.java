// Stand-in for the Play services sign-in and ads client (not rebuilt): no service is ever connected.
package connection;

/** Names one API client in a ClientManager. */
public final class ClientKey {
}
