package app.work;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * One version step of the gallery database, from startVersion to startVersion + 1. The schemas of
 * the older versions are not known here, so every step makes sure each current table and index
 * exists (OpenDelegate.createTables); tables already present are kept as they are.
 */
public final class Migration extends androidx.room.migration.Migration {

    public Migration(int startVersion) {
        super(startVersion, startVersion + 1);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        OpenDelegate.createTables(db);
    }
}
