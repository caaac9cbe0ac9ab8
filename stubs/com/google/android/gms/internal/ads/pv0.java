// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** Whether the overlay service can be reached: never here. */
public final class pv0 {
    public static boolean a(Context context) {
        return false;
    }
}
