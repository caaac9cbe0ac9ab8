package support;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The menu of a popup: appcompat's MenuBuilder. Item selections and mode changes go to callback
 * when one is set; it may be set after the menu is made.
 */
public class MenuModel extends MenuBuilder {
    public MenuBuilder.Callback callback;

    public MenuModel(Context context) {
        super(context);
        setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                return callback != null && callback.onMenuItemSelected(menu, item);
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
                if (callback != null) {
                    callback.onMenuModeChange(menu);
                }
            }
        });
    }
}
