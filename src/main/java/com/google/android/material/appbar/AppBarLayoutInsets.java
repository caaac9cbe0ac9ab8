// Hands window insets to AppBarLayout's own handling (package-private in Material: the shrunk ListenerAdapter kind 7 did it through the layout's shrunk fields).
package com.google.android.material.appbar;

import androidx.core.view.WindowInsetsCompat;

public final class AppBarLayoutInsets {
    private AppBarLayoutInsets() {
    }

    /** keeps the insets when the layout fits system windows, and redraws and relayouts when they changed */
    public static WindowInsetsCompat onWindowInsetChanged(AppBarLayout layout, WindowInsetsCompat insets) {
        return layout.onWindowInsetChanged(insets);
    }
}
