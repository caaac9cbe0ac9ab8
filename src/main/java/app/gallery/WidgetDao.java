package app.gallery;

import data.Database;

import media.MediaSourceRequest;

import support.SqlStatement;

/**
 * The widgets DAO: the database, the "widgets" insertion adapter and three shared statements,
 * all set by GalleryDatabase_Impl.getWidgetDao(). No screen of the app reads or writes widgets
 * yet, so it has no methods.
 */
public final class WidgetDao {
    public Database database;
    public MediaSourceRequest insertionAdapter;
    public SqlStatement firstQuery;
    public SqlStatement secondQuery;
    public SqlStatement thirdQuery;
}
