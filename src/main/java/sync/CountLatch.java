package sync;

/**
 * A count-down of a bundled library as androidx.activity.d_2 code 10 reaches it: under lock, the
 * pending count, whether it was shut down, the error of an extra count-down, and finish at zero.
 */
public abstract class CountLatch {
    public final Object lock = new Object();
    public boolean shutDown;
    public int pendingCount;
    public Exception pendingError;

    /** Runs once the count reaches zero. */
    public abstract void finish();
}
