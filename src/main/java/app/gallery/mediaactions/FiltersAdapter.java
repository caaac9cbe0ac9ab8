/*
 * Shows each PathEntry's thumbnail and filter name in an item_editor_filter row, highlighting the
 * entry held in currentEntry. A tap moves the highlight to the tapped entry and rebinds every row
 * so the old highlight clears. Only then is the tapped position passed to the callback, so
 * currentEntry and selectedItem already point at the new entry when it runs.
 */
package app.gallery.mediaactions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.callbacks2.ValueCallback;
import models.PathEntry;
import photogallery.photo.gallery.professional.R;

/**
 * The editor's filter strip: each filter's thumbnail and name; a tap selects it (currentEntry,
 * also read as selectedItem) and tells the callback its position.
 */
public final class FiltersAdapter extends RecyclerView.Adapter<FiltersAdapter.Holder> {
    public final ArrayList<PathEntry> items;
    public final ValueCallback callback;
    /**
     * currentEntry and selectedItem always hold the same entry, since the constructor and each tap
     * write both together.
     */
    public PathEntry currentEntry;
    public PathEntry selectedItem;

    public FiltersAdapter(ArrayList<PathEntry> items, ValueCallback callback) {
        this.items = items;
        this.callback = callback;
        // An empty list leaves both null, so no row is highlighted.
        currentEntry = selectedItem = items.isEmpty() ? null : items.get(0);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final TextView label;

        Holder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.editor_filter_item_thumbnail);
            label = view.findViewById(R.id.editor_filter_item_label);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_editor_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PathEntry entry = items.get(position);
        holder.thumbnail.setImageBitmap(entry.thumbnail);
        holder.label.setText(entry.filter.name);
        // Entries are compared by identity. Resource 0 removes the background, which a recycled
        // view may still carry from a row highlighted earlier.
        holder.itemView.setBackgroundResource(entry == currentEntry ? R.drawable.bg_filter_selected : 0);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, not taken from the bind, because a holder
            // keeps its listener across later rebinds.
            int index = holder.getBindingAdapterPosition();
            currentEntry = selectedItem = items.get(index);
            notifyDataSetChanged();
            callback.onResult(index);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
