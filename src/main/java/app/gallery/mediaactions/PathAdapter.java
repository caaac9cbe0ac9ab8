package app.gallery.mediaactions;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.callbacks.ClickHandler;
import app.models.PathEntry;

/**
 * A list of stored paths, one selectable (shown in bold); a tap on another row selects it and
 * tells listener its position (ClickHandler kind 2).
 */
public final class PathAdapter extends RecyclerView.Adapter<PathViewHolder> {
    /** Told the position of a newly selected row. */
    public interface Listener {
        void onItemSelected(int position);
    }

    public final ArrayList<PathEntry> items;
    public PathEntry selected;
    public final Listener listener;

    public PathAdapter(ArrayList<PathEntry> items, PathEntry selected, Listener listener) {
        this.items = items;
        this.selected = selected;
        this.listener = listener;
    }

    /** Shows the selection again. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public PathViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(32, 24, 32, 24);
        return new PathViewHolder(row);
    }

    @Override
    public void onBindViewHolder(PathViewHolder holder, int position) {
        PathEntry entry = items.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(entry.path);
        row.setTypeface(null, entry.equals(selected) ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        row.setOnClickListener(new ClickHandler(this, 2, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return PathViewHolder.VIEW_TYPE;
    }
}
