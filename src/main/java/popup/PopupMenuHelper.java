package popup;

import android.content.Context;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

/**
 * The viewers' "more" menu: an AppCompat PopupMenu on its anchor that also tells which listener
 * its items go to.
 */
public class PopupMenuHelper extends PopupMenu {
    public OnMenuItemClickListener onMenuItemClickListener;

    public PopupMenuHelper(Context context, View anchor) {
        super(context, anchor);
        // the viewers set the field, not the setter: the menu's clicks go to the field's listener
        super.setOnMenuItemClickListener(item -> onMenuItemClickListener != null && onMenuItemClickListener.onMenuItemClick(item));
    }

    /** The menu (a MenuBuilder). */
    public Menu getPopupHelper() {
        return getMenu();
    }

    public OnMenuItemClickListener getOnMenuItemClickListener() {
        return onMenuItemClickListener;
    }

    @Override
    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        onMenuItemClickListener = listener;
        super.setOnMenuItemClickListener(item -> onMenuItemClickListener != null && onMenuItemClickListener.onMenuItemClick(item));
    }
}
