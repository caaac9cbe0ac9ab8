// Reads NavigationView's item-selected listener (a package-private field in Material; the shrunk ListenerAdapter read it as field j).
package com.google.android.material.navigation;

public final class NavigationViewListener {
    private NavigationViewListener() {
    }

    public static NavigationView.OnNavigationItemSelectedListener of(NavigationView view) {
        return view.listener;
    }
}
