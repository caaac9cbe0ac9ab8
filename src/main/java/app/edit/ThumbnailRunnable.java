package app.edit;

import android.graphics.Bitmap;

import java.util.ArrayList;

import app.callbacks.FilterScrollAction;
import app.filters.ImageFilter;
import app.gallery.mediaactions.FiltersAdapter;
import models.PathEntry;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.EditActivity2;

/**
 * Fills the editor's filter strip: every filter applied to the loaded thumbnail (size px square);
 * the picture loaded by then is the one each filter picked starts from (filterInitialBitmap).
 */
public final class ThumbnailRunnable implements Runnable {
    public final EditActivity2 activity;
    public final Bitmap thumbnail;
    public final int size;
    public final int kind;

    public ThumbnailRunnable(EditActivity2 activity, Bitmap thumbnail, int size, int kind) {
        this.activity = activity;
        this.thumbnail = thumbnail;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.filterInitialBitmap = activity.loadedBitmap;
        ArrayList<PathEntry> items = new ArrayList<>();
        for (ImageFilter filter : ImageFilter.all(activity.getString(R.string.filter_original))) {
            PathEntry entry = new PathEntry(filter);
            entry.thumbnail = filter.processFilter(thumbnail.copy(Bitmap.Config.ARGB_8888, true));
            items.add(entry);
        }
        activity.getBinding().filterBar.filterList.setAdapter(new FiltersAdapter(items, new FilterScrollAction(activity, items, size)));
    }
}
