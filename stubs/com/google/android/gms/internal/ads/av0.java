// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package com.google.android.gms.internal.ads;

import tasks.CompletionSource;

/** The overlay session callback (never called here: no session is ever made). */
public final class av0 {
    public av0(dv0 client, CompletionSource source, xu0 request, Object callback, CompletionSource source2, int kind) {
    }
}
