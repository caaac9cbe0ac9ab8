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

import photogallery.photo.gallery.professional.R;

/**
 * AppCompat's PopupMenu under its shrunk name, as the media grid's "more" button uses it: b is the
 * menu, e gets the tapped item, f() inflates into the menu, j(true) shows the items' icons and l()
 * shows the popup at the end of its anchor.
 */
public class c_2 {
    private final Context context;
    public final MenuBuilder b;
    public PopupMenu.OnMenuItemClickListener e;
    private final MenuPopupHelper helper;

    public c_2(Context context, View anchor) {
        this.context = context;
        this.b = new MenuBuilder(context);
        b.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                return e != null && e.onMenuItemClick(item);
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });
        this.helper = new MenuPopupHelper(context, b, anchor, false, 0, R.style.BottomEndPopupMenuButtonStyle);
        helper.setGravity(Gravity.END);
    }

    /** The menu inflater (getMenuInflater). */
    public MenuInflater f() {
        return new SupportMenuInflater(context);
    }

    /** setForceShowIcon. */
    public void j(boolean forceShowIcon) {
        helper.setForceShowIcon(forceShowIcon);
    }

    /** show. */
    public void l() {
        helper.show();
    }
}
