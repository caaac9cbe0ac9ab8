// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package startup;

import java.util.Map;

/** The app's listener for the end of the ads SDK's start-up. The app does nothing then. */
public final class InitializationListener {
    /** Told once start-up is complete, with each mediation adapter's state (there are none). */
    public void onInitializationComplete(Map<String, String> adapterStatus) {
    }
}
