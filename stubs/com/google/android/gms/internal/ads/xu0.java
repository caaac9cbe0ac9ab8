// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package com.google.android.gms.internal.ads;

/** An overlay display show request: its app id in b. */
public final class xu0 {
    public String b;
}
