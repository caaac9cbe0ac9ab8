package activities;

import app.actions.ResultRunnable;
import app.callbacks.BaseActivity;
import app.callbacks2.PairCallback;

/**
 * Posted to the UI thread with a rename's result code (FileActionCallback: 9 when the document is
 * missing or disagrees with the file system); reports it as ResultRunnable does.
 */
public final class ActivityCallbackRunnable implements Runnable {
    public final BaseActivity activity;
    public final int code;
    public final PairCallback callback;

    public ActivityCallbackRunnable(BaseActivity activity, int code, PairCallback callback) {
        this.activity = activity;
        this.code = code;
        this.callback = callback;
    }

    @Override
    public final void run() {
        new ResultRunnable(callback, code).run();
    }
}
