package photogallery.photo.gallery.professional.activities;

import app.callbacks.BaseMediaActivity;

/** Placeholder. */
public final class TopActivity2 extends BaseMediaActivity {
}
