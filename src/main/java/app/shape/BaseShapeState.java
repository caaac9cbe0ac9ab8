// Material's MaterialShapeDrawable.MaterialShapeDrawableState under a renamed name.
package app.shape;

import com.google.android.material.shape.ShapeAppearance;

/**
 * Shape drawable state made from a shape appearance or from another state; both constructors pass
 * straight to BaseShapeDrawable.State.
 */
public class BaseShapeState extends BaseShapeDrawable.State {

    public BaseShapeState(ShapeAppearance shapeAppearance) {
        super(shapeAppearance);
    }

    public BaseShapeState(BaseShapeState other) {
        super(other);
    }
}
