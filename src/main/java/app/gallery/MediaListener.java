package app.gallery;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import data.Database;

import media.MediaSourceRequest;

import photogallery.photo.gallery.professional.models.Medium;

import support.SqlStatement;

/**
 * The media DAO: the "media" table caches the media found on storage, and holds the recycle bin's
 * entries (deleted_ts != 0, full path under "recycle_bin"). Path matches ignore case. Call it off
 * the main thread.
 */
public final class MediaListener {
    public final Database database;
    public final MediaSourceRequest insertAdapter;
    /** UPDATE full_path, deleted_ts by full_path. */
    public final SqlStatement moveStatement;
    /** DELETE one row by full_path. */
    public final SqlStatement deleteStatement;
    /** DELETE every recycle bin row. */
    public final SqlStatement clearRecycleBinStatement;
    /** UPDATE date_taken by full_path. */
    public final SqlStatement dateTakenStatement;

    public MediaListener(Database database) {
        this.database = database;
        this.insertAdapter = new MediaSourceRequest(this, database, MediaSourceRequest.MEDIA);
        this.moveStatement = new Statement(database, "UPDATE OR REPLACE media SET full_path = ?, deleted_ts = ? WHERE full_path = ? COLLATE NOCASE");
        this.deleteStatement = new Statement(database, "DELETE FROM media WHERE full_path = ? COLLATE NOCASE");
        this.clearRecycleBinStatement = new Statement(database, "DELETE FROM media WHERE deleted_ts != 0");
        this.dateTakenStatement = new Statement(database, "UPDATE media SET date_taken = ? WHERE full_path = ? COLLATE NOCASE");
    }

    /** Inserts the media, replacing rows with the same full path. */
    public void insert(Medium... media) {
        insertAll(Arrays.asList(media));
    }

    public void insertAll(List<Medium> media) {
        database.checkNotMainThread();
        database.beginTransaction();
        try {
            insertAdapter.insert(media);
            database.markSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** The rows whose full path is path (none or one). */
    public ArrayList<Medium> getMediaByPath(String path) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM media WHERE full_path = ? COLLATE NOCASE", 1);
        bindText(query, 1, path);
        return readMedia(query);
    }

    /** The recycle bin's entries deleted before the time deletedBefore. */
    public ArrayList<Medium> listOlderThan(long deletedBefore) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM media WHERE deleted_ts != 0 AND deleted_ts < ?", 1);
        query.bindLong(1, deletedBefore);
        return readMedia(query);
    }

    /** The recycle bin's entries. */
    public ArrayList<Medium> getDeletedMedia() {
        return readMedia(RoomSQLiteQuery.acquire("SELECT * FROM media WHERE deleted_ts != 0", 0));
    }

    /**
     * Gives the row at oldPath the full path newPath and the deletion time deletedTS: moving a
     * file into the recycle bin passes the time, restoring it passes 0.
     */
    public void addRecord(String newPath, String oldPath, long deletedTS) {
        database.checkNotMainThread();
        SupportSQLiteStatement statement = moveStatement.obtain();
        bindText(statement, 1, newPath);
        statement.bindLong(2, deletedTS);
        bindText(statement, 3, oldPath);
        execute(moveStatement, statement);
    }

    /** Deletes the rows of the given media, matched by full path. */
    public void deleteMedia(Medium... media) {
        database.checkNotMainThread();
        database.beginTransaction();
        try {
            for (Medium medium : media) {
                SupportSQLiteStatement statement = deleteStatement.obtain();
                try {
                    bindText(statement, 1, medium.path);
                    statement.executeUpdateDelete();
                } finally {
                    deleteStatement.release(statement);
                }
            }
            database.markSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Deletes the row whose full path is path. */
    public void removeByPath(String path) {
        database.checkNotMainThread();
        SupportSQLiteStatement statement = deleteStatement.obtain();
        bindText(statement, 1, path);
        execute(deleteStatement, statement);
    }

    /** Sets the date taken of the row at path (after the date was fixed from the file's EXIF data). */
    public void updateDateTaken(String path, long dateTaken) {
        database.checkNotMainThread();
        SupportSQLiteStatement statement = dateTakenStatement.obtain();
        statement.bindLong(1, dateTaken);
        bindText(statement, 2, path);
        execute(dateTakenStatement, statement);
    }

    public void removeRecords(List<Medium> media) {
        deleteMedia(media.toArray(new Medium[0]));
    }

    /** Deletes every recycle bin entry. */
    public void clearRecycleBin() {
        database.checkNotMainThread();
        execute(clearRecycleBinStatement, clearRecycleBinStatement.obtain());
    }

    /** Writes the database's log into its main file, so the rows written so far are in it. */
    public void flush() {
        database.checkNotMainThread();
        Cursor cursor = database.query("PRAGMA wal_checkpoint(FULL)", null);
        cursor.close();
    }

    private void execute(SqlStatement owner, SupportSQLiteStatement statement) {
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.markSuccessful();
        } finally {
            database.endTransaction();
            owner.release(statement);
        }
    }

    private ArrayList<Medium> readMedia(RoomSQLiteQuery query) {
        database.checkNotMainThread();
        Cursor cursor = database.query(query);
        try {
            int id = cursor.getColumnIndexOrThrow("id");
            int name = cursor.getColumnIndexOrThrow("filename");
            int path = cursor.getColumnIndexOrThrow("full_path");
            int parentPath = cursor.getColumnIndexOrThrow("parent_path");
            int modified = cursor.getColumnIndexOrThrow("last_modified");
            int taken = cursor.getColumnIndexOrThrow("date_taken");
            int size = cursor.getColumnIndexOrThrow("size");
            int type = cursor.getColumnIndexOrThrow("type");
            int duration = cursor.getColumnIndexOrThrow("video_duration");
            int favorite = cursor.getColumnIndexOrThrow("is_favorite");
            int deleted = cursor.getColumnIndexOrThrow("deleted_ts");
            int mediaStoreId = cursor.getColumnIndexOrThrow("media_store_id");
            ArrayList<Medium> media = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                media.add(new Medium(cursor.isNull(id) ? null : cursor.getLong(id), cursor.getString(name),
                        cursor.getString(path), cursor.getString(parentPath), cursor.getLong(modified),
                        cursor.getLong(taken), cursor.getLong(size), cursor.getInt(type), cursor.getInt(duration),
                        cursor.getInt(favorite) != 0, cursor.getLong(deleted), cursor.getLong(mediaStoreId)));
            }
            return media;
        } finally {
            cursor.close();
            query.release();
        }
    }

    private static void bindText(androidx.sqlite.db.SupportSQLiteProgram program, int index, String text) {
        if (text == null) {
            program.bindNull(index);
        } else {
            program.bindString(index, text);
        }
    }

    /** A shared statement with fixed SQL. */
    private static final class Statement extends SqlStatement {
        private final String sql;

        Statement(Database database, String sql) {
            super(database);
            this.sql = sql;
        }

        @Override
        protected String createQuery() {
            return sql;
        }
    }
}
