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

/**
 * Binding of the search screen (activity_search): the query field, the results grid, its fast
 * scroller and the no-results placeholder.
 */
public final class ActivitySearchBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final EditText searchInput;
    public final MyRecyclerView searchGrid;
    public final RecyclerViewFastScroller fragmentSearchFastscroller;
    public final TextView searchEmptyTextPlaceholder;
    public final ProgressBar searchProgress;
    /** The query field, for the back key (l0_2 case 8). */
    public final SearchField searchMenu;

    private ActivitySearchBinding(View root) {
        rootLayout = (LinearLayout) root;
        searchInput = root.findViewById(R.id.search_input);
        searchGrid = root.findViewById(R.id.search_grid);
        fragmentSearchFastscroller = root.findViewById(R.id.search_fastscroller);
        searchEmptyTextPlaceholder = root.findViewById(R.id.search_empty_text_placeholder);
        searchProgress = root.findViewById(R.id.search_progress);
        searchMenu = new SearchField(searchInput);
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        return new ActivitySearchBinding(inflater.inflate(R.layout.activity_search, null, false));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
