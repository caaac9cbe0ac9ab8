// Stand-in for the Google VR SDK, which is not served here: there is no VR rendering.
package com.google.vr.sdk.widgets.pano;

import com.google.vr.sdk.widgets.common.VrEventListener;

/** Told of a panorama view's events: the picture loaded or not, and taps. */
public abstract class VrPanoramaEventListener extends VrEventListener {
}
