/*
 * Lists AlbumInfo entries as plain TextView rows built in code, each showing the entry's name; a
 * tap calls itemClick with that row's AlbumInfo.
 */
package app.gallery.mediaactions;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.callbacks.BaseActivity;
import kotlin.jvm.functions.Function1;
import photogallery.photo.gallery.professional.models.AlbumInfo;

/** The folder picker's rows: one entry each, by name; a tap hands the entry to itemClick. */
public final class FolderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final BaseActivity activity;
    public final List<AlbumInfo> items;
    public final RecyclerView recyclerView;
    public final Function1 itemClick;

    public FolderListAdapter(BaseActivity activity, List<AlbumInfo> items, RecyclerView recyclerView, Function1 itemClick) {
        this.activity = activity;
        this.items = items;
        this.recyclerView = recyclerView;
        this.itemClick = itemClick;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // 14 dp in pixels: a density of 2.0 gives 28 px on each side, and the cast truncates, so
        // 1.5 gives 21.
        int padding = (int) (14 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlbumInfo item = items.get(position);
        ((TextView) holder.itemView).setText(item.name);
        // The lambda captures the AlbumInfo bound here; a rebind sets a new listener, so a
        // recycled row reports its current entry.
        holder.itemView.setOnClickListener(v -> itemClick.invoke(item));
    }
}
