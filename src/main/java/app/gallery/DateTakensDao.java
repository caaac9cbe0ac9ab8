package app.gallery;

import data.Database;

import media.MediaSourceRequest;

/**
 * The date_takens DAO: the database and the table's insertion adapter, which the date fix
 * (FixDateTakenTask) uses inside its own transaction. GalleryDatabase has no getter for it;
 * AppUtils.getDateTakensDao makes one.
 */
public final class DateTakensDao {
    public final Database database;
    public final MediaSourceRequest insertAdapter;

    public DateTakensDao(Database database) {
        this.database = database;
        this.insertAdapter = new MediaSourceRequest(this, database, MediaSourceRequest.DATE_TAKENS);
    }
}
