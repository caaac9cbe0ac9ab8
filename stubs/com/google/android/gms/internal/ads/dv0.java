// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** The overlay service client. No Play Store service is bound here, so its session a stays null. */
public final class dv0 {
    public static final p_2 c = new p_2();
    public final ov0 a = null;

    public dv0(Context context) {
    }
}
