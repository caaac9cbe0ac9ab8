package app.gallery.mediaactions;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import app.helpers.AppUtils;
import app.ui.ManageFolderTitleBinding;
import gallery.FolderListListener;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.views.MyRecyclerView;

/**
 * The rows of the hidden folder list: a hidden folder each (one holding a .nomedia file), whose
 * menu unhides it: the .nomedia file goes and the folder leaves the hidden folders; then the
 * listener is told.
 */
public final class TrashAdapter extends RecyclerView.Adapter<TrashAdapter.Holder> {
    public final Activity activity;
    public final ArrayList<String> folders;
    public final FolderListListener listener;
    public final MyRecyclerView recyclerView;

    public TrashAdapter(Activity activity, ArrayList<String> folders, FolderListListener listener, MyRecyclerView recyclerView) {
        this.activity = activity;
        this.folders = folders;
        this.listener = listener;
        this.recyclerView = recyclerView;
    }

    /** A row: its binding. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ManageFolderTitleBinding binding;

        public Holder(ManageFolderTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ManageFolderTitleBinding.bind(LayoutInflater.from(activity).inflate(R.layout.item_manage_folder, parent, false)));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String folder = folders.get(position);
        ((TextView) holder.binding.manageFolderTitle).setText(folder);
        holder.binding.overflowMenuIcon.setOnClickListener(v -> {
            PopupMenu menu = new PopupMenu(activity, holder.binding.overflowMenuAnchor);
            menu.inflate(R.menu.menu_folder_row);
            menu.setOnMenuItemClickListener(item -> {
                unhideFolder(folder);
                return true;
            });
            menu.show();
        });
    }

    /** Shows folder again: removes its .nomedia file and takes it out of the hidden folders. */
    public final void unhideFolder(String folder) {
        new File(folder, ".nomedia").delete();
        AppUtils.getConfig(activity).removeHiddenFolder(folder);
        folders.remove(folder);
        notifyDataSetChanged();
        listener.onFolderListChanged();
    }
}
