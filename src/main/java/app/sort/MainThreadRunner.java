package app.sort;

import android.os.Handler;
import android.os.Looper;

import app.tasks.TaskQueue;

import kotlin.jvm.functions.Function0;

/**
 * Runs work off the main thread (execute) and back on it (post).
 */
public final class MainThreadRunner {
    public static final TaskQueue queue = new TaskQueue();
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadRunner() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Runs task on a background thread, or on the queue when called from the main thread. */
    public static void execute(Function0<?> task) {
        if (isMainThread()) {
            queue.add(task::invoke);
        } else {
            task.invoke();
        }
    }

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }
}
