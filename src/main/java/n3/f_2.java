/*
 * Bridges the platform SQLiteOpenHelper to a SupportSQLiteOpenHelper.Callback. Every lifecycle
 * hook, and the corruption handler given to the superclass, wraps the raw SQLiteDatabase in a
 * fresh FrameworkSQLiteDatabase, stores that wrapper in dbRef.value, and forwards it with the same
 * version numbers. The helper's schema version is taken from callback.version.
 */
package n3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import e.t0_2;

/**
 * androidx.sqlite's framework SQLiteOpenHelper (internal to the served sqlite-framework) under its
 * shrunk name: hands each SQLiteOpenHelper step on to the support callback with the database
 * wrapped in a FrameworkSQLiteDatabase, the last one kept in dbRef.
 */
public class f_2 extends SQLiteOpenHelper {
    private final t0_2 dbRef;
    private final SupportSQLiteOpenHelper.Callback callback;

    public f_2(Context context, String name, t0_2 dbRef, SupportSQLiteOpenHelper.Callback callback, boolean allowDataLossOnRecovery) {
        // The error-handler lambda is built before any field is assigned, so it captures the
        // constructor's own dbRef and callback and calls the static wrap. The null factory selects
        // the platform's default cursor factory.
        super(context, name, null, callback.version, db -> callback.onCorruption(wrap(dbRef, db)));
        this.dbRef = dbRef;
        this.callback = callback;
    }

    /**
     * Each call makes a new wrapper and overwrites dbRef.value, so dbRef always holds the one from
     * the latest hook.
     */
    private static SupportSQLiteDatabase wrap(t0_2 dbRef, SQLiteDatabase db) {
        FrameworkSQLiteDatabase wrapped = new FrameworkSQLiteDatabase(db);
        dbRef.value = wrapped;
        return wrapped;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(wrap(dbRef, db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(dbRef, db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(dbRef, db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(wrap(dbRef, db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(dbRef, db));
    }
}
