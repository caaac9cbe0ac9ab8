/*
 * Binds a top app bar that holds two toolbars and a tab layout. One toolbar is plain, with a title
 * and buttons; the other is for search, with an input and icons. bind looks up fourteen children
 * under the AppBarLayout root in a fixed order, checking each for null and throwing a
 * NullPointerException naming the first missing one. Three container LinearLayouts are required
 * but not kept. The other eleven become fields, and the root becomes appBar, which getRoot
 * returns.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import photogallery.photo.gallery.professional.R;
import ui.ViewUtils;

public final class TopToolbarBinding implements ViewBinding {
    /**
     * This is the root passed to bind, stored after being cast to AppBarLayout.
     */
    public final AppBarLayout appBar;
    public final ImageView cameraButton;
    public final ImageView closeIcon;
    /**
     * moreButton is the search toolbar's more button, from top_search_toolbar_button_more.
     */
    public final ImageView moreButton;
    public final EditText searchInput;
    public final ImageView searchButton;
    public final RelativeLayout searchHolder;
    /**
     * toolbarHolder is the plain toolbar's holder, and searchHolder is the search toolbar's.
     */
    public final RelativeLayout toolbarHolder;
    public final TabLayout tabLayout;
    /**
     * backIcon comes from top_search_toolbar_back_icon, so it belongs to the search toolbar.
     */
    public final ImageView backIcon;
    /**
     * toolbarMoreButton is the plain toolbar's more button, from top_toolbar_button_more. Keep it
     * apart from moreButton above.
     */
    public final ImageView toolbarMoreButton;
    public final TextView titleText;

    /**
     * Parameter names follow the layout IDs, while the fields use shorter names. For example,
     * topSearchToolbarSearch becomes searchInput and topSearchToolbarTitleCloseIcon becomes
     * closeIcon. Six parameters are ImageViews, so swapping any two compiles but stores the wrong
     * view.
     */
    public TopToolbarBinding(AppBarLayout appBarLayout, TabLayout tabLayout, ImageView topSearchToolbarBackIcon, ImageView topSearchToolbarButtonMore, RelativeLayout topSearchToolbarHolder, EditText topSearchToolbarSearch, ImageView topSearchToolbarTitleCloseIcon, ImageView topToolbarButtonCamera, ImageView topToolbarButtonMore, ImageView topToolbarButtonSearch, RelativeLayout topToolbarHolder, TextView topToolbarTitleText) {
        this.appBar = appBarLayout;
        this.tabLayout = tabLayout;
        this.backIcon = topSearchToolbarBackIcon;
        this.moreButton = topSearchToolbarButtonMore;
        this.searchHolder = topSearchToolbarHolder;
        this.searchInput = topSearchToolbarSearch;
        this.closeIcon = topSearchToolbarTitleCloseIcon;
        this.cameraButton = topToolbarButtonCamera;
        this.toolbarMoreButton = topToolbarButtonMore;
        this.searchButton = topToolbarButtonSearch;
        this.toolbarHolder = topToolbarHolder;
        this.titleText = topToolbarTitleText;
    }

    public static TopToolbarBinding bind(View rootView) {
        // i holds the ID being looked up. For example, if tab_layout and the back icon are found
        // but top_search_toolbar_button_layout is not, the error names that layout.
        int i = R.id.tab_layout;
        TabLayout tabLayout = (TabLayout) ViewUtils.findChildViewById(rootView, R.id.tab_layout);
        if (tabLayout != null) {
            // The root is cast only after tab_layout is found. A missing tab layout therefore
            // reports a missing view even when the root is not an AppBarLayout.
            AppBarLayout appBar = (AppBarLayout) rootView;
            i = R.id.top_search_toolbar_back_icon;
            ImageView topSearchToolbarBackIcon = (ImageView) ViewUtils.findChildViewById(rootView, R.id.top_search_toolbar_back_icon);
            if (topSearchToolbarBackIcon != null) {
                i = R.id.top_search_toolbar_button_layout;
                // This lookup only checks that the view is present; the result is discarded. The
                // cast still throws ClassCastException if the view under this ID is not a
                // LinearLayout.
                if (((LinearLayout) ViewUtils.findChildViewById(rootView, R.id.top_search_toolbar_button_layout)) != null) {
                    i = R.id.top_search_toolbar_button_more;
                    ImageView topSearchToolbarButtonMore = (ImageView) ViewUtils.findChildViewById(rootView, R.id.top_search_toolbar_button_more);
                    if (topSearchToolbarButtonMore != null) {
                        i = R.id.top_search_toolbar_holder;
                        RelativeLayout topSearchToolbarHolder = (RelativeLayout) ViewUtils.findChildViewById(rootView, R.id.top_search_toolbar_holder);
                        if (topSearchToolbarHolder != null) {
                            i = R.id.top_search_toolbar_search;
                            EditText topSearchToolbarSearch = (EditText) ViewUtils.findChildViewById(rootView, R.id.top_search_toolbar_search);
                            if (topSearchToolbarSearch != null) {
                                i = R.id.top_search_toolbar_title_close_icon;
                                ImageView topSearchToolbarTitleCloseIcon = (ImageView) ViewUtils.findChildViewById(rootView, R.id.top_search_toolbar_title_close_icon);
                                if (topSearchToolbarTitleCloseIcon != null) {
                                    i = R.id.top_toolbar_button_camera;
                                    ImageView topToolbarButtonCamera = (ImageView) ViewUtils.findChildViewById(rootView, R.id.top_toolbar_button_camera);
                                    if (topToolbarButtonCamera != null) {
                                        i = R.id.top_toolbar_button_layout;
                                        // This is the plain toolbar's button container, checked
                                        // for presence in the same way and not kept.
                                        if (((LinearLayout) ViewUtils.findChildViewById(rootView, R.id.top_toolbar_button_layout)) != null) {
                                            i = R.id.top_toolbar_button_more;
                                            ImageView topToolbarButtonMore = (ImageView) ViewUtils.findChildViewById(rootView, R.id.top_toolbar_button_more);
                                            if (topToolbarButtonMore != null) {
                                                i = R.id.top_toolbar_button_search;
                                                ImageView topToolbarButtonSearch = (ImageView) ViewUtils.findChildViewById(rootView, R.id.top_toolbar_button_search);
                                                if (topToolbarButtonSearch != null) {
                                                    i = R.id.top_toolbar_holder;
                                                    RelativeLayout topToolbarHolder = (RelativeLayout) ViewUtils.findChildViewById(rootView, R.id.top_toolbar_holder);
                                                    if (topToolbarHolder != null) {
                                                        i = R.id.top_toolbar_title_layout;
                                                        // This is the title container, the third required
                                                        // LinearLayout that is not stored.
                                                        if (((LinearLayout) ViewUtils.findChildViewById(rootView, R.id.top_toolbar_title_layout)) != null) {
                                                            i = R.id.top_toolbar_title_text;
                                                            TextView topToolbarTitleText = (TextView) ViewUtils.findChildViewById(rootView, R.id.top_toolbar_title_text);
                                                            if (topToolbarTitleText != null) {
                                                                // This is reached only after all fourteen lookups
                                                                // succeed. The arguments must stay in the
                                                                // constructor's parameter order, which groups
                                                                // search-toolbar views before plain-toolbar views.
                                                                return new TopToolbarBinding(appBar, tabLayout, topSearchToolbarBackIcon, topSearchToolbarButtonMore, topSearchToolbarHolder, topSearchToolbarSearch, topSearchToolbarTitleCloseIcon, topToolbarButtonCamera, topToolbarButtonMore, topToolbarButtonSearch, topToolbarHolder, topToolbarTitleText);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the full resource of the ID held in i when the chain stopped.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // This returns the root that bind received, the same object whose children the fields
        // point to.
        return this.appBar;
    }
}
