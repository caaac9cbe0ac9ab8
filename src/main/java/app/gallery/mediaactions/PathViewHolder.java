/*
 * Holds one row view of PathAdapter's list, with no views of its own beyond that row.
 */
package app.gallery.mediaactions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of PathAdapter's list.
 */
public final class PathViewHolder extends RecyclerView.ViewHolder {
    /**
     * PathAdapter.getItemViewType returns this for every position, so all rows share one view
     * type.
     */
    public static final int VIEW_TYPE = 0;

    public PathViewHolder(View itemView) {
        super(itemView);
    }
}
