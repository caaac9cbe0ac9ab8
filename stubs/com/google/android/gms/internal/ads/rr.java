// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

/** The SDK's executors: e posts to the main thread. */
public final class rr {
    public static final Executor e = new Handler(Looper.getMainLooper())::post;
}
