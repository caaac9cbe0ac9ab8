package support;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A prepared statement shared by the calls of one DAO method: Room's SharedSQLiteStatement, with
 * obtain() handing on to acquire(). Each obtain() is paired with release(statement).
 */
public abstract class SqlStatement extends SharedSQLiteStatement {

    public SqlStatement(RoomDatabase database) {
        super(database);
    }

    public SupportSQLiteStatement obtain() {
        return acquire();
    }
}
