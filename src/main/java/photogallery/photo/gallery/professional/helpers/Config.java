package photogallery.photo.gallery.professional.helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file.
 */
public class Config {
    public static final String PREFS_KEY = "Prefs";

    public final Context context;
    public final SharedPreferences prefs;

    public Config(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFS_KEY, 0);
    }

    public static Config newInstance(Context context) {
        return new Config(context);
    }
}
