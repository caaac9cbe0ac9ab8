// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package privacy;

import android.content.Context;

/** The consent SDK's component registry, one a process. */
public final class PrivacyRegistry {
    private static PrivacyRegistry instance;

    public final Object consentProvider = new ConsentProvider();

    public static synchronized PrivacyRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new PrivacyRegistry();
        }
        return instance;
    }
}
