/*
 * Holds a single SharedPreferences instance in a final field so it can be passed around as one
 * value.
 */
package app.callbacks;

import android.content.SharedPreferences;

public final class PreferencesHolder {
    public final SharedPreferences preferences;

    public PreferencesHolder(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
