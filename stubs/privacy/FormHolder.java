// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package privacy;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the loaded consent form, if any (never one here). */
public final class FormHolder {
    public final AtomicReference<Object> formReference = new AtomicReference<>();
}
