package app.callbacks;

import java.io.OutputStream;

import kotlin.jvm.functions.Function1;
import photogallery.photo.gallery.professional.activities.SettingsActivity;

/**
 * Gets the stream of the chosen export file (mg1.B); mode 0 writes the settings into it, as
 * SettingsPreferenceLambda mode 0 does.
 */
public final class SettingsResultCallback implements Function1<Object, Object> {
    public final SettingsActivity activity;
    public final int mode;

    public SettingsResultCallback(SettingsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object stream) {
        this.activity.exportSettings((OutputStream) stream);
        return kotlin.Unit.INSTANCE;
    }
}
