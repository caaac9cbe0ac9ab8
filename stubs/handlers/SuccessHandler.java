// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package handlers;

/** Told when a consent info request succeeds. */
public final class SuccessHandler {
    public final int kind;
    public final Object owner;

    public SuccessHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
