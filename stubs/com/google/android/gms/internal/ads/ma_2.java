// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import appopen.ShowAdCallback;

/**
 * A loaded app-open ad. No ad is ever loaded, so none is ever made: the constructor is private.
 */
public final class ma_2 {
    /** Where the ad reports showing and dismissal. */
    public final Callbacks b = new Callbacks();

    private ma_2() {
    }

    /** Shows the ad over the activity: there is none to show. */
    public void b(Activity activity) {
    }

    /** Holds the full-screen content callback. */
    public static final class Callbacks {
        public ShowAdCallback a;
    }
}
