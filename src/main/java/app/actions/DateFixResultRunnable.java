/*
 * Runs on the UI thread after a date-taken fix has finished. When showToast is set, it shows a
 * success or error toast, chosen by the shared UpdateResult flag. It then invokes the completion
 * callback if there is one. FixDateTakenTask posts it with runOnUiThread once its batch and
 * database work is done.
 */
package app.actions;

import android.content.Context;

import com.google.android.gms.internal.ads.ve1;

import app.callbacks2.ThunkCallback;
import app.helpers.AppUtils;
import app.callbacks.BaseActivity;
import app.util.UpdateResult;

import photogallery.photo.gallery.professional.R;

public final class DateFixResultRunnable implements Runnable {
    public final boolean showToast;
    public final BaseActivity context;
    public final UpdateResult didUpdateFile;
    public final ThunkCallback onFinished;

    public DateFixResultRunnable(boolean showToast, BaseActivity activity, UpdateResult updateResult, ThunkCallback onComplete) {
        this.showToast = showToast;
        context = activity;
        didUpdateFile = updateResult;
        onFinished = onComplete;
    }

    @Override
    public final void run() {
        Context context = this.context;
        ve1.g(context, "$this_fixDateTaken");
        UpdateResult didUpdateFile = this.didUpdateFile;
        ve1.g(didUpdateFile, "$didUpdateFile");
        boolean z = this.showToast;
        if (z) {
            // The flag is read when run executes, not when the runnable is built. So a change
            // FixDateTakenTask makes before posting, such as clearing the flag after a failed
            // final batch, decides which message appears.
            String string = context.getString(didUpdateFile.value ? R.string.dates_fixed_successfully : R.string.unknown_error_occurred);
            ve1.f(string, "getString(id)");
            AppUtils.showToast(0, context, string);
        }
        ThunkCallback callback = this.onFinished;
        // onFinished may be null. The toast still appears in that case.
        if (callback != null) {
            callback.invoke();
        }
    }
}
