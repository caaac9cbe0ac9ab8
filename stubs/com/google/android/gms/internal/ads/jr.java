// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package com.google.android.gms.internal.ads;

import android.util.Log;

/** The SDK's logger. */
public final class jr {
    private static final String TAG = "Ads";

    private jr() {
    }

    /** debug */
    public static void b(String message) {
        Log.d(TAG, message);
    }

    /** error */
    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** warning */
    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
