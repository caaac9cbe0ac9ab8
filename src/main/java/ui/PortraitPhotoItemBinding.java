/*
 * Wraps an already inflated strip cell and finds its single thumbnail once, so the adapter can
 * reuse the binding. bind throws ClassCastException unless given a RelativeLayout, and photoView
 * is null if the id is missing.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import photogallery.photo.gallery.professional.R;

/**
 * View binding of layout/portrait_photo_item, one photo of the portrait photos strip.
 */
public final class PortraitPhotoItemBinding {
    public final RelativeLayout root;
    public final ImageView photoView;

    private PortraitPhotoItemBinding(RelativeLayout root) {
        this.root = root;
        this.photoView = root.findViewById(R.id.portrait_photo_item_thumbnail);
    }

    public static PortraitPhotoItemBinding bind(View view) {
        return new PortraitPhotoItemBinding((RelativeLayout) view);
    }
}
