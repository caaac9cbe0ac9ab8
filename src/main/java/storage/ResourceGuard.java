package storage;

import java.io.Closeable;

/**
 * Room's auto-closer as androidx.activity.d_2 code 11 reaches it (internal to the served
 * room-runtime, which closes its own): under lock, whether the database is open, the tracker of
 * observed tables reset on close, and the database to close.
 */
public class ResourceGuard {
    public final Object lock = new Object();
    public boolean initialized;
    public Tracker tracker;
    public Closeable resource;

    /** Which tables are observed, and whether the tracker was closed. */
    public static class Tracker {
        public boolean[] flags;
        public boolean closed;
    }
}
