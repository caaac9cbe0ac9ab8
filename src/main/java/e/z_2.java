// String concatenation outlines (StringBuilder appends in argument order) under their shrunk names.
package e;

import android.content.SharedPreferences;

public final class z_2 {
    private z_2() {
    }

    public static String n(String a, String b) {
        return a + b;
    }

    public static String o(String a, String b, String c) {
        return a + b + c;
    }

    /** Stores a boolean setting (SharedPreferences edit, put, apply). */
    public static void y(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
