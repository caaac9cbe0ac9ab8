// AppCompat PopupMenu's menu item click listener under a renamed name.
package app.menu;

import androidx.appcompat.widget.PopupMenu;

public interface ActionMenuClickListener extends PopupMenu.OnMenuItemClickListener {
}
