// Material's MaterialShapeDrawable under a renamed name: the stroke drawing step is reached as drawShape(Canvas).
package app.shape;

import android.graphics.Canvas;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearance;

public abstract class BaseShapeDrawable extends MaterialShapeDrawable {

    public BaseShapeDrawable(BaseShapeState state) {
        super(state);
    }

    @Override
    protected void drawStrokeShape(Canvas canvas) {
        drawShape(canvas);
    }

    /** draws the stroke (MaterialShapeDrawable.drawStrokeShape) */
    public void drawShape(Canvas canvas) {
        super.drawStrokeShape(canvas);
    }

    /** MaterialShapeDrawableState is protected in Material; this opens it to BaseShapeState. */
    public static class State extends MaterialShapeDrawableState {
        public State(ShapeAppearance shapeAppearance) {
            super(shapeAppearance, null);
        }

        public State(State other) {
            super(other);
        }
    }
}
