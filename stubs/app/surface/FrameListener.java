// Stand-in for the Google VR SDK, which is not served here: there is no VR rendering.
package app.surface;

/** Told that an external surface has a new frame. */
public interface FrameListener {
    void onFrameAvailable(ExternalSurfaceState surface);
}
