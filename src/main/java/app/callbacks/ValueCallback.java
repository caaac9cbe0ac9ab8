/*
 * accept joins its two arguments into a File under the given folder and resolves it through
 * FileHelper with the settings screen. It passes that file, with a MediaCallback of kind 5 holding
 * the values, to mg1.B, and returns Unit.
 */
package app.callbacks;

import java.io.File;
import java.util.LinkedHashMap;

import app.callbacks2.PairCallback;
import app.files.FileHelper;
import app.listener.MediaCallback;
import com.google.android.gms.internal.ads.mg1;
import photogallery.photo.gallery.professional.activities.SettingsActivity;

/**
 * Export with direct file access (action 0): values are written into path/filename
 * (MediaCallback 5, BaseActivity.writeEntries).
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
        // Both arguments must be Strings; any other type throws ClassCastException here.
        File file = new File((String) path, (String) filename);
        mg1.B(new MediaCallback(this.activity, 5, this.values), this.activity, FileHelper.resolveFile(file, this.activity), true);
        return kotlin.Unit.INSTANCE;
    }
}
