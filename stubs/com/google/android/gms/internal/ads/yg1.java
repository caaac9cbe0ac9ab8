// Stand-in for the Google VR SDK, which is not served here: there is no VR rendering.
package com.google.android.gms.internal.ads;

/** The surface manager's update callback: a is the native context it updates. */
public final class yg1 {
    public final long a;

    public yg1(long a) {
        this.a = a;
    }
}
