// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package app.ui.overlay;

import android.app.Activity;

/** The SDK's interstitial overlay on an activity: closing it sets its result code and finishes the activity. */
public final class InterstitialActivity implements InterstitialListener {
    public final Activity activity;
    public int resultCode;

    public InterstitialActivity(Activity activity) {
        this.activity = activity;
    }
}
