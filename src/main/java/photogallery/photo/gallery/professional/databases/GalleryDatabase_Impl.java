/*
 * Concrete Room database. It tells Room which five tables to watch for changes, builds the SQLite
 * open helper, and declares that no auto-migrations or type converters are needed. It also hands
 * out one lazily created instance of each DAO. Each DAO getter uses double-checked locking on this
 * object: a volatile read returns an existing DAO without locking. Otherwise the getter takes the
 * lock, checks the field again and builds the DAO once. Every DAO receives this database object,
 * so they all work through the same instance.
 */
package photogallery.photo.gallery.professional.databases;

import app.work.OpenDelegate;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import media.MediaSourceRequest;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.gallery.FavoriteSqlQuery;
import app.gallery.FavoritesDialog;
import app.gallery.FavoritesManager;
import app.gallery.MediaListener;
import app.gallery.WidgetDao;

public final class GalleryDatabase_Impl extends GalleryDatabase {

    /**
     * volatile makes a DAO written inside the synchronized block visible to threads that read the
     * field without taking the lock.
     */
    public volatile FavoritesManager directoryDao;
    public volatile MediaListener mediaDao;
    public volatile WidgetDao widgetDao;
    public volatile FavoritesDialog favoriteDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap shadowTablesMap = new HashMap<>(0);
        final HashMap viewTables = new HashMap<>(0);
        // Writes to any of these five tables notify observers registered with the tracker. The
        // empty maps mean no shadow tables or views are involved.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "directories", "media", "widgets", "date_takens", "favorites");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // Room compares the first hash string with the identity stored in an existing database
        // file and refuses to open it on a mismatch.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenDelegate(this, 10, 1), "ab52f87250e6c2262329edcee6b7240f", "f0705a8a838fc57c99e6a71abcef909f");
        final Configuration _sqliteConfig = new Configuration(config.context, config.name, _openCallback, false, false);
        // The helper comes from the factory in the configuration, so the factory given to the
        // builder decides how SQLite is opened.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // There are no auto-migrations, so upgrades rely only on the manual migrations added in
        // GalleryDatabase.getInstance.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO is listed with an empty list, meaning none of them needs a type converter.
        final HashMap<Class<?>, List<Class<?>>> daoClassesMap = new HashMap<>();
        daoClassesMap.put(MediaListener.class, Collections.emptyList());
        daoClassesMap.put(FavoritesDialog.class, Collections.emptyList());
        daoClassesMap.put(FavoritesManager.class, Collections.emptyList());
        daoClassesMap.put(WidgetDao.class, Collections.emptyList());
        return daoClassesMap;
    }

    /** Deletes every row of the five tables. */
    @Override
    public final void clearAllTables() {
        // false tells Room that none of the tables has foreign keys, so it clears them without
        // toggling foreign-key enforcement.
        performClear(false, "directories", "media", "widgets", "date_takens", "favorites");
    }

    @Override
    public final FavoritesManager getDirectoryDao() {
        // Fast path: once the field is set, the DAO is returned without locking.
        if (directoryDao != null) {
            return directoryDao;
        } else {
            synchronized (this) {
                // The field is checked again under the lock because another thread may have
                // created the DAO while this one waited.
                if (directoryDao == null)
                    directoryDao = new FavoritesManager(GalleryDatabase_Impl.this);

                return directoryDao;
            }
        }
    }

    @Override
    public final MediaListener getMediaDao() {
        if (mediaDao != null) {
            return mediaDao;
        } else {
            synchronized (this) {
                if (mediaDao == null)
                    mediaDao = new MediaListener(GalleryDatabase_Impl.this);

                return mediaDao;
            }
        }
    }

    @Override
    public final WidgetDao getWidgetDao() {
        if (widgetDao != null) {
            return widgetDao;
        } else {
            synchronized (this) {
                if (widgetDao == null) {
                    // The DAO is wired with its insertion adapter and three prepared queries
                    final WidgetDao dao = new WidgetDao();
                    // All fields are set on a local object before it is stored in widgetDao. This
                    // way a thread on the lock-free path never sees a partly wired DAO.
                    dao.database = GalleryDatabase_Impl.this;
                    dao.insertionAdapter = new MediaSourceRequest(dao, GalleryDatabase_Impl.this, 9);
                    dao.firstQuery = new FavoriteSqlQuery(GalleryDatabase_Impl.this, 0);
                    dao.secondQuery = new FavoriteSqlQuery(GalleryDatabase_Impl.this, 1);
                    dao.thirdQuery = new FavoriteSqlQuery(GalleryDatabase_Impl.this, 2);
                    widgetDao = dao;
                }

                return widgetDao;
            }
        }
    }

    @Override
    public final FavoritesDialog getFavoriteDao() {
        if (favoriteDao != null) {
            return favoriteDao;
        } else {
            synchronized (this) {
                if (favoriteDao == null) {
                    favoriteDao = new FavoritesDialog(GalleryDatabase_Impl.this);
                }
                return favoriteDao;
            }
        }
    }
}
