package foreground;

import androidx.work.ListenableWorker;

import futures.SettableResult;

/**
 * WorkManager's foreground-info task as DispatchRunnable case 17 reaches it: the worker asked for its
 * foreground info and the future of that step.
 */
public class ForegroundRunnable {
    public final SettableResult<Void> future = new SettableResult<>();
    public ListenableWorker worker;
}
