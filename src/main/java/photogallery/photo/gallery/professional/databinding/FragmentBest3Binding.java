package photogallery.photo.gallery.professional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.library.recyclerviewfastscroller.RecyclerViewFastScroller;
import photogallery.photo.gallery.professional.views.MyRecyclerView;

/** Binding of the "best" grid (fragment_best3): the media grid and its fast scroller. */
public final class FragmentBest3Binding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final MyRecyclerView searchGrid;
    public final RecyclerViewFastScroller fragmentSearchFastscroller;
    /** Shown instead of the grid when there is nothing to list. */
    public final LinearLayout searchEmptyPlaceholder;
    public final TextView searchEmptyText;

    private FragmentBest3Binding(View root) {
        rootLayout = (RelativeLayout) root;
        searchGrid = root.findViewById(R.id.search_grid);
        fragmentSearchFastscroller = root.findViewById(R.id.fragment_search_fastscroller);
        searchEmptyPlaceholder = root.findViewById(R.id.search_empty_placeholder);
        searchEmptyText = root.findViewById(R.id.search_empty_text);
        // the scroller follows the grid from the start (BestFragment.onResume reads its grid)
        fragmentSearchFastscroller.attachFastScrollerToRecyclerView(searchGrid);
    }

    public static FragmentBest3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_best3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentBest3Binding(root);
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
