/*
 * Receives results for the settings screen and routes each one by mode. Mode 0 exports settings to
 * the given OutputStream. Mode 1 and any mode outside 0 to 4 store an Integer preference and
 * refresh its label. Modes 2 and 3 load a preference from a picked file path. Mode 4 may click the
 * reset button. The expected value type depends on the mode (OutputStream, Integer, String or
 * Number), and a value of the wrong type throws ClassCastException.
 */
package app.callbacks;

import java.io.OutputStream;

public final class SettingsPreferenceLambda extends app.util.BaseTask implements app.callbacks2.ValueCallback {
    /**
     * Checked in onResult and again inside applyPreference and onPathPicked, so one value fixes
     * the whole route.
     */
    public final int mode;
    public final photogallery.photo.gallery.professional.activities.SettingsActivity activity;

    public SettingsPreferenceLambda(photogallery.photo.gallery.professional.activities.SettingsActivity settingsActivity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = settingsActivity;
    }

    /**
     * Reached for mode 1 and for modes outside 0 to 4. Mode 1 writes file_loading_priority and the
     * others write screen_rotation. Example: mode 5 with value 2 stores 2 under screen_rotation
     * and updates screenRotationText.
     */
    public final void applyPreference(Object preference) {
        int value = this.mode;
        photogallery.photo.gallery.professional.activities.SettingsActivity settingsActivity = this.activity;
        switch (value) {
            case 1:
                com.google.android.gms.internal.ads.ve1.g(preference, "it");
                photogallery.photo.gallery.professional.helpers.Config repository = app.helpers.AppUtils.getRepository(settingsActivity);
                // A value that is not an Integer throws ClassCastException on this cast.
                Integer num = (Integer) preference;
                app.dispatch.PrefsWriter.putInt(repository.prefs, "file_loading_priority", num.intValue());
                int requestCode = photogallery.photo.gallery.professional.activities.SettingsActivity.REQUEST_CODE;
                settingsActivity.getBinding().fileLoadingPriorityText.setText(settingsActivity.getFileLoadingPriorityLabel());
                return;
            default:
                com.google.android.gms.internal.ads.ve1.g(preference, "it");
                photogallery.photo.gallery.professional.helpers.Config repository2 = app.helpers.AppUtils.getRepository(settingsActivity);
                Integer num2 = (Integer) preference;
                app.dispatch.PrefsWriter.putInt(repository2.prefs, "screen_rotation", num2.intValue());
                int requestCode2 = photogallery.photo.gallery.professional.activities.SettingsActivity.REQUEST_CODE;
                settingsActivity.getBinding().screenRotationText.setText(settingsActivity.getScreenRotationLabel());
                return;
        }
    }

    @Override // app.callbacks2.ValueCallback
    public final Object onResult(Object obj) {
        int value = this.mode;
        photogallery.photo.gallery.professional.activities.SettingsActivity settingsActivity = this.activity;
        switch (value) {
            case 0:
                int requestCode = photogallery.photo.gallery.professional.activities.SettingsActivity.REQUEST_CODE;
                // The stream comes from the caller, and a value of any other type fails on the
                // cast.
                settingsActivity.exportSettings((OutputStream) obj);
                return kotlin.Unit.INSTANCE;
            case 1:
                applyPreference(obj);
                return kotlin.Unit.INSTANCE;
            case 2:
                onPathPicked((String) obj);
                return kotlin.Unit.INSTANCE;
            case 3:
                onPathPicked((String) obj);
                return kotlin.Unit.INSTANCE;
            case 4:
                ((Number) obj).intValue();
                // The reset button is clicked only when getDisplayMode returns 0; otherwise this
                // mode does nothing.
                if (app.helpers.AppUtils.getRepository(settingsActivity).getDisplayMode() == 0) {
                    int requestCode2 = photogallery.photo.gallery.professional.activities.SettingsActivity.REQUEST_CODE;
                    settingsActivity.getBinding().resetButton.callOnClick();
                }
                return kotlin.Unit.INSTANCE;
            default:
                applyPreference(obj);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Mode 2 posts a load of the file loading priority (SettingsFileLoadAction mode 0), while mode
     * 3 and any other mode post a load of the screen rotation (mode 1).
     */
    public final void onPathPicked(String str) {
        int value = this.mode;
        photogallery.photo.gallery.professional.activities.SettingsActivity settingsActivity = this.activity;
        switch (value) {
            case 2:
                com.google.android.gms.internal.ads.ve1.g(str, "it");
                app.sort.MainThreadRunner.post(new SettingsFileLoadAction(settingsActivity, str, 0));
                return;
            default:
                com.google.android.gms.internal.ads.ve1.g(str, "it");
                app.sort.MainThreadRunner.post(new SettingsFileLoadAction(settingsActivity, str, 1));
                return;
        }
    }
}
