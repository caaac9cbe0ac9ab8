package photogallery.photo.gallery.professional.models;

/**
 * A cover chosen for a folder: the folder path and the path of the picture shown for it. Stored
 * in the settings as a JSON list through Gson.
 */
public class AlbumCover {
    public String path;
    public String thumbnail;

    public AlbumCover(String path, String thumbnail) {
        this.path = path;
        this.thumbnail = thumbnail;
    }
}
