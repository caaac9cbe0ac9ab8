package photogallery.photo.gallery.professional.models;

/**
 * One entry of a media grid list. The lists hold media (Medium) and may hold other entries, such
 * as section headers; callers tell them apart with instanceof.
 */
public abstract class ThumbnailItem {
}
