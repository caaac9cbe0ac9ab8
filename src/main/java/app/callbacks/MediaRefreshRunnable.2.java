package app.callbacks;

import com.google.android.gms.internal.ads.ve1;

import java.util.ArrayList;

import photogallery.photo.gallery.professional.activities.ViewPagerActivity;

/**
 * Every kind does the same thing: it replaces the pager's items with media, passing false.
 * ContinuationTask posts it through runOnUiThread, so it runs on the UI thread.
 */
public final class MediaRefreshRunnable implements Runnable {
    public final int kind;
    public final ViewPagerActivity activity;
    public final ArrayList media;

    public MediaRefreshRunnable(ViewPagerActivity activity, ArrayList media, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.media = media;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                {
                    int flags = ViewPagerActivity.DEFAULT_FLAGS;
                    ve1.g(activity, "this$0");
                    ve1.g(media, "$media");
                    activity.setItems(media, false);
                    return;
                }
            case 1:
                {
                    ve1.g(activity, "this$0");
                    ve1.g(media, "$media");
                    int flags = ViewPagerActivity.DEFAULT_FLAGS;
                    activity.setItems(media, false);
                    return;
                }
            default:
                {
                    ve1.g(activity, "this$0");
                    ve1.g(media, "$media");
                    int flags = ViewPagerActivity.DEFAULT_FLAGS;
                    activity.setItems(media, false);
                    return;
                }
        }
    }
}
