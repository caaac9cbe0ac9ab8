/*
 * Runnable that hands a prepared media list to ViewPagerShowAllActivity.setItems, always with
 * false as the second argument. Each of the three branches, chosen by the action code, does the
 * same thing, so the code does not change the outcome. The list is captured at construction and
 * passed by reference, so it must not be changed before the runnable runs.
 */
package app.callbacks;

import com.google.android.gms.internal.ads.ve1;

import java.util.ArrayList;

import photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity;

public final class ShowAllMediaRunnable implements Runnable {
    public final int action;
    public final ViewPagerShowAllActivity activity;
    /**
     * Passed as is to setItems, with no copy or null check in this class.
     */
    public final ArrayList media;

    public ShowAllMediaRunnable(ViewPagerShowAllActivity viewPagerShowAllActivity, ArrayList arrayList, int action) {
        this.action = action;
        this.activity = viewPagerShowAllActivity;
        this.media = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        ArrayList media = this.media;
        ViewPagerShowAllActivity activity = this.activity;
        switch (action) {
            case 0: {
                int i = ViewPagerShowAllActivity.DEFAULT_FLAGS;
                ve1.g(activity, "this$0");
                ve1.g(media, "$media");
                // The list replaces the activity's items with the flag set to false. This is the
                // same call in every branch.
                activity.setItems(media, false);
                return;
            }
            case 1: {
                ve1.g(activity, "this$0");
                ve1.g(media, "$media");
                int i = ViewPagerShowAllActivity.DEFAULT_FLAGS;
                activity.setItems(media, false);
                return;
            }
            default: {
                ve1.g(activity, "this$0");
                ve1.g(media, "$media");
                int i = ViewPagerShowAllActivity.DEFAULT_FLAGS;
                activity.setItems(media, false);
                return;
            }
        }
    }
}
