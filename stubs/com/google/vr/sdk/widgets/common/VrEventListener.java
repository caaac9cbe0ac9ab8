// Stand-in for the Google VR SDK, which is not served here: there is no VR rendering.
package com.google.vr.sdk.widgets.common;

/** Told of a VR view's events: its content loaded or not, and taps. */
public abstract class VrEventListener {
    public void onLoadSuccess() {
    }

    public void onLoadError(String errorMessage) {
    }

    public void onClick() {
    }
}
