package callbacks;

import androidx.recyclerview.widget.RecyclerView;

import photogallery.photo.gallery.professional.library.recyclerviewfastscroller.RecyclerViewFastScroller;

/**
 * The fast scroller's list-scroll listener (kind 1, target the RecyclerViewFastScroller): a
 * scroll of the list moves the handle.
 */
public final class IndexedCallback extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        ((RecyclerViewFastScroller) target).scrollListener.onScrolled(view, dx, dy);
    }
}
