// String concatenation outline (StringBuilder appends in argument order) under a renamed name.
package compat;

public final class CompatUtils {
    private CompatUtils() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /** SharedPreferences edit().putInt(key, value).apply() under a renamed name. */
    public static void putInt(android.content.SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
