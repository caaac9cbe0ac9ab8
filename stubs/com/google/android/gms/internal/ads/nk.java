// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package com.google.android.gms.internal.ads;

/** The provider of mediation adapters the SDK is given at start-up; there are none. */
public final class nk {
}
