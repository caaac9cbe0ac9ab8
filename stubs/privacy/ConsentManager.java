// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package privacy;

/** The consent information of the app. */
public final class ConsentManager {
    public final FormHolder consentFormHolder = new FormHolder();
}
