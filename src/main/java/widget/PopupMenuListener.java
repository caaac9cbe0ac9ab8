// AppCompat PopupMenu's menu item click listener under a renamed name.
package widget;

import androidx.appcompat.widget.PopupMenu;

public interface PopupMenuListener extends PopupMenu.OnMenuItemClickListener {
}
