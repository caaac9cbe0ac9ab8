// The app's background task runner under a renamed name: execute hands the task to MainThreadRunner.
package app.threads;

import app.sort.MainThreadRunner;
import kotlin.jvm.functions.Function0;

public final class TaskRunner {
    private TaskRunner() {
    }

    public static void execute(Function0<?> task) {
        MainThreadRunner.execute(task);
    }

    /** execute for a Runnable: it runs off the main thread too. */
    public static void execute(Runnable task) {
        MainThreadRunner.execute(() -> {
            task.run();
            return null;
        });
    }
}
