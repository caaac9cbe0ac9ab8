/*
 * A Room row per favourite file: the unique index on full_path allows one row per path. A null id
 * lets Room generate it on insert.
 */
package photogallery.photo.gallery.professional.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A favourite file, kept in the "favorites" table by path.
 */
@Entity(tableName = "favorites", indices = {@Index(value = {"full_path"}, unique = true)})
public class Favorite {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public Long id;

    @ColumnInfo(name = "full_path")
    public String path;

    @ColumnInfo(name = "filename")
    public String name;

    @ColumnInfo(name = "parent_path")
    public String parentPath;

    public Favorite(Long id, String path, String name, String parentPath) {
        this.id = id;
        this.path = path;
        this.name = name;
        this.parentPath = parentPath;
    }
}
