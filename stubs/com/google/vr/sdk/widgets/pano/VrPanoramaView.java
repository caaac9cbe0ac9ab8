// Stand-in for the Google VR SDK, which is not served here: there is no VR rendering.
package com.google.vr.sdk.widgets.pano;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.google.vr.sdk.widgets.common.VrWidgetView;

/**
 * A 360° picture view: keeps the picture it is given and its settings, and reports loads and taps
 * to its listener.
 */
public class VrPanoramaView extends VrWidgetView {

    /** How the picture is laid out (one picture for both eyes). */
    public static class Options {
        public static final int TYPE_MONO = 1;
        public int inputType = TYPE_MONO;
    }

    public Bitmap bitmap;
    public Options options;

    public VrPanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEventListener(VrPanoramaEventListener listener) {
        this.eventListener = listener;
    }

    public void loadImageFromBitmap(Bitmap bitmap, Options options) {
        this.bitmap = bitmap;
        this.options = options;
        if (eventListener == null) {
            return;
        }
        if (bitmap != null) {
            eventListener.onLoadSuccess();
        } else {
            eventListener.onLoadError("no picture");
        }
    }
}
