// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package com.google.android.gms.internal.ads;

import tasks.CompletionSource;

/** Starts an overlay session call on the session handler (no session here: does nothing). */
public final class kv0 implements Runnable {
    public kv0(ov0 session, CompletionSource source, CompletionSource source2, av0 callback) {
    }

    @Override
    public void run() {
    }
}
