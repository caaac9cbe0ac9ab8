package app.gallery;

import data.Database;

import support.SqlStatement;

/**
 * The shared statements of the directories DAO (FavoritesManager), chosen by queryType:
 * 0 deletes one folder by path (executeWithKey), 1 updates a folder's cover, count, dates, size,
 * media types and sort value by path (executeUpdate), 2 renames a folder: cover, name and path
 * (executeReplace), 3 deletes the recycle bin folder (executeAll). Path matches ignore case.
 */
public final class DaoStatement extends SqlStatement {
    public final int queryType;

    public DaoStatement(Database database, int queryType) {
        super(database);
        this.queryType = queryType;
    }

    @Override
    public final String createQuery() {
        switch (queryType) {
            case 0:
                return "DELETE FROM directories WHERE path = ? COLLATE NOCASE";
            case 1:
                return "UPDATE OR REPLACE directories SET thumbnail = ?, media_count = ?, last_modified = ?, date_taken = ?, size = ?, media_types = ?, sort_value = ? WHERE path = ? COLLATE NOCASE";
            case 2:
                return "UPDATE OR REPLACE directories SET thumbnail = ?, filename = ?, path = ? WHERE path = ? COLLATE NOCASE";
            default:
                return "DELETE FROM directories WHERE path = 'recycle_bin'";
        }
    }
}
