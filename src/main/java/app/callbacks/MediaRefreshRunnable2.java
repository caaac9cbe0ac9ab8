/*
 * Defers a call to ViewPagerRecentActivity.updateMedia with a captured media list until the
 * runnable is run. All three branches of run make the same call, with false as the second
 * argument, so the variant value does not change what happens.
 */
package app.callbacks;

import com.google.android.gms.internal.ads.ve1;

import java.util.ArrayList;

import photogallery.photo.gallery.professional.activities.ViewPagerRecentActivity;

public final class MediaRefreshRunnable2 implements Runnable {
    public final int variant;
    public final ViewPagerRecentActivity activity;
    /**
     * Holds the list reference given to the constructor; run passes that same reference, so
     * updateMedia receives the list as it stands when the runnable runs, not when it was created.
     */
    public final ArrayList media;

    public MediaRefreshRunnable2(ViewPagerRecentActivity viewPagerRecentActivity, ArrayList arrayList, int i) {
        this.variant = i;
        this.activity = viewPagerRecentActivity;
        this.media = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        ArrayList arrayList = this.media;
        ViewPagerRecentActivity viewPagerRecentActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = ViewPagerRecentActivity.defaultIndex;
                ve1.g(viewPagerRecentActivity, "this$0");
                ve1.g(arrayList, "$media");
                viewPagerRecentActivity.updateMedia(arrayList, false);
                return;
            case 1:
                ve1.g(viewPagerRecentActivity, "this$0");
                ve1.g(arrayList, "$media");
                int i3 = ViewPagerRecentActivity.defaultIndex;
                viewPagerRecentActivity.updateMedia(arrayList, false);
                return;
            default:
                ve1.g(viewPagerRecentActivity, "this$0");
                ve1.g(arrayList, "$media");
                int i4 = ViewPagerRecentActivity.defaultIndex;
                viewPagerRecentActivity.updateMedia(arrayList, false);
                return;
        }
    }
}
