package db;

/**
 * The process-wide holder of the installed {@link RegisteredHandler}. The library it came from could not be
 * identified from the shrunk build; App installs one handler into {@link #instance} at start-up and never
 * installs a second.
 */
public final class HandlerRegistry {
    public static final HandlerRegistry instance = new HandlerRegistry();
    public static final HandlerOptions defaultOptions = new HandlerOptions("App");

    /** The installed handler, or null before App's start-up. */
    public volatile RegisteredHandler handler;

    private HandlerRegistry() {
    }
}
