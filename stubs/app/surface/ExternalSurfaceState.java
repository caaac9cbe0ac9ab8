// Stand-in for the Google VR SDK, which is not served here: there is no VR rendering.
package app.surface;

import android.graphics.SurfaceTexture;

import java.util.concurrent.atomic.AtomicInteger;

/** An external surface the VR renderer draws from: its texture and the frames waiting to be latched. */
public final class ExternalSurfaceState {
    public final int id;
    public final int[] textureIds = new int[1];
    public final float[] transformMatrix = new float[16];
    public final AtomicInteger pendingFrames = new AtomicInteger();
    public SurfaceTexture surfaceTexture;
    public boolean attached;

    public ExternalSurfaceState(int id) {
        this.id = id;
    }
}
