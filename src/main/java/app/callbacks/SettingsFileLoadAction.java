/*
 * Opens the file at a picked path and hands the stream to the settings activity, which loads one
 * preference from it. Mode 0 loads the file loading priority and any other mode loads the screen
 * rotation. SettingsPreferenceLambda creates these with modes 0 and 1 and posts them through
 * MainThreadRunner. invoke runs the load and returns Unit.
 */
package app.callbacks;

public final class SettingsFileLoadAction extends app.util.BaseTask implements app.callbacks2.ThunkCallback {
    public final int mode;
    public final photogallery.photo.gallery.professional.activities.SettingsActivity activity;
    public final String path;

    public SettingsFileLoadAction(photogallery.photo.gallery.professional.activities.SettingsActivity settingsActivity, String str, int mode) {
        super(0);
        this.mode = mode;
        this.activity = settingsActivity;
        this.path = str;
    }

    public final void loadStream() {
        try {
            int value = this.mode;
            photogallery.photo.gallery.professional.activities.SettingsActivity settingsActivity = this.activity;
            String str = this.path;
            switch (value) {
                case 0:
                    // A missing or unreadable file throws FileNotFoundException here, and the
                    // catch below rethrows it unchanged.
                    java.io.FileInputStream fileInputStream = new java.io.FileInputStream(new java.io.File(str));
                    int requestCode = photogallery.photo.gallery.professional.activities.SettingsActivity.REQUEST_CODE;
                    settingsActivity.loadFileLoadingPriority(fileInputStream);
                    return;
                default:
                    java.io.FileInputStream fileInputStream2 = new java.io.FileInputStream(new java.io.File(str));
                    int requestCode2 = photogallery.photo.gallery.professional.activities.SettingsActivity.REQUEST_CODE;
                    settingsActivity.loadScreenRotation(fileInputStream2);
                    return;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // app.callbacks2.ThunkCallback
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        loadStream();
        return unit;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
