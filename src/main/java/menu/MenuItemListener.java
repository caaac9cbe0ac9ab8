package menu;

import android.view.MenuItem;

/** The platform's menu-item click listener under its renamed name. */
public interface MenuItemListener extends MenuItem.OnMenuItemClickListener {
}
