package fragments;

import java.util.ArrayList;
import java.util.Collections;

import app.best.BestFragment;
import app.callbacks.FilterNameComparator;
import grouping.MediaGrouper;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.models.ThumbnailItem;

/**
 * Search in the Best tab (kind 3): keeps the cached media whose name contains query, best
 * matches first, grouped as search results, and shows them in the fragment's grid.
 */
public final class FragmentTask implements Runnable {
    public final BestFragment fragment;
    public final int kind;
    public final String query;

    public FragmentTask(BestFragment fragment, int kind, String query) {
        this.fragment = fragment;
        this.kind = kind;
        this.query = query;
    }

    @Override
    public void run() {
        ArrayList<Object> filtered = new ArrayList<>();
        for (ThumbnailItem item : BestFragment.Companion.getCachedItems()) {
            if (item instanceof Medium && ((Medium) item).name.toLowerCase().contains(query.toLowerCase())) {
                filtered.add(item);
            }
        }
        if (filtered.size() > 1) {
            Collections.sort(filtered, new FilterNameComparator(query, 2));
        }
        ArrayList<ThumbnailItem> result = new MediaGrouper(fragment.requireContext()).groupMedia(filtered, "", false);
        fragment.requireActivity().runOnUiThread(new app.callbacks.UiTaskRunnable(result, 11, fragment));
    }
}
