/*
 * Forwards to ViewCompat.setBackgroundTintList, which handles older API levels itself. The class
 * has no state and cannot be instantiated.
 */
package viewcompat;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.view.ViewCompat;

/** androidx.core's ViewCompat.setBackgroundTintList under a renamed name. */
public final class TintHelper {
    private TintHelper() {
    }

    public static void setBackgroundTint(View view, ColorStateList tint) {
        ViewCompat.setBackgroundTintList(view, tint);
    }
}
