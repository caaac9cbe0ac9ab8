package app.sort;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.tasks.TaskQueue;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Runs work off the main thread (execute, and its other names run / runOnMainThread) and back on
 * it (post); the SDK-level checks the file code makes.
 */
public final class MainThreadRunner {
    public static final TaskQueue queue = new TaskQueue();
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /** The queue's executor under the name the shrunk code reads. */
    public static final ea.TaskExecutor executor = queue.executor::execute;

    /** Statics the shrunk code reads and drops (left from class set-up); never set. */
    public static kotlin.text.Regex pattern;
    public static kotlin.text.Regex regex;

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

    /** post for a function task (Function0): runs it on the main thread. */
    public static void post(Function0<?> task) {
        handler.post(task::invoke);
    }

    public static void run(Function0<?> task) {
        execute(task);
    }

    /** The callers' other name for execute: the job's work runs off the main thread too. */
    public static void runOnMainThread(Function0<?> task) {
        execute(task);
    }

    /** Android 11 (R) or later, where SD cards and Android/data need the storage access framework. */
    public static boolean isRPlus() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isRestricted() {
        return isRPlus();
    }

    public static boolean requiresStorageAccess() {
        return isRPlus();
    }

    /** Android 10 (Q) or later: scoped storage, so files are picked through the system picker. */
    public static boolean isScopedStorage() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static boolean shouldUseSystemPicker() {
        return isScopedStorage();
    }

    public static boolean useContentUri() {
        return isScopedStorage();
    }

    /**
     * The conflict choice for path in the copy/move choices map: a single "" entry applies to every
     * path, else the path's own entry, else 1 (skip).
     */
    public static int getPathCount(Map<?, ?> choices, String path) {
        Object value;
        if (choices.size() == 1 && choices.containsKey("")) {
            value = choices.get("");
        } else {
            value = choices.get(path);
        }
        return value instanceof Integer ? (Integer) value : 1;
    }
}
