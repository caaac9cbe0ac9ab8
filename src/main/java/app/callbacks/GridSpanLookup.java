/*
 * Span-size rule for a media grid in which header rows fill a whole row. All six kind branches run
 * the same test: when the adapter exists and reports the position as a header, the span is the
 * layout manager's span count, otherwise it is 1.
 */
package app.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;

import app.gallery.mediaactions.MediaAdapter;
import photogallery.photo.gallery.professional.views.MyGridLayoutManager;

public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {

    public final MediaAdapter adapter;
    /**
     * Must be non-null whenever a header position is asked about, since its span count is read
     * without a check.
     */
    public final MyGridLayoutManager manager;
    public final int kind;

    public GridSpanLookup(MediaAdapter mediaAdapter, MyGridLayoutManager myGridLayoutManager, int i2) {

        this.kind = i2;
        this.adapter = mediaAdapter;
        this.manager = myGridLayoutManager;
    }

    @Override
    public final int getSpanSize(int position) {

        // Example: with four columns, a header position returns 4 and an ordinary cell returns 1;
        // a null adapter makes every position a single cell.
        int i2 = this.kind;
        GridLayoutManager gridLayoutManager = this.manager;
        MediaAdapter mediaAdapter = this.adapter;
        int i3 = 1;
        switch (i2) {
            case 0:
                if (mediaAdapter != null && mediaAdapter.isHeader(position)) {
                    // The span count is read on each call, so a change to the manager's column
                    // count shows up in the next layout pass.
                    return gridLayoutManager.getSpanCount();
                }
                return i3;
            case 1:
                if (mediaAdapter != null && mediaAdapter.isHeader(position)) {
                    return gridLayoutManager.getSpanCount();
                }
                return i3;
            case 2:
                if (mediaAdapter != null && mediaAdapter.isHeader(position)) {
                    return gridLayoutManager.getSpanCount();
                }
                return i3;
            case 3:
                if (mediaAdapter != null && mediaAdapter.isHeader(position)) {
                    return gridLayoutManager.getSpanCount();
                }
                return i3;
            case 4:
                if (mediaAdapter != null && mediaAdapter.isHeader(position)) {
                    return gridLayoutManager.getSpanCount();
                }
                return i3;
            default:
                if (mediaAdapter != null && mediaAdapter.isHeader(position)) {
                    return gridLayoutManager.getSpanCount();
                }
                return i3;
        }
    }
}
