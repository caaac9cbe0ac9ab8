package support;

import android.widget.PopupWindow;

/**
 * The dismiss listener of a popup; kind 1 serves the popup built by FavoritesManager(Context,
 * View). That popup keeps no dismiss listener of its own, so there is no one to tell.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final Object owner;

    public PopupDismissListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
    }
}
