package support;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuPopupHelper;

/**
 * Shows a MenuModel in a popup anchored to a view: hands on to appcompat's MenuPopupHelper. The
 * settings are public fields, applied when the popup is shown; popup is set once it has shown.
 */
public class PopupHelper {
    public final MenuPopupHelper helper;
    public final View anchor;
    public boolean forceShowIcon;
    public int gravity = Gravity.START;
    public PopupWindow.OnDismissListener dismissListener;
    public PopupView popup;

    public PopupHelper(int popupStyleAttr, int popupStyleRes, Context context, View anchor, MenuModel menu, boolean overflowOnly) {
        this.anchor = anchor;
        this.helper = new MenuPopupHelper(context, menu, anchor, overflowOnly, popupStyleAttr, popupStyleRes);
    }

    public boolean isShowing() {
        return helper.isShowing();
    }

    /** Shows the popup, at the offsets x and y from the anchor when useOffsets is true. */
    public void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
        helper.setForceShowIcon(forceShowIcon);
        helper.setGravity(gravity);
        helper.setOnDismissListener(dismissListener);
        if (useOffsets) {
            helper.show(x, y);
        } else {
            helper.show();
        }
        popup = helper::setForceShowIcon;
    }
}
