// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package com.google.android.gms.internal.ads;

/** The consent info requester; d is the executor its requests run on. */
public final class yd {
    public final Object d;

    public yd(Object executor) {
        this.d = executor;
    }
}
