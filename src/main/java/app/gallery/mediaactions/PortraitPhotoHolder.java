package app.gallery.mediaactions;

import android.widget.RelativeLayout;

import h3.d1_2;

/**
 * View holder for one portrait photo item, keeping the adapter that created it.
 */
public final class PortraitPhotoHolder extends d1_2 {
    public final PortraitPhotosAdapter adapter;

    public PortraitPhotoHolder(PortraitPhotosAdapter portraitPhotosAdapter, RelativeLayout relativeLayout) {
        super(relativeLayout);
        this.adapter = portraitPhotosAdapter;
    }
}
