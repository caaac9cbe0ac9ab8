package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.library.recyclerviewfastscroller.RecyclerViewFastScroller;
import photogallery.photo.gallery.professional.views.ExpandButton;
import photogallery.photo.gallery.professional.views.MyRecyclerView;
import photogallery.photo.gallery.professional.views.RecentSearchMenu;
import photogallery.photo.gallery.professional.views.SearchMenu2;
import photogallery.photo.gallery.professional.views.SlideshowButton;

/**
 * View binding of layout/activity_media, the folder and the recent media screens. The callers
 * name the pull-to-refresh layout refreshLayout, swipeRefreshLayout or swipeRefresh and the grid
 * mediaGrid, list or recyclerView: each is one view.
 */
public final class ActivityMediaBinding {
    public final RelativeLayout root;
    /** The bar: title, search field, back arrow and options button (menuButton). */
    public final SearchMenu2 mediaToolbar;
    public final View menuButton;
    public final SwipeRefreshLayout refreshLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView mediaEmptyTextPlaceholder;
    public final ImageView mediaEmptyTextPlaceholderIcon;
    public final RecyclerViewFastScroller mediaFastscroller;
    public final MyRecyclerView mediaGrid;
    public final MyRecyclerView list;
    public final MyRecyclerView recyclerView;
    /** The recent screen's day range display (gone on the folder screen). */
    public final RecentSearchMenu searchMenu;
    /** The bar's two-state buttons (MediaClickListener, MediaRecentClickHandler). */
    public final SlideshowButton slideshowView;
    public final ExpandButton expandButton;
    /** The pull-to-refresh layout as the search callbacks name it (enabled while no query is typed). */
    public final SwipeRefreshLayout actionButton;

    private ActivityMediaBinding(RelativeLayout root) {
        this.root = root;
        this.mediaToolbar = root.findViewById(R.id.media_toolbar);
        this.menuButton = root.findViewById(R.id.top_toolbar_button_more);
        this.refreshLayout = root.findViewById(R.id.media_refresh_layout);
        this.swipeRefreshLayout = refreshLayout;
        this.swipeRefresh = refreshLayout;
        this.mediaEmptyTextPlaceholder = root.findViewById(R.id.media_empty_text_placeholder);
        this.mediaEmptyTextPlaceholderIcon = root.findViewById(R.id.media_empty_text_placeholder_icon);
        this.mediaFastscroller = root.findViewById(R.id.media_fastscroller);
        this.mediaGrid = root.findViewById(R.id.media_grid);
        this.list = mediaGrid;
        this.recyclerView = mediaGrid;
        this.searchMenu = root.findViewById(R.id.search_menu);
        this.slideshowView = root.findViewById(R.id.media_slideshow_button);
        this.expandButton = root.findViewById(R.id.media_expand_button);
        this.actionButton = refreshLayout;
    }

    public static ActivityMediaBinding inflate(LayoutInflater inflater) {
        return new ActivityMediaBinding((RelativeLayout) inflater.inflate(R.layout.activity_media, null, false));
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
