// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package com.google.android.gms.internal.ads;

/** Local switches for where the SDK may initialize; both off, so it initializes on the calling thread. */
public final class we {
    /** May initialize on the background executor {@link er#a}. */
    public static final we a = new we(Boolean.FALSE);
    /** May initialize on the second executor {@link er#b}. */
    public static final we b = new we(Boolean.FALSE);

    private final Object value;

    private we(Object value) {
        this.value = value;
    }

    /** The switch's value. */
    public Object l() {
        return value;
    }
}
