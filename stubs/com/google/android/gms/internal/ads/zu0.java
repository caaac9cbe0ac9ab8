// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package com.google.android.gms.internal.ads;

/** An overlay session request: a session token (a) or an app id (b). */
public final class zu0 {
    public final String a;
    public final String b;

    public zu0(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
