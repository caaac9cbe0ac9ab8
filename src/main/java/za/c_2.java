package za;

import android.content.Context;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import h.o_2;

/**
 * AppCompat's PopupMenu under the shrunk name the media grid's "more" button uses
 * (BottomMediaClickListener), built as PopupMenu builds itself: b is the menu, e the item-click
 * listener, f() the menu inflater, j(force) shows the items' icons, l() shows the popup at the
 * anchor.
 */
public class c_2 {
    public final Context a;
    public final o_2 b;
    public final View c;
    public final MenuPopupHelper d;
    public PopupMenu.OnMenuItemClickListener e;

    public c_2(Context context, View anchor) {
        this.a = context;
        this.c = anchor;
        this.b = new o_2(context);
        this.b.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                return e != null && e.onMenuItemClick(item);
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });
        this.d = new MenuPopupHelper(context, b, anchor, false, androidx.appcompat.R.attr.popupMenuStyle, 0);
        this.d.setGravity(Gravity.NO_GRAVITY);
    }

    public MenuInflater f() {
        return new SupportMenuInflater(a);
    }

    public void j(boolean forceShowIcon) {
        d.setForceShowIcon(forceShowIcon);
    }

    public void l() {
        d.show();
    }
}
