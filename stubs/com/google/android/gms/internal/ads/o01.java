// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package com.google.android.gms.internal.ads;

/** A callback for a future's result: b on success, s on failure. */
public interface o01 {
    void b(Object result);

    void s(Throwable error);
}
