package app.gallery.mediaactions;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.DirectoryItemBinding;

/**
 * A cell of the folders grid (FolderManager) with its views.
 */
public class MediaViewHolder extends RecyclerView.ViewHolder {
    public final DirectoryItemBinding binding;

    public MediaViewHolder(DirectoryItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
