package app.callbacks;

import android.view.View;

/** A tap on a vault grid item: opens the photo or video (as the long press does). */
public final class ViewerPageFragment implements View.OnClickListener {
    public final GalleryAdapter adapter;
    public final MediaItemViewHolder holder;
    public final GalleryFile galleryFile;
    public final int kind;

    public ViewerPageFragment(GalleryAdapter adapter, MediaItemViewHolder holder, GalleryFile galleryFile, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.galleryFile = galleryFile;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        GalleryAdapter.openMedia(holder, galleryFile);
    }
}
