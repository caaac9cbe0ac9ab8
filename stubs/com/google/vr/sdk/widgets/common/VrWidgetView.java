// Stand-in for the Google VR SDK, which is not served here: there is no VR rendering.
package com.google.vr.sdk.widgets.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** What the 360° picture and video views share: their settings, and taps told to their listener. It draws nothing. */
public class VrWidgetView extends FrameLayout {
    public int displayMode = 1;
    public boolean pureTouchTracking;
    protected VrEventListener eventListener;

    public VrWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> {
            if (eventListener != null) {
                eventListener.onClick();
            }
        });
    }

    public void setDisplayMode(int mode) {
        this.displayMode = mode;
    }

    public void setPureTouchTracking(boolean enabled) {
        this.pureTouchTracking = enabled;
    }

    public void setInfoButtonEnabled(boolean enabled) {
    }

    public void setStereoModeButtonEnabled(boolean enabled) {
    }

    public void setFullscreenButtonEnabled(boolean enabled) {
    }

    public void pauseRendering() {
    }

    public void resumeRendering() {
    }

    public void shutdown() {
    }
}
