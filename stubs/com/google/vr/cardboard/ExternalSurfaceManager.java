// Stand-in for the Google VR SDK, which is not served here: there is no VR rendering.
package com.google.vr.cardboard;

import com.google.android.gms.internal.ads.yg1;

/** Hands the frames of external surfaces to the native VR renderer; there is none here. */
public final class ExternalSurfaceManager {
    public final yg1 a;

    public ExternalSurfaceManager(yg1 callback) {
        this.a = callback;
    }

    /** gives the native renderer a surface's latest frame: there is no renderer to give it to */
    public static void a(long nativeContext, int surfaceId, int textureId, long timestamp, float[] transformMatrix) {
    }
}
