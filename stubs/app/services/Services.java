// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package app.services;

import android.util.Log;

/** The SDK's shared services; only its crash reporter is used, and it only logs. */
public final class Services {
    public static final Services instance = new Services();

    public final CrashReporter crashReporter = new CrashReporter();

    private Services() {
    }

    public static final class CrashReporter {
        /** Logs the exception with where it was caught; nothing is sent. */
        public void recordException(String where, Throwable error) {
            Log.w("Ads", where, error);
        }
    }
}
