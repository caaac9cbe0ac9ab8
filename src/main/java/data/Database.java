package data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The app's Room database base: RoomDatabase, with the two calls the DAOs make under their own
 * names handed on to Room, and the open hook of its open helper delegate.
 */
public abstract class Database extends RoomDatabase {

    /** Throws when called on the main thread, unless the builder allowed main-thread queries. */
    public void checkNotMainThread() {
        assertNotMainThread();
    }

    /** Marks the current transaction successful, so endTransaction commits it. */
    public void markSuccessful() {
        setTransactionSuccessful();
    }

    /** Starts tracking table changes on the opened database, so observers hear of writes. */
    public void onDatabaseOpened(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }
}
