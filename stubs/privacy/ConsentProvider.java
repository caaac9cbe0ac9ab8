// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package privacy;

/** Hands out the one ConsentManager. */
public final class ConsentProvider {
    private final ConsentManager manager = new ConsentManager();

    public Object get() {
        return manager;
    }
}
