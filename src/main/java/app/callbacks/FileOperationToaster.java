/*
 * Shows the result of a copy or move as a toast and then settles the host activity's
 * pendingCallback. The message depends on three facts: copy or move, complete or partial, and one
 * item or several. Partial results get the red background and fail icon, and complete ones the
 * green background and ok icon. showCopyResult hands the destination path to the pendingCallback
 * stored before the operation started and then clears it, while showCopyFailed clears it without
 * calling it. If nothing was stored, no callback runs.
 */
package app.callbacks;

public final class FileOperationToaster {
    /**
     * Typed as BaseActivity for its pendingCallback field, although the constructor accepts a
     * BaseMediaActivity.
     */
    public final BaseActivity activity;

    public FileOperationToaster(BaseMediaActivity baseMediaActivity) {
        this.activity = baseMediaActivity;
    }

    public final void showCopyFailed() {
        android.app.Application application = this.activity.getApplication();
        com.google.android.gms.internal.ads.ve1.f(application, "application");
        app.toast.ToastBuilder toastBuilder = new app.toast.ToastBuilder(application, 7);
        String string = this.activity.getString(photogallery.photo.gallery.professional.R.string.copy_move_failed);
        com.google.android.gms.internal.ads.ve1.f(string, "getString(R.string.copy_move_failed)");
        Integer num = photogallery.photo.gallery.professional.R.drawable.ic_toast_fail;
        toastBuilder.show(string, num, app.compat.Drawables.getDrawable(this.activity.getApplication(), photogallery.photo.gallery.professional.R.drawable.bg_toast_red), false);
        // The callback is dropped without being called, so the waiting caller receives no path
        // after a failure.
        this.activity.pendingCallback = null;
    }

    /**
     * Example: isCopy false, complete true and single false select moving_success with the green
     * background. single matters only when complete is true.
     */
    public final void showCopyResult(boolean isCopy, boolean complete, String destinationPath, boolean single) {
        com.google.android.gms.internal.ads.ve1.g(destinationPath, "destinationPath");
        if (isCopy) {
            // A partial copy always uses the red fail style and the partial message, whatever
            // single says.
            if (!complete) {
                app.toast.ToastBuilder toastBuilder = new app.toast.ToastBuilder(this.activity.getApplication(), 7);
                String string = this.activity.getString(photogallery.photo.gallery.professional.R.string.copying_success_partial);
                com.google.android.gms.internal.ads.ve1.f(string, "getString(R.string.copying_success_partial)");
                Integer num = photogallery.photo.gallery.professional.R.drawable.ic_toast_fail;
                toastBuilder.show(string, num, app.compat.Drawables.getDrawable(this.activity.getApplication(), photogallery.photo.gallery.professional.R.drawable.bg_toast_red), false);
            } else if (single) {
                app.toast.ToastBuilder toastBuilder2 = new app.toast.ToastBuilder(this.activity.getApplication(), 7);
                String string2 = this.activity.getString(photogallery.photo.gallery.professional.R.string.copying_success_one);
                com.google.android.gms.internal.ads.ve1.f(string2, "getString(R.string.copying_success_one)");
                Integer num2 = photogallery.photo.gallery.professional.R.drawable.ic_toast_ok;
                toastBuilder2.show(string2, num2, app.compat.Drawables.getDrawable(this.activity.getApplication(), photogallery.photo.gallery.professional.R.drawable.bg_toast_green), false);
            } else {
                app.toast.ToastBuilder toastBuilder3 = new app.toast.ToastBuilder(this.activity.getApplication(), 7);
                String string3 = this.activity.getString(photogallery.photo.gallery.professional.R.string.copying_success);
                com.google.android.gms.internal.ads.ve1.f(string3, "getString(R.string.copying_success)");
                Integer num3 = photogallery.photo.gallery.professional.R.drawable.ic_toast_ok;
                toastBuilder3.show(string3, num3, app.compat.Drawables.getDrawable(this.activity.getApplication(), photogallery.photo.gallery.professional.R.drawable.bg_toast_green), false);
            }
        } else if (!complete) {
            app.toast.ToastBuilder toastBuilder4 = new app.toast.ToastBuilder(this.activity.getApplication(), 7);
            String string4 = this.activity.getString(photogallery.photo.gallery.professional.R.string.moving_success_partial);
            com.google.android.gms.internal.ads.ve1.f(string4, "getString(R.string.moving_success_partial)");
            Integer num4 = photogallery.photo.gallery.professional.R.drawable.ic_toast_fail;
            toastBuilder4.show(string4, num4, app.compat.Drawables.getDrawable(this.activity.getApplication(), photogallery.photo.gallery.professional.R.drawable.bg_toast_red), false);
        } else if (single) {
            app.toast.ToastBuilder toastBuilder5 = new app.toast.ToastBuilder(this.activity.getApplication(), 7);
            String string5 = this.activity.getString(photogallery.photo.gallery.professional.R.string.moving_success_one);
            com.google.android.gms.internal.ads.ve1.f(string5, "getString(R.string.moving_success_one)");
            Integer num5 = photogallery.photo.gallery.professional.R.drawable.ic_toast_ok;
            toastBuilder5.show(string5, num5, app.compat.Drawables.getDrawable(this.activity.getApplication(), photogallery.photo.gallery.professional.R.drawable.bg_toast_green), false);
        } else {
            app.toast.ToastBuilder toastBuilder6 = new app.toast.ToastBuilder(this.activity.getApplication(), 7);
            String string6 = this.activity.getString(photogallery.photo.gallery.professional.R.string.moving_success);
            com.google.android.gms.internal.ads.ve1.f(string6, "getString(R.string.moving_success)");
            Integer num6 = photogallery.photo.gallery.professional.R.drawable.ic_toast_ok;
            toastBuilder6.show(string6, num6, app.compat.Drawables.getDrawable(this.activity.getApplication(), photogallery.photo.gallery.professional.R.drawable.bg_toast_green), false);
        }
        // Read after the toast is shown; a null callback is skipped, but the field is still
        // cleared below.
        app.callbacks2.ValueCallback valueCallback = this.activity.pendingCallback;
        if (valueCallback != null) {
            valueCallback.onResult(destinationPath);
        }
        // Cleared so that a later result cannot call the same callback a second time.
        this.activity.pendingCallback = null;
    }
}
