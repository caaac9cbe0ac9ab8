package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.helpers.AppUtils;
import app.ui.ManageFolderTitleBinding;
import gallery.FolderListListener;
import kotlin.jvm.functions.Function1;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.helpers.Config;
import photogallery.photo.gallery.professional.views.MyRecyclerView;

/**
 * The rows of the included or excluded folder list: a folder path each, whose menu removes it
 * from its list (then the listener is told). A tap on a row hands its path to itemClick.
 */
public class ManageFoldersAdapter extends RecyclerView.Adapter<ManageFoldersAdapter.Holder> {
    public final Activity activity;
    public final ArrayList<String> folders;
    public final boolean isShowingExcludedFolders;
    public final FolderListListener listener;
    public final MyRecyclerView recyclerView;
    public final Function1<Object, ?> itemClick;

    public ManageFoldersAdapter(Activity activity, ArrayList<String> folders, boolean isShowingExcludedFolders, FolderListListener listener, MyRecyclerView recyclerView, Function1<Object, ?> itemClick) {
        this.activity = activity;
        this.folders = folders;
        this.isShowingExcludedFolders = isShowingExcludedFolders;
        this.listener = listener;
        this.recyclerView = recyclerView;
        this.itemClick = itemClick;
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
        holder.binding.getRoot().setOnClickListener(v -> itemClick.invoke(folder));
        holder.binding.overflowMenuIcon.setOnClickListener(v -> {
            PopupMenu menu = new PopupMenu(activity, holder.binding.overflowMenuAnchor);
            menu.inflate(R.menu.menu_folder_row);
            menu.setOnMenuItemClickListener(item -> {
                removeFolder(folder);
                return true;
            });
            menu.show();
        });
    }

    /** Takes folder out of its list, in the settings and on screen. */
    public final void removeFolder(String folder) {
        forgetFolder(folder);
        folders.remove(folder);
        notifyDataSetChanged();
        listener.onFolderListChanged();
    }

    /** The settings part of removeFolder: folder leaves the excluded or the included folders. */
    protected void forgetFolder(String folder) {
        Config config = AppUtils.getConfig(activity);
        if (isShowingExcludedFolders) {
            config.removeFolder(folder);
        } else {
            config.removeIncludedFolder(folder);
        }
    }
}
