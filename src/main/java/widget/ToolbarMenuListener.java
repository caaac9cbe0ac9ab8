// AppCompat Toolbar's menu item click listener under a renamed name.
package widget;

import androidx.appcompat.widget.Toolbar;

public interface ToolbarMenuListener extends Toolbar.OnMenuItemClickListener {
}
