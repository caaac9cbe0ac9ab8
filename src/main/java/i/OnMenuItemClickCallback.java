// AppCompat Toolbar's menu item click listener under a renamed name.
package i;

import androidx.appcompat.widget.Toolbar;

public interface OnMenuItemClickCallback extends Toolbar.OnMenuItemClickListener {
}
