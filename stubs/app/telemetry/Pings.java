// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package app.telemetry;

import android.util.Pair;

/** The SDK's pings; nothing touches the network, so none is sent. */
public final class Pings {
    private Pings() {
    }

    public static void report(Object reporter, Object requestInfo, String action, Pair<String, String> extra) {
    }
}
