// AppCompat Toolbar's menu item click listener under a renamed name.
package app.menu;

import androidx.appcompat.widget.Toolbar;

public interface MenuClickListener extends Toolbar.OnMenuItemClickListener {
}
