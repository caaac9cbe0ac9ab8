package menus;

import android.view.MenuItem;

/** A screen's menu item pick: MediaMenuHandler takes it as onMenuItemClick, TopMenuHandler as onMenuItemSelected. */
public interface MenuItemListener {
    default void onMenuItemClick(MenuItem item) {
    }

    default void onMenuItemSelected(MenuItem item) {
    }
}
