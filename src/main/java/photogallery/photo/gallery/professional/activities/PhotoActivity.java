package photogallery.photo.gallery.professional.activities;

/** The entry for pictures that other apps send (ACTION_VIEW, image/*): the viewer of sent files. */
public final class PhotoActivity extends PhotoVideoActivity {
}
