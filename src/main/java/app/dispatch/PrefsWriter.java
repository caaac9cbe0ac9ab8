/*
 * Static helpers, each opening an editor, setting one key and applying it at once.
 */
package app.dispatch;

import android.content.SharedPreferences;

/** Writes one preference (the shrunk code's outline of edit().putX().apply()). */
public final class PrefsWriter {
    private PrefsWriter() {
    }

    public static void putInt(SharedPreferences preferences, String key, int value) {
        // apply() updates memory at once and writes to disk in the background without reporting
        // failure.
        preferences.edit().putInt(key, value).apply();
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
