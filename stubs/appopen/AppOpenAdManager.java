// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package appopen;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.ma_2;

/**
 * Loads and keeps the app-open ad shown when the app comes to the foreground. No ad is ever found:
 * {@link #appOpenAd} stays null and {@link #isShowingAd} false.
 */
public final class AppOpenAdManager {
    public boolean isShowingAd;
    /** The loaded ad, or null. */
    public ma_2 appOpenAd;
    /** When {@link #appOpenAd} was loaded, in ms since the epoch. */
    public long loadTime;

    /** Asks for an ad: none is served, so nothing is loaded. */
    public void loadAd(Context context) {
        Log.d("AppOpenAdManager", "No app open ad to load.");
    }
}
