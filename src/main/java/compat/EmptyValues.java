package compat;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Context resource helpers under a renamed name; each hands on to AndroidX.
 */
public final class EmptyValues {
    /** The shared lock object the shrunk code reads before a drawable look-up. */
    public static final Object sharedValue = new Object();

    private EmptyValues() {
    }

    /** The colour state list resource resId, resolved against the context's theme. */
    public static ColorStateList getColorStateList(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }
}
