/*
 * Opens a gallery item on a long press of its row by forwarding the holder and file captured at
 * construction to GalleryAdapter.openMedia.
 */
package app.callbacks;

import android.view.View;

import com.google.android.gms.internal.ads.ve1;

public final class GalleryLongClickListener implements View.OnLongClickListener {
    public final GalleryAdapter adapter;
    public final MediaItemViewHolder holder;
    public final GalleryFile galleryFile;

    public GalleryLongClickListener(GalleryAdapter adapter, MediaItemViewHolder holder, GalleryFile galleryFile) {
        this.adapter = adapter;
        this.holder = holder;
        this.galleryFile = galleryFile;
    }

    @Override
    public final boolean onLongClick(View v) {
        GalleryAdapter adapter = this.adapter;
        ve1.g(adapter, "this$0");
        MediaItemViewHolder holder = this.holder;
        ve1.g(holder, "$holder");
        GalleryFile galleryFile = this.galleryFile;
        ve1.g(galleryFile, "$galleryFile");
        GalleryAdapter.openMedia(holder, galleryFile);
        // Returning true consumes the long press, so no ordinary click is delivered for it.
        return true;
    }
}
