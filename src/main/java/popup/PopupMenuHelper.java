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
        // Kotlin callers set the field itself; its items go to whatever listener it holds.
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
        super.setOnMenuItemClickListener(listener);
    }
}
