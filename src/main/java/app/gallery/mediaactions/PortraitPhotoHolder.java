/*
 * Row holder for PortraitPhotosAdapter that keeps its adapter, which onBindViewHolder uses to read
 * the widths, the selection and the photo list.
 */
package app.gallery.mediaactions;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class PortraitPhotoHolder extends RecyclerView.ViewHolder {
    public final PortraitPhotosAdapter adapter;

    public PortraitPhotoHolder(PortraitPhotosAdapter portraitPhotosAdapter, RelativeLayout relativeLayout) {
        super(relativeLayout);
        this.adapter = portraitPhotosAdapter;
    }
}
