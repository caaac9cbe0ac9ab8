// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package logging;

import android.util.Log;

/** The SDK's logger. */
public final class AdLogger {
    private AdLogger() {
    }

    public static void error(String message) {
        Log.e("Ads", message);
    }
}
