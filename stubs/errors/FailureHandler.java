// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package errors;

/** Told when a consent info request fails. */
public final class FailureHandler {
    public final int kind;
    public final Object owner;

    public FailureHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
