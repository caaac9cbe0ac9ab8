package app.compat;

import android.view.WindowManager;

/**
 * Sets how a window lays out around the display cutout (API 28 and later).
 */
public final class CutoutHelper {
    private CutoutHelper() {
    }

    public static void setCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
