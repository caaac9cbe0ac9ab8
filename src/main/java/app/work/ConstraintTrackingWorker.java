package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import futures.SettableResult;

/**
 * WorkManager's constraint-tracking worker as the app's merged tasks reach it (androidx.activity.d_2
 * code 13, DispatchRunnable case 18); work-runtime's own worker of that name is a coroutine worker
 * without these fields. f is the lock over g (constraints turned
 * unmet), future the result, delegate the worker it runs, e its parameters.
 */
public abstract class ConstraintTrackingWorker extends ListenableWorker {
    public final Object f = new Object();
    public volatile boolean g;
    public final SettableResult<ListenableWorker.Result> future = new SettableResult<>();
    public ListenableWorker delegate;
    public final WorkerParameters e;

    public ConstraintTrackingWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.e = params;
    }
}
