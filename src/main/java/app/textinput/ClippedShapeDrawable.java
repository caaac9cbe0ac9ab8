/*
 * Draws the base shape with the rectangle in state.bounds cut out of it; with empty bounds the
 * whole shape is drawn.
 */
package app.textinput;

import android.graphics.Canvas;
import android.graphics.Region;
import android.os.Build;

import app.graphics.CanvasCompat;

public final class ClippedShapeDrawable extends ShapeDrawableBase {

    public ClippedShapeDrawable(ShapeDrawableState state) {
        super(state);
    }

    @Override
    public final void drawShape(Canvas canvas) {
        if (state.bounds.isEmpty()) {
            super.drawShape(canvas);
        } else {
            // Saving and restoring around the clip limits the cut-out to this draw; API 26 and
            // later use the compat clip-out helper, older versions a DIFFERENCE clip.
            canvas.save();
            if (Build.VERSION.SDK_INT >= 26) {
                CanvasCompat.clipOutRect(canvas, state.bounds);
            } else {
                canvas.clipRect(state.bounds, Region.Op.DIFFERENCE);
            }
            super.drawShape(canvas);
            canvas.restore();
        }
    }

}
