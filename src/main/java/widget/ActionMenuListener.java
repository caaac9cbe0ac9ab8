package widget;

import androidx.appcompat.widget.PopupMenu;

/** appcompat's PopupMenu menu-item listener under its renamed name. */
public interface ActionMenuListener extends PopupMenu.OnMenuItemClickListener {
}
