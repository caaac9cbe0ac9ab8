package app.dispatch;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The menu callback of a popup menu; kind 3 serves the popup built by FavoritesManager(Context,
 * View). That popup keeps no item-click listener, so a selected item is reported as not handled.
 */
public final class MenuBuilderCallback implements MenuBuilder.Callback {
    public final int kind;
    public final Object owner;

    public MenuBuilderCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }
}
