package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import futures.SettableResult;
import kotlinx.coroutines.Job;

/**
 * WorkManager's coroutine worker as androidx.activity.d_2 code 12 reaches it (the served
 * work-runtime's keeps these private): e is the job doing the work, f the future of its result; a
 * cancelled future cancels the job.
 */
public abstract class CoroutineWorker extends ListenableWorker {
    public Job e;
    public final SettableResult<ListenableWorker.Result> f = new SettableResult<>();

    public CoroutineWorker(Context context, WorkerParameters params) {
        super(context, params);
    }
}
