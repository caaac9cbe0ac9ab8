package db;

/**
 * Settings for a {@link RegisteredHandler}. The shrunk build kept no member of this type that the app reads, so it
 * holds only the log tag the handler writes under; {@link HandlerRegistry#defaultOptions} is the one the app uses.
 */
public final class HandlerOptions {
    public final String logTag;

    public HandlerOptions(String logTag) {
        this.logTag = logTag;
    }
}
