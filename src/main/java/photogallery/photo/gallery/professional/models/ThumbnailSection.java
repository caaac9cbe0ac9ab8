package photogallery.photo.gallery.professional.models;

/**
 * Section header of a grouped media list (a date, a month, a file type or a folder), written by
 * grouping.MediaGrouper before the media of its group.
 */
public class ThumbnailSection extends ThumbnailItem {
    public final String title;

    public ThumbnailSection(String title) {
        this.title = title;
    }
}
