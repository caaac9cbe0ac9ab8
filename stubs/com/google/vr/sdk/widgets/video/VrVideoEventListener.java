// Stand-in for the Google VR SDK, which is not served here: there is no VR rendering.
package com.google.vr.sdk.widgets.video;

import com.google.vr.sdk.widgets.common.VrEventListener;

/** Told of a 360° video view's events: the video loaded or not, taps and the end of the video. */
public abstract class VrVideoEventListener extends VrEventListener {
    public void onCompletion() {
    }
}
