/*
 * Declares the app's Room database as an abstract class with four DAO getters, six schema
 * migrations and a process-wide shared instance. Callers get the database through getInstance and
 * then reach the tables through the DAO getters. The concrete GalleryDatabase_Impl subclass, which
 * Room instantiates, implements those getters.
 */
package photogallery.photo.gallery.professional.databases;

import android.content.Context;

import androidx.room.Room;

import app.work.Migration;

import data.Database;

import app.gallery.FavoritesDialog;
import app.gallery.FavoritesManager;
import app.gallery.MediaListener;
import app.gallery.WidgetDao;

public abstract class GalleryDatabase extends Database {

    public abstract FavoritesManager getDirectoryDao();

    public abstract MediaListener getMediaDao();

    public abstract WidgetDao getWidgetDao();

    public abstract FavoritesDialog getFavoriteDao();

    /**
     * All six migrations are passed to the builder. When an existing file has an older schema
     * version, Room chains the matching migrations. If no path covers the versions, Room fails on
     * open instead of upgrading.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1);
    public static final Migration MIGRATION_2_3 = new Migration(2);
    public static final Migration MIGRATION_3_4 = new Migration(3);
    public static final Migration MIGRATION_4_5 = new Migration(4);
    public static final Migration MIGRATION_5_6 = new Migration(5);
    public static final Migration MIGRATION_6_7 = new Migration(6);

    /**
     * Shared instance; getInstance assigns it.
     */
    public static GalleryDatabase instance;

    /**
     * The app's database, "gallery.db", opened on the first call and kept in instance; later
     * calls return the same object.
     */
    public static synchronized GalleryDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is used so the shared instance does not keep a caller's
            // activity alive.
            instance = Room.databaseBuilder(context.getApplicationContext(), GalleryDatabase.class, "gallery.db")
                    .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7)
                    .build();
        }
        return instance;
    }

}
