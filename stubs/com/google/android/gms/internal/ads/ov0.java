// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

/** The overlay service session; its handler runs session calls. */
public final class ov0 {
    public final Handler a() {
        return new Handler(Looper.getMainLooper());
    }
}
