package photogallery.photo.gallery.professional.databases;

import app.work.Migration;

import room.RoomDatabase;

import app.gallery.FavoritesDialog;
import app.gallery.FavoritesManager;
import app.gallery.MediaListener;
import app.gallery.WidgetDao;

/**
 * Room database for directories, media, widgets and favorites, with one DAO getter for each.
 */
public abstract class GalleryDatabase extends RoomDatabase {

    public abstract FavoritesManager getDirectoryDao();

    public abstract MediaListener getMediaDao();

    public abstract WidgetDao getWidgetDao();

    public abstract FavoritesDialog getFavoriteDao();

    /**
     * Each constant covers one version step from 1 up to 7. The constructor argument matches the
     * start version in the name.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1);
    public static final Migration MIGRATION_2_3 = new Migration(2);
    public static final Migration MIGRATION_3_4 = new Migration(3);
    public static final Migration MIGRATION_4_5 = new Migration(4);
    public static final Migration MIGRATION_5_6 = new Migration(5);
    public static final Migration MIGRATION_6_7 = new Migration(6);

    /**
     * Shared instance; it is not assigned in this class.
     */
    public static GalleryDatabase instance;

}
