/*
 * Pairs a SharedPreferences instance with a TopActivity in two final fields set once by the
 * constructor, so both travel as one value.
 */
package app.callbacks;

import android.content.SharedPreferences;

import photogallery.photo.gallery.professional.activities.TopActivity;

public final class TopPrefsHolder {
    public final TopActivity activity;
    public final SharedPreferences preferences;

    public TopPrefsHolder(SharedPreferences preferences, TopActivity topActivity) {
        this.preferences = preferences;
        this.activity = topActivity;
    }
}
