/*
 * Each instance wraps exactly one viewer, fixed by which constructor built it, and the field for
 * the other viewer stays null. run tests the pager viewer first and returns after its call, so the
 * mode switch is reached only for the single-picture viewer. Both paths pass false as the second
 * setItems argument.
 */
package app.callbacks;

import com.google.android.gms.internal.ads.ve1;

import java.util.ArrayList;

import photogallery.photo.gallery.professional.activities.ViewPagerActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerOnePictureActivity;

/**
 * Hands media to the viewer's setItems (the pager viewer's or the single-picture viewer's). Every
 * mode makes the same call, so the mode value changes nothing here.
 */
public final class MediaRefreshRunnable implements Runnable {
    /**
     * Null when built with the pager constructor, in which case run never reads it.
     */
    public final ViewPagerOnePictureActivity activity;
    /**
     * Non-null only with the second constructor; this field decides which branch run takes.
     */
    public final ViewPagerActivity pagerActivity;
    public final ArrayList media;
    public final int mode;

    public MediaRefreshRunnable(ViewPagerOnePictureActivity viewPagerOnePictureActivity, ArrayList arrayList, int i) {
        this.mode = i;
        this.activity = viewPagerOnePictureActivity;
        // Left null so that run falls through to the mode switch.
        this.pagerActivity = null;
        this.media = arrayList;
    }

    public MediaRefreshRunnable(ViewPagerActivity activity, ArrayList media, int kind) {
        this.mode = kind;
        // run returns before this field is reached, so the null is never dereferenced.
        this.activity = null;
        this.pagerActivity = activity;
        this.media = media;
    }

    @Override
    public final void run() {
        // With the pager constructor, the stored mode is kept but never read.
        if (pagerActivity != null) {
            pagerActivity.setItems(media, false);
            return;
        }
        ArrayList arrayList = this.media;
        ViewPagerOnePictureActivity viewPagerOnePictureActivity = this.activity;
        // All three cases make the identical call, so any int mode gives the same outcome.
        switch (this.mode) {
            case 0:
                int i = ViewPagerOnePictureActivity.DEFAULT_FLAG;
                ve1.g(viewPagerOnePictureActivity, "this$0");
                ve1.g(arrayList, "$media");
                viewPagerOnePictureActivity.setItems(arrayList, false);
                return;
            case 1:
                ve1.g(viewPagerOnePictureActivity, "this$0");
                ve1.g(arrayList, "$media");
                int i2 = ViewPagerOnePictureActivity.DEFAULT_FLAG;
                viewPagerOnePictureActivity.setItems(arrayList, false);
                return;
            default:
                ve1.g(viewPagerOnePictureActivity, "this$0");
                ve1.g(arrayList, "$media");
                int i3 = ViewPagerOnePictureActivity.DEFAULT_FLAG;
                viewPagerOnePictureActivity.setItems(arrayList, false);
                return;
        }
    }
}
