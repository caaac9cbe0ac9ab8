// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package appopen;

import android.app.Activity;

import support.StateHolder;

/**
 * The app-open ad's full-screen content callback, set on an ad just before it is shown. No ad is ever shown, so it
 * is never told anything.
 */
public final class ShowAdCallback {
    private final AppOpenAdManager manager;
    private final StateHolder holder;
    private final Activity activity;

    public ShowAdCallback(AppOpenAdManager manager, StateHolder holder, Activity activity) {
        this.manager = manager;
        this.holder = holder;
        this.activity = activity;
    }
}
