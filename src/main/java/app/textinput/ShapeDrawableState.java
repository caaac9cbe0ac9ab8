/*
 * Carries the shape appearance plus a RectF naming the area to cut out, and creates clipped
 * drawables from it.
 */
package app.textinput;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import app.shape.BaseShapeState;
import com.google.android.material.shape.ShapeAppearance;

public final class ShapeDrawableState extends BaseShapeState {

    public final RectF bounds;

    public ShapeDrawableState(ShapeAppearance shapeAppearanceModel, RectF bounds) {
        super(shapeAppearanceModel);
        this.bounds      = bounds;
    }

    public ShapeDrawableState(ShapeDrawableState other) {
        super(other);
        // The copy keeps a reference to the same RectF rather than a new rect.
        bounds      = other.bounds;
    }

    @Override
    public final Drawable newDrawable() {
        // Each call returns a new ClippedShapeDrawable bound to this state instance.
        ClippedShapeDrawable drawable = new ClippedShapeDrawable(this);
        drawable.invalidateSelf();
        return drawable;
    }
}
