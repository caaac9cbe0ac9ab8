// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package com.google.android.gms.internal.ads;

/** An overlay result: an error code and its data. */
public final class yu0 {
    public final int a;
    public final Object b;

    public yu0(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
