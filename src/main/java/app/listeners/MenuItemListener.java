package app.listeners;

import android.view.MenuItem;

/** A toolbar menu's item pick (TopMenuItemListener, RecentMenuItemListener). */
public interface MenuItemListener {
    void onMenuItemClick(MenuItem item);
}
