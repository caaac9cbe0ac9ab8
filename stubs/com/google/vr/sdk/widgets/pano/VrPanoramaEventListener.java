// Stand-in for the Google VR SDK, which is not served here: there is no VR rendering.
package com.google.vr.sdk.widgets.pano;

/** Told of a panorama view's events: the picture loaded or not, and taps. */
public abstract class VrPanoramaEventListener {
    public void onLoadSuccess() {
    }

    public void onLoadError(String errorMessage) {
    }

    public void onClick() {
    }
}
