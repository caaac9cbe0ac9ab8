// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package consent;

import android.content.Context;

/** The consent SDK's providers: a form loader holding no form and no consent state. */
public final class ConsentRegistry {
    private static ConsentRegistry instance;

    public final Object formLoaderProvider = new LazyProvider(new FormLoader());
    public final Object consentStateProvider = new LazyProvider(null);
    /** The consent information of the context last asked for (TopMenuHandler), stored as e7.u0_2 stores it. */
    public Object consentInfoProvider;

    public static synchronized ConsentRegistry get(Context context) {
        if (instance == null) {
            instance = new ConsentRegistry();
        }
        instance.consentInfoProvider = new LazyProvider(new ConsentState(
                context.getApplicationContext().getSharedPreferences("consent_information", 0)));
        return instance;
    }
}
