// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package com.google.android.gms.internal.ads;

/** A remote ads flag, with the value it has when nothing was fetched (here, always). */
public final class sd {
    public final Object defaultValue;

    public sd(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
