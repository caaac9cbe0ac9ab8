package futures;

/** The outcome a BaseFuture keeps once it was cancelled; interrupt tells whether running work may be interrupted. */
public class Cancellation {
    public final boolean interrupt;

    public Cancellation(boolean interrupt) {
        this.interrupt = interrupt;
    }
}
