/*
 * A Room row linking a home-screen widget to its folder path. The unique index on widget_id allows
 * one row per widget. A null id is generated on insert.
 */
package photogallery.photo.gallery.professional.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A home-screen widget and the folder it shows, kept in the "widgets" table.
 */
@Entity(tableName = "widgets", indices = {@Index(value = {"widget_id"}, unique = true)})
public class Widget {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public Long id;

    @ColumnInfo(name = "widget_id")
    public int widgetId;

    @ColumnInfo(name = "folder_path")
    public String folderPath;

    public Widget(Long id, int widgetId, String folderPath) {
        this.id = id;
        this.widgetId = widgetId;
        this.folderPath = folderPath;
    }
}
