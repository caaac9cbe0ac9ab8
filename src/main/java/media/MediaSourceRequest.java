/*
 * Room inserts gallery rows through this adapter. It asks createQuery for the SQL of the adapter's
 * kind, then calls bind on each entity to fill that statement's placeholders before running it.
 * kind chooses both the SQL and the bind layout, so the two switches must name the same columns in
 * the same order. The null-aware helpers at the end turn missing ids and texts into SQL NULL.
 */
package media;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import photogallery.photo.gallery.professional.models.DateTaken;
import photogallery.photo.gallery.professional.models.Directory;
import photogallery.photo.gallery.professional.models.Favorite;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.models.Widget;

/**
 * The insertion adapter of the gallery DAOs; kind picks the table: 8 directories (Directory),
 * 9 widgets (Widget), 10 media (Medium), 11 favorites (Favorite), 12 date_takens (DateTaken). A row whose unique column
 * (path, widget id, full path) is already present replaces the old row. A null id lets SQLite
 * pick a new one.
 */
public final class MediaSourceRequest extends EntityInsertionAdapter<Object> {
    /**
     * These five values are the only kinds that createQuery and bind accept; any other kind throws
     * IllegalArgumentException as soon as Room asks for the query.
     */
    public static final int DIRECTORIES = 8;
    public static final int WIDGETS = 9;
    public static final int MEDIA = 10;
    public static final int FAVORITES = 11;
    public static final int DATE_TAKENS = 12;

    /** The DAO that owns this adapter. */
    public final Object dao;
    public final int kind;

    /**
     * kind is fixed for the adapter's life, so one adapter serves one table. Every entity handed
     * to it must be of that table's class, or the cast in bind throws ClassCastException.
     */
    public MediaSourceRequest(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    /** insert(entities) under the date fix's name (FixDateTakenTask). */
    public void insertAll(Iterable<?> entities) {
        // Room's insert binds and runs the statement once per entity, so an empty iterable inserts
        // nothing.
        insert(entities);
    }

    @Override
    protected String createQuery() {
        // The column list of each statement fixes the 1-based placeholder order that the matching
        // bind case fills. Adding a column means changing both places and keeping the placeholder
        // count equal to the column count.
        switch (kind) {
            case DIRECTORIES:
                return "INSERT OR REPLACE INTO `directories` (`id`,`path`,`thumbnail`,`filename`,`media_count`,`last_modified`,`date_taken`,`size`,`location`,`media_types`,`sort_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case WIDGETS:
                return "INSERT OR REPLACE INTO `widgets` (`id`,`widget_id`,`folder_path`) VALUES (?,?,?)";
            case MEDIA:
                return "INSERT OR REPLACE INTO `media` (`id`,`filename`,`full_path`,`parent_path`,`last_modified`,`date_taken`,`size`,`type`,`video_duration`,`is_favorite`,`deleted_ts`,`media_store_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case FAVORITES:
                return "INSERT OR REPLACE INTO `favorites` (`id`,`full_path`,`filename`,`parent_path`) VALUES (?,?,?,?)";
            case DATE_TAKENS:
                return "INSERT OR REPLACE INTO `date_takens` (`id`,`full_path`,`filename`,`parent_path`,`date_taken`,`last_fixed`,`last_modified`) VALUES (?,?,?,?,?,?,?)";
            default:
                throw new IllegalArgumentException("Unknown insert kind " + kind);
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case DIRECTORIES: {
                Directory directory = (Directory) entity;
                // For example, a Directory with a null id and a null thumbnail binds NULL at
                // indexes 1 and 3; the eleven binds here match the eleven placeholders.
                bindId(statement, 1, directory.id);
                bindText(statement, 2, directory.path);
                bindText(statement, 3, directory.thumbnail);
                bindText(statement, 4, directory.name);
                statement.bindLong(5, directory.mediaCount);
                statement.bindLong(6, directory.modified);
                statement.bindLong(7, directory.taken);
                statement.bindLong(8, directory.size);
                statement.bindLong(9, directory.location);
                statement.bindLong(10, directory.types);
                bindText(statement, 11, directory.sortValue);
                return;
            }
            case WIDGETS: {
                Widget widget = (Widget) entity;
                bindId(statement, 1, widget.id);
                statement.bindLong(2, widget.widgetId);
                bindText(statement, 3, widget.folderPath);
                return;
            }
            case MEDIA: {
                Medium medium = (Medium) entity;
                bindId(statement, 1, medium.id);
                bindText(statement, 2, medium.name);
                bindText(statement, 3, medium.path);
                bindText(statement, 4, medium.parentPath);
                statement.bindLong(5, medium.dateModified);
                statement.bindLong(6, medium.dateTaken);
                statement.bindLong(7, medium.size);
                // type is the Medium.TYPE_ int, stored as a long.
                statement.bindLong(8, medium.type);
                statement.bindLong(9, medium.videoDuration);
                // The flag is stored as 1 or 0, so a favorite medium binds 1 at index 10.
                statement.bindLong(10, medium.isFavorite ? 1 : 0);
                statement.bindLong(11, medium.deletedTS);
                statement.bindLong(12, medium.mediaStoreId);
                return;
            }
            case FAVORITES: {
                Favorite favorite = (Favorite) entity;
                bindId(statement, 1, favorite.id);
                bindText(statement, 2, favorite.path);
                bindText(statement, 3, favorite.name);
                bindText(statement, 4, favorite.parentPath);
                return;
            }
            case DATE_TAKENS: {
                DateTaken dateTaken = (DateTaken) entity;
                bindId(statement, 1, dateTaken.id);
                bindText(statement, 2, dateTaken.path);
                bindText(statement, 3, dateTaken.name);
                bindText(statement, 4, dateTaken.parentPath);
                statement.bindLong(5, dateTaken.taken);
                statement.bindLong(6, dateTaken.lastFixed);
                statement.bindLong(7, dateTaken.lastModified);
                return;
            }
            // createQuery already rejects an unknown kind, so this case is reached only if bind is
            // called without that query.
            default:
                throw new IllegalArgumentException("Unknown insert kind " + kind);
        }
    }

    /**
     * A boxed id of null binds SQL NULL; otherwise the value is unboxed, so an id of 42 becomes
     * bindLong(index, 42).
     */
    private static void bindId(SupportSQLiteStatement statement, int index, Long id) {
        if (id == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, id);
        }
    }

    /**
     * A null text is bound as SQL NULL instead of being passed to bindString, so an empty column
     * never turns into the word "null".
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String text) {
        if (text == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, text);
        }
    }
}
