package app.gallery.mediaactions;

import android.view.View;

import ui.PortraitPhotoItemBinding;

/**
 * A tap on a photo of the portrait strip: the stroke moves from the photo selected before to this
 * one, which becomes selectedPosition, and onSelect is told its path, position and cell.
 */
public final class PortraitPhotoClickListener implements View.OnClickListener {
    public final PortraitPhotosAdapter adapter;
    public final int position;
    public final PortraitPhotoItemBinding binding;

    public PortraitPhotoClickListener(PortraitPhotosAdapter adapter, int position, PortraitPhotoItemBinding binding) {
        this.adapter = adapter;
        this.position = position;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        View previous = (View) adapter.viewsByPosition.get(adapter.selectedPosition);
        if (previous != null) {
            PortraitPhotoItemBinding.bind(previous).photoView.setBackground(null);
        }
        binding.photoView.setBackground(adapter.selectedBackground);
        adapter.selectedPosition = position;
        adapter.onSelect.invoke(adapter.photos.get(position), position, view);
    }
}
