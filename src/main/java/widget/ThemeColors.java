/*
 * Holds the state sets that tint lists pair with colours, and reads colours and colour lists of
 * theme attributes by passing each look-up straight to appcompat's ThemeUtils.
 */
package widget;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.ThemeUtils;

/**
 * Colours of theme attributes and the view states the tint lists use; the look-ups hand on to
 * appcompat's ThemeUtils.
 */
public final class ThemeColors {
    /**
     * The minus sign makes the set match views whose enabled state is off.
     */
    public static final int[] DISABLED = {-android.R.attr.state_enabled};
    public static final int[] FOCUSED = {android.R.attr.state_focused};
    public static final int[] PRESSED = {android.R.attr.state_pressed};
    public static final int[] CHECKED = {android.R.attr.state_checked};
    /**
     * An empty set matches every state, so in a colour list it serves as the fallback after the
     * more specific sets.
     */
    public static final int[] EMPTY = new int[0];

    private ThemeColors() {
    }

    public static int getColor(Context context, int attr) {
        return ThemeUtils.getThemeAttrColor(context, attr);
    }

    public static int getDisabledColor(Context context, int attr) {
        return ThemeUtils.getDisabledThemeAttrColor(context, attr);
    }

    public static ColorStateList getColorStateList(Context context, int attr) {
        return ThemeUtils.getThemeAttrColorStateList(context, attr);
    }
}
