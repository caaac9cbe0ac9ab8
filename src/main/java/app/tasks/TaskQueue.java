package app.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The background queue that the app's work runs on.
 */
public final class TaskQueue {
    public final ExecutorService executor = Executors.newCachedThreadPool();

    public final void add(Runnable task) {
        executor.execute(task);
    }
}
