// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package com.google.android.gms.internal.ads;

/** A kind code and the value it holds (the overlay service connection holds its client in b). */
public final class b8_2 {
    public final int a;
    public final Object b;

    public b8_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
