// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package com.google.android.gms.internal.ads;

import android.util.DisplayMetrics;
import android.util.TypedValue;

/** The SDK's display helper. */
public final class gr {
    /** dp to pixels */
    public int i(DisplayMetrics metrics, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
