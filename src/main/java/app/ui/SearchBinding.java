/*
 * Stores the views of a search app bar that its creator has already found and passed in; nothing
 * is inflated or looked up here, so every field holds exactly what the caller supplied, null
 * included.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/** Binding of a search app bar (menu_search2), made by SearchMenu2 from the views it found. */
public final class SearchBinding implements ViewBinding {
    public final AppBarLayout rootView;
    public final AppBarLayout appBar;
    public final ImageView topToolbarBackIcon;
    public final EditText topToolbarSearch;
    public final ImageView topToolbarTitleCloseIcon;
    public final LinearLayout topToolbarTitleLayout;
    public final TextView topToolbarTitleText;

    /**
     * rootView and appBar are separate parameters even though both are AppBarLayouts; a caller may
     * pass the same bar for both, and getRoot returns only rootView.
     */
    public SearchBinding(AppBarLayout rootView, AppBarLayout appBar, ImageView topToolbarBackIcon, EditText topToolbarSearch,
            ImageView topToolbarTitleCloseIcon, LinearLayout topToolbarTitleLayout, TextView topToolbarTitleText) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.topToolbarBackIcon = topToolbarBackIcon;
        this.topToolbarSearch = topToolbarSearch;
        this.topToolbarTitleCloseIcon = topToolbarTitleCloseIcon;
        this.topToolbarTitleLayout = topToolbarTitleLayout;
        this.topToolbarTitleText = topToolbarTitleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
