// Canvas.clipOutRect (API 26), as the shrinker outlined it under a renamed name; hands on to the platform Canvas.
package app.graphics;

import android.graphics.Canvas;
import android.graphics.RectF;

public final class CanvasCompat {
    private CanvasCompat() {
    }

    public static boolean clipOutRect(Canvas canvas, RectF rect) {
        return canvas.clipOutRect(rect);
    }
}
