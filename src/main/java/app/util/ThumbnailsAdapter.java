/*
 * An ItemDecoration that gives each media cell a gap of one density unit on its right and bottom
 * edges and skips positions outside the item list. The items list is stored by reference, not
 * copied, so the offsets follow its contents at each layout pass.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import photogallery.photo.gallery.professional.models.ThumbnailItem;
import photogallery.photo.gallery.professional.models.ThumbnailSection;

/**
 * Spacing between the thumbnails of a grid (BestFragment's "show_all" grid): media cells get a
 * small gap on their trailing sides; section titles span the row and get none.
 */
public final class ThumbnailsAdapter extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final boolean replaceThumbs;
    public final boolean cropThumbs;
    public final boolean scrollHorizontally;
    public final ArrayList<ThumbnailItem> items;
    public final boolean useGridLayout;

    public ThumbnailsAdapter(int spanCount, boolean replaceThumbs, boolean cropThumbs, boolean scrollHorizontally,
                             ArrayList<ThumbnailItem> items, boolean useGridLayout) {
        this.spanCount = spanCount;
        this.replaceThumbs = replaceThumbs;
        this.cropThumbs = cropThumbs;
        this.scrollHorizontally = scrollHorizontally;
        this.items = items;
        this.useGridLayout = useGridLayout;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getChildAdapterPosition returns NO_POSITION (-1) for a view that is being removed or not
        // yet bound, so the position < 0 test leaves such views without offsets.
        int position = parent.getChildAdapterPosition(view);
        if (position < 0 || position >= items.size() || items.get(position) instanceof ThumbnailSection) {
            return;
        }
        // Density is truncated to an int: 1 pixel at density 1.0, 2 at 2.0, and also 2 at 2.75.
        int gap = (int) view.getResources().getDisplayMetrics().density;
        outRect.right = gap;
        outRect.bottom = gap;
    }
}
