package futures;

/** A cancelled future's outcome under the name WorkManager's merged tasks use for it. */
public final class CancelledState extends Cancellation {
    public CancelledState(boolean interrupt) {
        super(interrupt);
    }
}
