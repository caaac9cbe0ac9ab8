/*
 * Inflates activity_search with no parent and looks up each view once in the private constructor,
 * so every field keeps the same view for the binding's life. The query field is not found by id in
 * this layout: it comes from the search bar's own binding. That makes the order of lookups matter,
 * because searchMenu has to be set before searchInput can be read from it. getRoot returns the
 * inflated root, cast to LinearLayout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.library.recyclerviewfastscroller.RecyclerViewFastScroller;
import photogallery.photo.gallery.professional.views.MyRecyclerView;
import photogallery.photo.gallery.professional.views.SearchMenu2;

/**
 * Binding of the search screen (activity_search): the search bar and its query field, the results
 * grid, its fast scroller and the no-results placeholder.
 */
public final class ActivitySearchBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    /** The search bar, which the back key reads and clears (l0_2 case 8). */
    public final SearchMenu2 searchMenu;
    public final EditText searchInput;
    public final MyRecyclerView searchGrid;
    public final RecyclerViewFastScroller fragmentSearchFastscroller;
    public final TextView searchEmptyTextPlaceholder;
    public final ProgressBar searchProgress;

    private ActivitySearchBinding(View root) {
        rootLayout = (LinearLayout) root;
        searchMenu = root.findViewById(R.id.search_menu);
        // This relies on the line above: if search_menu were missing from the layout, searchMenu
        // would be null and this call would throw.
        searchInput = searchMenu.getBinding().topToolbarSearch;
        searchGrid = root.findViewById(R.id.search_grid);
        fragmentSearchFastscroller = root.findViewById(R.id.search_fastscroller);
        searchEmptyTextPlaceholder = root.findViewById(R.id.search_empty_text_placeholder);
        searchProgress = root.findViewById(R.id.search_progress);
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root is left detached until a caller
        // adds it to the screen.
        return new ActivitySearchBinding(inflater.inflate(R.layout.activity_search, null, false));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
