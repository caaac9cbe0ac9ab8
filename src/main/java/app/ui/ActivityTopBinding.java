/*
 * Looks up the folder screen's views once, right after inflating activity_top, and keeps them in
 * final fields so callers reach them without repeated findViewById searches. inflate is the only
 * way to build one, and it inflates with no parent, so the caller must attach getRoot() itself,
 * for example with setContentView. Two fields share one view each, so a listener or visibility set
 * through either name reaches the same widget.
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
 * Binding of the folders screen (activity_top), whose bar (SearchMenu7) holds the all-media button.
 * directoriesRecycler is the grid and selectButton the refresh layout, under the other names the
 * callers use.
 */
public final class ActivityTopBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final ImageView topAllMediaButton;
    public final TextView mediaCountText;
    public final SwipeRefreshLayout swipeRefresh;
    public final MyRecyclerView directoriesGrid;
    public final MyRecyclerView directoriesRecycler;
    public final RecyclerViewFastScroller directoriesFastscroller;
    public final TextView directoriesEmptyPlaceholder;
    public final ImageView directoriesEmptyPlaceholderIcon;
    public final SwipeRefreshLayout selectButton;
    public final TextView directoriesSwitchSearching;

    private ActivityTopBinding(View root) {
        // The cast assumes activity_top's top element is a FrameLayout; any other root type throws
        // ClassCastException here, before any lookup.
        rootLayout = (FrameLayout) root;
        topAllMediaButton = root.findViewById(R.id.top_all_media_button);
        mediaCountText = root.findViewById(R.id.media_count_text);
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        directoriesGrid = root.findViewById(R.id.directories_grid);
        directoriesRecycler = directoriesGrid;
        directoriesFastscroller = root.findViewById(R.id.directories_fastscroller);
        directoriesEmptyPlaceholder = root.findViewById(R.id.directories_empty_placeholder);
        directoriesEmptyPlaceholderIcon = root.findViewById(R.id.directories_empty_placeholder_icon);
        selectButton = swipeRefresh;
        directoriesSwitchSearching = root.findViewById(R.id.directories_switch_searching);
    }

    public static ActivityTopBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's XML layout params are not applied
        // to any container until the caller adds the view.
        return new ActivityTopBinding(inflater.inflate(R.layout.activity_top, null, false));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
