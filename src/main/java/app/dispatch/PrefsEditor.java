// A SharedPreferences write helper under a renamed name.
package app.dispatch;

import android.content.SharedPreferences;

public final class PrefsEditor {
    private PrefsEditor() {
    }

    /** Stores value under key (apply). */
    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
