package db;

import android.content.Context;
import android.util.Log;

/**
 * A process-wide handler for uncaught exceptions: it logs the crash, then hands it on to the handler that was the
 * default before it, so the process still ends as it would have.
 */
public final class RegisteredHandler implements Thread.UncaughtExceptionHandler {
    private final Context context;
    private final HandlerOptions options;
    private Thread.UncaughtExceptionHandler previous;

    public RegisteredHandler(Context context, HandlerOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options;
    }

    /**
     * Makes this the default uncaught-exception handler. Returns false, and changes nothing, when a
     * RegisteredHandler is the default already.
     */
    public boolean install() {
        final Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current instanceof RegisteredHandler) {
            return false;
        }
        previous = current;
        Thread.setDefaultUncaughtExceptionHandler(this);
        return true;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        try {
            Log.e(options.logTag, "Uncaught exception in thread " + thread.getName() + " of " + context.getPackageName(), error);
        } catch (Throwable ignored) {
            // logging must never hide the original crash
        }
        if (previous != null) {
            previous.uncaughtException(thread, error);
        } else {
            // what the JVM prints when no default handler is set
            System.err.print("Exception in thread \"" + thread.getName() + "\" ");
            error.printStackTrace(System.err);
        }
    }
}
