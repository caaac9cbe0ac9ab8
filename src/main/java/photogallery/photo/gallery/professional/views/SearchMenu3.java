package photogallery.photo.gallery.professional.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.google.android.material.appbar.AppBarLayout;

import app.callbacks2.ThunkCallback;
import app.textinput.FocusChangeListener;

import photogallery.photo.gallery.professional.R;

/**
 * A search app bar like SearchMenu2: its search field (top_toolbar_search) opens the search when
 * it gains focus (FocusChangeListener kind 5), set up later by SearchMenuRunnable.
 */
public class SearchMenu3 extends AppBarLayout {
    public boolean searchOpen;
    public ThunkCallback onSearchOpenListener;

    public SearchMenu3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Attaches the focus listener of the menu's search field. */
    public static void setupMenu(SearchMenu3 menu) {
        EditText search = menu.findViewById(R.id.top_toolbar_search);
        search.setOnFocusChangeListener(new FocusChangeListener(5, menu));
    }
}
