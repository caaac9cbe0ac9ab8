// SharedPreferences edit-put-apply helper under the name the callers give it.
package app.dispatch;

import android.content.SharedPreferences;

public final class PrefsWriter {
    private PrefsWriter() {
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
