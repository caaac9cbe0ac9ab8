/*
 * Receives the new path chosen for the medium shown in the viewer and applies it. In mode 0, the
 * current Medium's path and name are updated in place. A ViewPagerAction with mode 0 is then
 * queued through MainThreadRunner with the old and new paths, and a UI refresh is posted to the UI
 * thread. Any other mode first asks the activity to handle permission for the new path, then
 * continues with a ContinuationTask.
 */
package app.callbacks;

import com.google.android.gms.internal.ads.ve1;

import java.util.List;

import app.callbacks2.ValueCallback;
import app.collections.ListUtils;
import kotlin.Unit;
import photogallery.photo.gallery.professional.models.Medium;
import app.sort.MainThreadRunner;
import app.util.BaseTask;

import photogallery.photo.gallery.professional.activities.ViewPagerActivity;

public final class ViewPagerRenameAction extends BaseTask implements ValueCallback {
    public final ViewPagerActivity activity;
    public final String path;
    /**
     * 0 applies the rename directly. Any other value goes through the permission check.
     */
    public final int mode;

    public ViewPagerRenameAction(ViewPagerActivity viewPagerActivity, String str, int i) {
        super(1);
        this.mode = i;
        this.activity = viewPagerActivity;
        this.path = str;
    }

    @Override
    public final Object onResult(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                applyName((String) obj);
                return unit;
            default:
                applyName((String) obj);
                return unit;
        }
    }

    public final void applyName(String str) {
        int currentMode = mode;
        ViewPagerActivity viewPagerActivity = activity;
        String str2 = path;
        switch (currentMode) {
            case 0:
                ve1.g(str, "it");
                int marker = ViewPagerActivity.DEFAULT_FLAGS;
                List<Medium> activeItems = this.activity.getActiveItems();
                // When currentIndex has no item in the active list, the model is left as it is,
                // but the follow-up steps below still run.
                Medium mediaItem = (Medium) ListUtils.getOrNull(this.activity.currentIndex, activeItems);
                if (mediaItem != null) {
                    mediaItem.path = str;
                    // The name is derived from the new path, so path and name stay consistent.
                    mediaItem.name = com.bumptech.glide.c_2.y(str);
                }
                // The stored path is the old one and str is the new one. That order is what
                // ViewPagerAction passes on to AppUtils.onMediaRenamed.
                MainThreadRunner.run(new ViewPagerAction(this.activity, this.path, str, 0));
                // Posted after the model update, so the refresh reads the renamed item.
                this.activity.runOnUiThread(new ViewPagerActionRunnable(this.activity, 1));
                return;
            default:
                ve1.g(str, "it");
                // The old path and the new string both go to ContinuationTask action 6, which runs
                // once handlePathPermission lets it.
                viewPagerActivity.handlePathPermission(str, new ContinuationTask(viewPagerActivity, str2, str, 6));
                return;
        }
    }
}
