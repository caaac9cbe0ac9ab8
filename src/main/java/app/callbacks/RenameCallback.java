/*
 * Handles the String produced by a rename prompt for the recent-items viewer, with behavior chosen
 * by kind. Kind 0 writes the value into the item at the activity's defaultIndex as its path, and
 * derives the item's name from it. It then queues a RecentFileAction on the main thread and posts
 * a ViewPagerUpdateRunnable to the UI thread. Any other kind defers the work to requestFile with a
 * kind-10 ContinuationTask carrying both the old path and the new value.
 */
package app.callbacks;

import com.google.android.gms.internal.ads.ve1;

import java.util.List;

import app.callbacks2.ValueCallback;
import kotlin.Unit;
import lists.ListSearch;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.activities.ViewPagerRecentActivity;
import app.sort.MainThreadRunner;
import app.util.BaseTask;

public final class RenameCallback extends BaseTask implements ValueCallback {
    public final ViewPagerRecentActivity activity;
    public final String path;
    public final int kind;

    public RenameCallback(ViewPagerRecentActivity activity, String path, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final Object onResult(Object obj) {
        switch (this.kind) {
            case 0:
                String newName = (String) obj;
                ve1.g(newName, "it");
                ViewPagerRecentActivity inactivity = this.activity;
                String itemPaths = this.path;
                int position = inactivity.defaultIndex;
                List mediaItems = inactivity.getActiveItems();
                // The lookup uses defaultIndex, so the updated item is the one at that position in
                // the active list, not one matched by path.
                Medium recentItem = (Medium) ListSearch.findFirst(position, mediaItems);
                // A null lookup leaves the list unchanged, but both follow-up tasks below still
                // run.
                if (recentItem != null) {
                    recentItem.path = newName;
                    // The value is stored as the path, and the name is derived from that same
                    // string by com.bumptech.glide.c_2.y.
                    recentItem.name = com.bumptech.glide.c_2.y(newName);
                }

                // The action gets the original path alongside the new value, pairing the old
                // location with the new name.
                MainThreadRunner.run(new RecentFileAction(inactivity, itemPaths, newName, 0));
                inactivity.runOnUiThread(new ViewPagerUpdateRunnable(inactivity, 0));
                break;
            default:
                String rename = (String) obj;
                ve1.g(rename, "it");
                ViewPagerRecentActivity nActivity = this.activity;
                String paths = this.path;
                // Nothing is changed here; requestFile receives the new value and a
                // ContinuationTask that carries both the old path and the new value.
                nActivity.requestFile(rename, new ContinuationTask(nActivity, paths, rename, 10));
                break;
        }
        return Unit.INSTANCE;
    }
}
