/*
 * Exposes one alpha value for a whole ViewGroup as an animatable Property. set stores the value in
 * a view tag and copies it onto each current child, and get reads it back from that tag.
 */
package app.animation;

import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import photogallery.photo.gallery.professional.R;

/**
 * A {@link Property} that sets the {@link android.view.View#setAlpha(float)} of children to the same alpha
 * value.
 */
public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {

    /**
     * Shared instance, so animators can target any ViewGroup without building a new property.
     */
    public static final ChildrenAlphaProperty CHILDREN_ALPHA = new ChildrenAlphaProperty(Float.class, "childrenAlpha");

    public ChildrenAlphaProperty(Class<Float> type, String name) {
        super(type, name);
    }

    @Override
    public Float get(ViewGroup object) {
        Float alpha = (Float) object.getTag(R.id.mtrl_internal_children_alpha_tag);
        // A group whose tag was never set reports fully opaque.
        return (alpha != null) ? alpha : 1.0f;
    }

    @Override
    public void set(ViewGroup object, Float value) {
        float floatValue = value.floatValue();
        // The tag is written before the loop, so get returns the new value even for a group with
        // zero children; children added later are not updated.
        object.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(floatValue));
        int count = object.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = object.getChildAt(i);
            child.setAlpha(floatValue);
        }
    }
}
