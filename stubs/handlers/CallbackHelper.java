// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package handlers;

import com.google.android.gms.internal.ads.yu0;

/** Receives overlay results for the overlay; no overlay service is ever connected here, so nothing arrives. */
public final class CallbackHelper {
    public CallbackHelper(int kind, Object source) {
    }

    public void deliver(yu0 result) {
    }
}
