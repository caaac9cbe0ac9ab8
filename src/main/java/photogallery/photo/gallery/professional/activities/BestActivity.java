package photogallery.photo.gallery.professional.activities;

import app.callbacks.BaseMediaActivity;

/**
 * The "best" screen, host of BestFragment (a grid of the cached media): the fragment marks here
 * that its view was made.
 */
public class BestActivity extends BaseMediaActivity {
    public boolean fragmentViewCreated;
}
