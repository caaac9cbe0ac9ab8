package photogallery.photo.gallery.professional.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One photo or video: a row of the "media" table and an entry of the media grids and viewers.
 * type holds one of the TYPE_ constants; deletedTS is non-zero while the file is in the recycle
 * bin.
 */
@Entity(tableName = "media", indices = {@Index(value = {"full_path"}, unique = true)})
public class Medium extends ThumbnailItem {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_GIF = 4;
    public static final int TYPE_RAW = 8;
    public static final int TYPE_SVG = 16;
    public static final int TYPE_PORTRAIT = 32;

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public Long id;

    @ColumnInfo(name = "filename")
    public String name;

    @ColumnInfo(name = "full_path")
    public String path;

    @ColumnInfo(name = "parent_path")
    public String parentPath;

    @ColumnInfo(name = "last_modified")
    public long dateModified;

    @ColumnInfo(name = "date_taken")
    public long dateTaken;

    @ColumnInfo(name = "size")
    public long size;

    @ColumnInfo(name = "type")
    public int type;

    @ColumnInfo(name = "video_duration")
    public int videoDuration;

    @ColumnInfo(name = "is_favorite")
    public boolean isFavorite;

    @ColumnInfo(name = "deleted_ts")
    public long deletedTS;

    @ColumnInfo(name = "media_store_id")
    public long mediaStoreId;

    public Medium(Long id, String name, String path, String parentPath, long dateModified, long dateTaken, long size,
                  int type, int videoDuration, boolean isFavorite, long deletedTS, long mediaStoreId) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.parentPath = parentPath;
        this.dateModified = dateModified;
        this.dateTaken = dateTaken;
        this.size = size;
        this.type = type;
        this.videoDuration = videoDuration;
        this.isFavorite = isFavorite;
        this.deletedTS = deletedTS;
        this.mediaStoreId = mediaStoreId;
    }

    public boolean isImage() {
        return type == TYPE_IMAGE;
    }

    public boolean isVideo() {
        return type == TYPE_VIDEO;
    }

    public boolean isGif() {
        return type == TYPE_GIF;
    }

    public boolean isRaw() {
        return type == TYPE_RAW;
    }

    public boolean isSvg() {
        return type == TYPE_SVG;
    }

    public boolean isPortrait() {
        return type == TYPE_PORTRAIT;
    }

    public boolean isHeic() {
        String lower = name.toLowerCase(Locale.ROOT);
        return lower.endsWith(".heic") || lower.endsWith(".heif");
    }

    /** A dot-named file, which the gallery treats as hidden. */
    public boolean isHidden() {
        return name.startsWith(".");
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isInRecycleBin() {
        return deletedTS != 0L;
    }

    /** Only plain images can be opened in the editor. */
    public boolean isNotEditable() {
        return !isImage();
    }

    /** Selection key of the media grids. */
    public int getKey() {
        return path.hashCode();
    }

    /** Thumbnail cache key: changes when the file is modified or resized. */
    public String getSignature() {
        return path + "-" + dateModified + "-" + size;
    }

    public AlbumInfo toFileItem() {
        return new AlbumInfo(path, name, false, 0, size, dateModified);
    }

    public AlbumInfo toAlbumInfo() {
        return toFileItem();
    }

    /** The media among a grid's items (headers left out), as the screens store them in the database. */
    public static ArrayList<Medium> of(List<?> items) {
        ArrayList<Medium> media = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof Medium) {
                media.add((Medium) item);
            }
        }
        return media;
    }
}
