// Stand-in for the Google VR SDK, which is not served here: there is no VR rendering.
package com.google.vr.sdk.widgets.video;

/** Told of a 360° video view's events: the video loaded or not, taps and the end of the video. */
public abstract class VrVideoEventListener {
    public void onLoadSuccess() {
    }

    public void onLoadError(String errorMessage) {
    }

    public void onClick() {
    }

    public void onCompletion() {
    }
}
