/*
 * Runnable posted by the settings screen to update it. Each run reads the activity's state at that
 * moment, not values captured when the task was built. Both size actions write into TextViews of
 * the activity's binding, so they belong on the UI thread.
 */
package app.callbacks;

import android.widget.TextView;

import com.google.android.gms.internal.ads.ve1;

import java.io.File;

import app.files.FileUtils;
import ui.ViewUtils;

import photogallery.photo.gallery.professional.activities.SettingsActivity;

/**
 * Runnable with three actions: 0 refreshes the settings, 1 shows the cache folder size, and any
 * other value shows the measured recycle bin size.
 */
public final class SettingsTask implements Runnable {
    public final int action;
    public final SettingsActivity activity;

    public SettingsTask(SettingsActivity settingsActivity, int i) {
        this.action = i;
        this.activity = settingsActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        SettingsActivity settingsActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = SettingsActivity.REQUEST_CODE;
                ve1.g(settingsActivity, "this$0");
                settingsActivity.refreshSettings();
                break;
            case 1:
                ve1.g(settingsActivity, "this$0");
                int i3 = SettingsActivity.REQUEST_CODE;
                TextView textView = settingsActivity.getBinding().cacheSizeText;
                File cacheDir = settingsActivity.getCacheDir();
                ve1.f(cacheDir, "cacheDir");
                // The cache folder is measured synchronously on the running thread. A large cache
                // therefore delays this run by the full walk before the formatted size appears.
                textView.setText(ViewUtils.formatSize(FileUtils.folderSize(cacheDir, true)));
                break;
            default:
                ve1.g(settingsActivity, "this$0");
                int i4 = SettingsActivity.REQUEST_CODE;
                // Nothing is measured here: the text shows whatever recycleBinSize holds, so that
                // field must be filled before this task is posted.
                settingsActivity.getBinding().recycleBinSizeText.setText(ViewUtils.formatSize(settingsActivity.recycleBinSize));
                break;
        }
    }
}
