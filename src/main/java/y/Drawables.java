// AndroidX core's ContextCompat.getDrawable under the names the callers give it (get, getDrawable).
package y;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class Drawables {
    private Drawables() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static Drawable get(Context context, int resId) {
        return getDrawable(context, resId);
    }
}
