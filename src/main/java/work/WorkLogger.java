package work;

import android.util.Log;

import androidx.work.Logger;

/**
 * WorkManager's logger under its renamed name: hands debug and error on to androidx.work.Logger;
 * minLevel is WorkManager's default minimum logging level.
 */
public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public final int minLevel = Log.INFO;

    private WorkLogger() {
    }

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Logger.get().debug(tag, message);
    }

    public void error(String tag, String message) {
        Logger.get().error(tag, message);
    }
}
