// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package core;

import android.content.res.Resources;
import android.util.Log;

/** The SDK's runtime state; the SDK's own context is never set up here. */
public final class AppContext {
    public static final AppContext instance = new AppContext();

    public final Runtime runtime = new Runtime();

    private AppContext() {
    }

    public static final class Runtime {
        /** the resources of the SDK's context: there is none, so null */
        public Resources getResources() {
            return null;
        }

        /** logs the exception with where it was caught; nothing is sent */
        public void reportException(String where, Throwable error) {
            Log.w("Ads", where, error);
        }
    }
}
