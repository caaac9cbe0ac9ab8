package widget;

import androidx.appcompat.widget.Toolbar;

/** appcompat's Toolbar menu-item listener under its renamed name. */
public interface MenuClickListener extends Toolbar.OnMenuItemClickListener {
}
