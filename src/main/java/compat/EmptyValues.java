package compat;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Context resource helpers under a renamed name; each hands on to AndroidX.
 */
public final class EmptyValues {
    /** ContextCompat's static lock under a renamed name (callers touch it before getDrawable). */
    public static final Object sharedValue = new Object();
    /** The same lock under the name MediaCallback reads. */
    public static final Object lock = sharedValue;
    /** The same lock under the name PropertiesDialog reads. */
    public static final Object value = sharedValue;

    private EmptyValues() {
    }

    /** The shrunk ContextCompat's lock object: callers read it before a drawable is fetched. */
    public static final Object EMPTY = new Object();

    /** The colour state list resource resId, resolved against the context's theme. */
    public static ColorStateList getColorStateList(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }
}
