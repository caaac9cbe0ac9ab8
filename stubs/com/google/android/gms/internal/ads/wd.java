// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** The ads flags the app's code reads, at their defaults (no flags are fetched). */
public final class wd {
    /** Whether the SDK may initialize on a background thread. */
    public static final sd p9 = new sd(Boolean.FALSE);
    /** Which close-button image interstitials use ("" = the platform's). */
    public static final sd Q0 = new sd("");
    /** How long the interstitial close button fades in, in ms (0 = shown at once). */
    public static final sd R0 = new sd(0L);
    /** Whether the close button's fade-in is listened to. */
    public static final sd S0 = new sd(Boolean.FALSE);
    /** Whether the overlay session may fall back to the app id. */
    public static final sd z9 = new sd(Boolean.FALSE);

    private wd() {
    }

    /** Loads the flags for this context: with nothing fetched there is nothing to load. */
    public static void a(Context context) {
    }
}
