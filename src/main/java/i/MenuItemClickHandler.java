// AppCompat PopupMenu's menu item click listener under a renamed name.
package i;

import androidx.appcompat.widget.PopupMenu;

public interface MenuItemClickHandler extends PopupMenu.OnMenuItemClickListener {
}
