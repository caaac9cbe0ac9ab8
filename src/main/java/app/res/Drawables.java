package app.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** androidx.core's ContextCompat.getDrawable under a renamed name: get. */
public final class Drawables {
    private Drawables() {
    }

    public static Drawable get(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
