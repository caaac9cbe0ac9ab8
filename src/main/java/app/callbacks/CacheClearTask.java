/*
 * Runs one of two jobs on the settings screen's cache directory, picked by type: it either
 * measures the directory's total size or deletes it, then posts a UI update back to the activity.
 * invoke() is the entry point through the thunk callback interface and returns Unit. The disk work
 * runs on whatever thread calls invoke(), and only the follow-up reaches the UI thread, through
 * runOnUiThread.
 */
package app.callbacks;

import androidx.activity.d_2;

import com.google.android.gms.internal.ads.ve1;

import java.io.File;

import app.callbacks2.ThunkCallback;
import kotlin.Unit;
import app.dispatch.DispatchRunnable;
import app.files.FileUtils;
import app.storage.FileSizeUtils;
import app.util.BaseTask;
import ui.ViewUtils;
import photogallery.photo.gallery.professional.activities.SettingsActivity2;

public final class CacheClearTask extends BaseTask implements ThunkCallback {
    // 0 measures the cache, any other value clears it
    public final int type;
    public final SettingsActivity2 activity;

    public CacheClearTask(final SettingsActivity2 activity, final int type) {
        super(0);
        this.type = type;
        this.activity = activity;
    }

    public final void execute() {
        final int type = this.type;
        final SettingsActivity2 settingsActivity = this.activity;
        switch (type) {
            case 0: {
                final File cacheDir = settingsActivity.getCacheDir();
                ve1.f(cacheDir, "cacheDir");
                // The size is computed and formatted before the hop to the UI thread, so the
                // runnable built with code 28 gets only the finished string.
                final String formatSize = ViewUtils.formatSize(FileSizeUtils.getSize(cacheDir, true));
                settingsActivity.runOnUiThread(new DispatchRunnable(settingsActivity, 28, formatSize));
                return;
            }
            default: {
                final File cacheDir = settingsActivity.getCacheDir();
                ve1.f(cacheDir, "cacheDir");
                // The directory is removed before the UI runnable is queued, so that update can
                // only run after the delete call has returned.
                FileUtils.deleteRecursively(cacheDir);
                settingsActivity.runOnUiThread(new d_2(23, settingsActivity));
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
