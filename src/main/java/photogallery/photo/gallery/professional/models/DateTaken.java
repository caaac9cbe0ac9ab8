package photogallery.photo.gallery.professional.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A date taken read from a file's EXIF data, kept in the "date_takens" table. lastFixed is the
 * time of the fix in seconds, lastModified the file's time in milliseconds.
 */
@Entity(tableName = "date_takens", indices = {@Index(value = {"full_path"}, unique = true)})
public class DateTaken {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public Long id;

    @ColumnInfo(name = "full_path")
    public String path;

    @ColumnInfo(name = "filename")
    public String name;

    @ColumnInfo(name = "parent_path")
    public String parentPath;

    @ColumnInfo(name = "date_taken")
    public long taken;

    @ColumnInfo(name = "last_fixed")
    public int lastFixed;

    @ColumnInfo(name = "last_modified")
    public long lastModified;

    public DateTaken(String path, String name, String parentPath, long taken, int lastFixed, long lastModified) {
        this.path = path;
        this.name = name;
        this.parentPath = parentPath;
        this.taken = taken;
        this.lastFixed = lastFixed;
        this.lastModified = lastModified;
    }
}
