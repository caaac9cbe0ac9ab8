package theming;

import android.content.Context;
import android.util.TypedValue;

import photogallery.photo.gallery.professional.R;

/**
 * Colours of the current theme: the screen background and the primary text colour.
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** The theme's themeBackgroundColor, white if the theme does not set it. */
    public static int getBackgroundColor(Context context) {
        return resolveColor(context, R.attr.themeBackgroundColor, 0xFFFFFFFF);
    }

    public static int backgroundColor(Context context) {
        return getBackgroundColor(context);
    }

    /** The theme's android:textColorPrimary, black if the theme does not set it. */
    public static int getTextColor(Context context) {
        return resolveColor(context, android.R.attr.textColorPrimary, 0xFF000000);
    }

    private static int resolveColor(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return fallback;
        }
        if (value.resourceId != 0) {
            return context.getResources().getColorStateList(value.resourceId, context.getTheme()).getDefaultColor();
        }
        return value.data;
    }
}
