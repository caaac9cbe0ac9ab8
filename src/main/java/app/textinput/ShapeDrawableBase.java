/*
 * Holds a ShapeDrawableState whose bounds rect can be updated in place, redrawing only when an
 * edge actually changes.
 */
package app.textinput;

import android.graphics.drawable.Drawable;

import app.shape.BaseShapeDrawable;

public abstract class ShapeDrawableBase extends BaseShapeDrawable {

    public ShapeDrawableState state;

    public static final int DEFAULT_FLAG;

    static {
        // Assigned 0 in the static block.
        DEFAULT_FLAG = 0;
    }

    public ShapeDrawableBase(ShapeDrawableState p_state) {
        super(p_state);
        state = p_state;
    }

    @Override
    public final Drawable mutate() {
        // The copy shares the bounds RectF with the original state, so later setRectBounds calls
        // still change the rect that state holds.
        state = new ShapeDrawableState(state);
        return this;
    }

    public final void setRectBounds(float left, float top, float right, float bottom) {
        // Example: bounds at 0, 0, 10, 10 set again to the same values skip both the write and the
        // invalidation.
        if (left != state.bounds.left
                || top != state.bounds.top
                || right != state.bounds.right
                || bottom != state.bounds.bottom) {
            state.bounds.set(left, top, right, bottom);
            invalidateSelf();
        }
    }
}
