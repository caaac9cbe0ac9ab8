/*
 * Runs one settings-screen operation, chosen by the action number fixed at construction. Cases 0
 * to 2 measure or clear storage and hand their results to DispatchRunnable 27 or SettingsTask.
 * Cases 3, 4, 5 and 8 change views without posting, so those must be invoked on the UI thread.
 * Cases 6 and 7 only start activities. Every number above 7 takes the show-hidden-media toggle
 * path.
 */
package app.callbacks;

import android.content.Intent;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.mp0;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.actions.PathUtils;
import app.dispatch.DispatchRunnable;
import app.dispatch.PrefsWriter;
import photogallery.photo.gallery.professional.helpers.Config;
import app.files.FileUtils;
import app.helpers.AppUtils;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.ExcludedFoldersActivity;
import photogallery.photo.gallery.professional.activities.HiddenFoldersActivity;
import photogallery.photo.gallery.professional.activities.SettingsActivity;
import ui.ViewUtils;

/**
 * No-argument callback. invoke() runs performAction() and returns the unit value. Cases 0 to 2 pass
 * their results to the UI thread through runOnUiThread.
 */
public final class SettingsActionCallback extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Fixed at construction; picks the performAction case each time invoke runs.
     */
    public final int action;
    public final SettingsActivity activity;
    public SettingsActionCallback(SettingsActivity settingsActivity, int i) {
        super(0);
        this.action = i;
        this.activity = settingsActivity;
    }
	public final void performAction() {
        switch (this.action) {
        case 0:
            SettingsActivity settingsActivity = this.activity;
            File cacheDir = settingsActivity.getCacheDir();
            Intrinsics.checkNotNullExpressionValue(cacheDir, "cacheDir");
            // The cache size is formatted here and posted as a string to DispatchRunnable 27.
            String cacheSize = ViewUtils.formatSize(FileUtils.folderSize(cacheDir, true));
            settingsActivity.runOnUiThread(new DispatchRunnable(settingsActivity, 27, cacheSize));
            break;
        case 1:
            SettingsActivity settingsActivity2 = this.activity;
            File file = settingsActivity2.getCacheDir();
            Intrinsics.checkNotNullExpressionValue(file, "cacheDir");
            // The boolean result of deleteRecursively is ignored, so SettingsTask 1 is posted even
            // if some files could not be removed.
            kotlin.io.FilesKt.deleteRecursively(file);
            settingsActivity2.runOnUiThread(new SettingsTask(settingsActivity2, 1));
            break;
        case 2:
            SettingsActivity settingsActivity3 = this.activity;
            try {
                ArrayList<Medium> arrayList = AppUtils.getMediaDao(settingsActivity3).getDeletedMedia();     // recycle_bin
                ArrayList arrayList2 = new ArrayList(ea.e_2.j0(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Medium mediaItem = (Medium) it.next();
                    long j = mediaItem.size;
                    // A stored size of 0 falls back to the length of the recycle-bin file built
                    // from the path with its recycle_bin prefix removed. File.length gives 0 for a
                    // missing file. For example, sizes 100 and 0, with that file 50 bytes long,
                    // sum to 150.
                    if (j == 0) {
                        String relativePath = kotlin.text.StringsKt.removePrefix(mediaItem.path, "recycle_bin");
                        File file2 = new File(mp0.t(relativePath, PathUtils.getRecycleBinPath(settingsActivity3)));
                        j = file2.length();
                    }
                    arrayList2.add(Long.valueOf(j));
                }
                settingsActivity3.recycleBinSize = kotlin.collections.CollectionsKt.sumOfLong(arrayList2);
            } catch (Exception unused) {
            }
            // Posted even after an exception, in which case recycleBinSize keeps its previous
            // value.
            settingsActivity3.runOnUiThread(new SettingsTask(settingsActivity3, 2));
            break;
        case 3:
	    mg1.r(this.activity, null);
	    // After mg1.r the stored size and the label are reset to zero without measuring again.
	    this.activity.recycleBinSize = 0L;
	    this.activity.getBinding().recycleBinSizeText.setText(ViewUtils.formatSize(0L));
	    break;
        case 4:
            SettingsActivity settingsActivity4 = this.activity;
            // Folder style 1 shows the square label; any other value shows rounded corners.
            settingsActivity4.getBinding().folderStyleText.setText(settingsActivity4.getString((AppUtils.getTrashRepository(settingsActivity4).getFolderStyle() == 1) ? R.string.square : R.string.rounded_corners));
            break;
        case 5:
            SettingsActivity settingsActivity5 = this.activity;
            // Toggling first means the saved value is the switch's new state. For example, off
            // becomes on and true is written to keep_last_modified.
            settingsActivity5.getBinding().keepLastModifiedSwitch.toggle();
            Config repository = AppUtils.getTrashRepository(settingsActivity5);
            boolean isChecked = settingsActivity5.getBinding().keepLastModifiedSwitch.isChecked();
            PrefsWriter.putBoolean(repository.prefs, "keep_last_modified", isChecked);
            break;
        case 6:
            SettingsActivity settingsActivity6 = this.activity; // Start ExcludedFoldersActivity
            Intent intent = new Intent(settingsActivity6, ExcludedFoldersActivity.class);
            settingsActivity6.startActivity(intent);
            break;
        case 7:
            SettingsActivity settingsActivity8 = this.activity; // Start HiddenFoldersActivity
            Intent intent2 = new Intent(settingsActivity8, HiddenFoldersActivity.class);
            settingsActivity8.startActivity(intent2);
            break;
        default:
            // Every action other than 0 to 7 lands here and repeats case 5's toggle-then-save
            // order for show_hidden_media.
            SettingsActivity settingsActivity9 = this.activity;
            settingsActivity9.getBinding().showHiddenMediaSwitch.toggle();
            Config repository2 = AppUtils.getTrashRepository(settingsActivity9);
            boolean isChecked2 = settingsActivity9.getBinding().showHiddenMediaSwitch.isChecked();
            PrefsWriter.putBoolean(repository2.prefs, "show_hidden_media", isChecked2);
            break;
        }
    }

    @Override
    public final Object invoke() {
        performAction();
        return kotlin.Unit.INSTANCE;
    }
}
