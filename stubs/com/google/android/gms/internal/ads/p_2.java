// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package com.google.android.gms.internal.ads;

import android.util.Log;

/** The overlay client's logger. */
public final class p_2 {
    public void c(String format, Object... args) {
        Log.e("LMDOverlay", String.format(format, args));
    }
}
