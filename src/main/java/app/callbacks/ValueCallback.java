package app.callbacks;

import java.io.File;
import java.util.LinkedHashMap;

import app.callbacks2.PairCallback;
import app.files.FileHelper;
import com.google.android.gms.internal.ads.mg1;
import photogallery.photo.gallery.professional.activities.SettingsActivity;

/**
 * Export with direct file access (action 0): values become the activity's pending export, and
 * they are written into path/filename (SettingsResultCallback).
 */
public final class ValueCallback implements PairCallback {
    public final SettingsActivity activity;
    public final int action;
    public final LinkedHashMap<String, Object> values;

    public ValueCallback(SettingsActivity activity, int action, LinkedHashMap values) {
        this.activity = activity;
        this.action = action;
        this.values = values;
    }

    @Override
    public final Object accept(Object path, Object filename) {
        this.activity.pendingExportValues = this.values;
        File file = new File((String) path, (String) filename);
        mg1.B(new SettingsResultCallback(this.activity, 0), this.activity, FileHelper.resolveFile(file, this.activity), true);
        return app.core.Unit.INSTANCE;
    }
}
