// androidx.core.content.ContextCompat's drawable getter under a renamed name (getDrawable); it hands on
// to AndroidX.
package app.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class Drawables {
    private Drawables() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
