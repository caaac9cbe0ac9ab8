/*
 * Inflates activity_top2 with no parent and finds each view once in the private constructor;
 * getRoot returns that root. The layout's top element must be a FrameLayout, or the cast in the
 * constructor throws. All four refresh-layout fields are copied from a single lookup, so they are
 * one view, and a change made through any name shows through the others.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.library.recyclerviewfastscroller.RecyclerViewFastScroller;
import photogallery.photo.gallery.professional.views.MyRecyclerView;

/**
 * Binding of the all-photos screen (activity_top2), under its bar (SearchMenu7). The refresh layout
 * goes by the four names the callers give it (refreshLayout, swipeRefresh, mediaRefreshLayout,
 * actionButton).
 */
public final class ActivityTop2Binding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final SwipeRefreshLayout mediaRefreshLayout;
    public final MyRecyclerView recyclerView;
    public final RecyclerViewFastScroller mediaFastscroller;
    public final TextView mediaEmptyTextPlaceholder;
    public final ImageView mediaEmptyTextPlaceholderIcon;
    public final SwipeRefreshLayout actionButton;

    private ActivityTop2Binding(View root) {
        rootLayout = (FrameLayout) root;
        // This is the only id lookup for the refresh layout. The three copies below, actionButton
        // included, read this field, so they must stay after this line.
        refreshLayout = root.findViewById(R.id.media_refresh_layout);
        swipeRefresh = refreshLayout;
        mediaRefreshLayout = refreshLayout;
        recyclerView = root.findViewById(R.id.media_grid);
        mediaFastscroller = root.findViewById(R.id.media_fastscroller);
        mediaEmptyTextPlaceholder = root.findViewById(R.id.media_empty_text_placeholder);
        mediaEmptyTextPlaceholderIcon = root.findViewById(R.id.media_empty_text_placeholder_icon);
        actionButton = refreshLayout;
    }

    public static ActivityTop2Binding inflate(LayoutInflater inflater) {
        return new ActivityTop2Binding(inflater.inflate(R.layout.activity_top2, null, false));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
