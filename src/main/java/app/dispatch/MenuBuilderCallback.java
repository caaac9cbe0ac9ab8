package app.dispatch;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The menu callback of a popup menu; kind 3 serves the popup built by FavoritesManager(Context,
 * View): a selected item goes to the popup's item-click listener (its extra) when one is set.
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
        Object listener = ((app.gallery.FavoritesManager) owner).extra;
        return listener != null && ((androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener) listener).onMenuItemClick(item);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }
}
