package app.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter under the names the vault grid's adapter (GalleryAdapter) writes:
 * createHolder(viewType, parent) makes a row holder, bindItem(holder, position) fills it;
 * notifyDataChanged is notifyDataSetChanged.
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract RecyclerView.ViewHolder createHolder(int viewType, RecyclerView parent);

    public abstract void bindItem(RecyclerView.ViewHolder holder, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(viewType, (RecyclerView) parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public final void notifyDataChanged() {
        notifyDataSetChanged();
    }
}
