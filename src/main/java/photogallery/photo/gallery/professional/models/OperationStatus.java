package photogallery.photo.gallery.professional.models;

/**
 * Extra status that rename and file-operation callbacks pass next to their success flag.
 */
public enum OperationStatus {
    NONE
}
