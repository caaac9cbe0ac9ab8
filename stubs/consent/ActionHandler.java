// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package consent;

import org.json.JSONObject;

/** Handles an action the consent form asks for (write or clear stored values); true when handled. */
public interface ActionHandler {
    boolean performAction(String action, JSONObject args);
}
