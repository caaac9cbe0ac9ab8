package photogallery.photo.gallery.professional.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.File;

/**
 * One folder of the folders grid and a row of the "directories" table: its cover thumbnail,
 * media count, newest dates, total size, storage location, the TYPE_ bits of Medium it holds and
 * its sort value. The special folders "favorites" and "recycle_bin" use those words as path.
 */
@Entity(tableName = "directories", indices = {@Index(value = {"path"}, unique = true)})
public class Directory {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public Long id;

    @ColumnInfo(name = "path")
    public String path;

    @ColumnInfo(name = "thumbnail")
    public String thumbnail;

    @ColumnInfo(name = "filename")
    public String name;

    @ColumnInfo(name = "media_count")
    public int mediaCount;

    @ColumnInfo(name = "last_modified")
    public long modified;

    @ColumnInfo(name = "date_taken")
    public long taken;

    @ColumnInfo(name = "size")
    public long size;

    @ColumnInfo(name = "location")
    public int location;

    @ColumnInfo(name = "media_types")
    public int types;

    @ColumnInfo(name = "sort_value")
    public String sortValue;

    /** Parent folder path, taken from path when the object is made; not stored. */
    @Ignore
    public String folder;

    /**
     * Set by the folder-view grouping, not stored: 1 opens the folder's media; any other value
     * opens its subfolders when folder view is on.
     */
    @Ignore
    public int kind;

    public Directory(Long id, String path, String thumbnail, String name, int mediaCount, long modified, long taken,
                     long size, int location, int types, String sortValue) {
        this.id = id;
        this.path = path;
        this.thumbnail = thumbnail;
        this.name = name;
        this.mediaCount = mediaCount;
        this.modified = modified;
        this.taken = taken;
        this.size = size;
        this.location = location;
        this.types = types;
        this.sortValue = sortValue;
        this.folder = new File(path).getParent();
    }

    public String getPath() {
        return path;
    }

    public boolean isRecycleBin() {
        return "recycle_bin".equals(path);
    }

    /** The favourites folder, which has no folder on storage. */
    public boolean isVirtual() {
        return "favorites".equals(path);
    }
}
