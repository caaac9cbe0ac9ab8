package app.work;

import futures.SettableResult;

/**
 * WorkManager's worker wrapper as DispatchRunnable case 15 reaches it (internal to the served
 * work-runtime, which runs its own): the future of the work's result.
 */
public class WorkRunner {
    public final SettableResult<Object> resultFuture = new SettableResult<>();
}
