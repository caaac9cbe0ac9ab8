/*
 * Supplies the SQL text for favorites writes, picked by queryType: 0 updates a row's filename and
 * paths, 1 deletes one path, any other value deletes every row; path matches ignore case.
 */
package app.gallery;

import data.Database;

import support.SqlStatement;

public final class FavoriteSqlQuery extends SqlStatement {
    public final int queryType;

    public FavoriteSqlQuery(Database database, int queryType) {
        super(database);
        this.queryType = queryType;
    }

    @Override
    public final String createQuery() {
        int type = this.queryType;
        return type != 0 ? type != 1 ? "DELETE FROM favorites" : "DELETE FROM favorites WHERE full_path = ? COLLATE NOCASE" : "UPDATE OR REPLACE favorites SET filename = ?, full_path = ?, parent_path = ? WHERE full_path = ? COLLATE NOCASE";
    }
}
