// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package privacy;

/** Whether the privacy options entry point is required. */
public enum RequirementStatus {
    UNKNOWN, REQUIRED, NOT_REQUIRED
}
