package app.helpers;

import android.content.Context;

import photogallery.photo.gallery.professional.helpers.Config;

/**
 * Context helpers of the app.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static Config getConfig(Context context) {
        return Config.newInstance(context.getApplicationContext());
    }
}
