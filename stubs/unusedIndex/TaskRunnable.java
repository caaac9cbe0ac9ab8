// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package unusedIndex;

import android.app.Activity;

import com.google.android.gms.internal.ads.yd;

import errors.FailureHandler;
import handlers.SuccessHandler;
import privacy.RequestParams;

/** A consent info request; the stand-in sends none. */
public final class TaskRunnable implements Runnable {
    public TaskRunnable(yd requester, Activity activity, RequestParams params, SuccessHandler success, FailureHandler failure, int kind, int flags) {
    }

    @Override
    public void run() {
    }
}
