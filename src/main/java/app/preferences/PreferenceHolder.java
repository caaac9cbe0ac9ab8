package app.preferences;

import android.app.Activity;

/** A shown value worked out off the main thread (UiTaskRunnable kind 4: the size of a list). */
public interface PreferenceHolder {
    Activity getActivity();

    void setValue(Object value);
}
