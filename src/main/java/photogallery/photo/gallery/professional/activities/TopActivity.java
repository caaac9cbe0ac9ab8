package photogallery.photo.gallery.professional.activities;

import android.os.Bundle;

import app.callbacks.BaseMediaActivity;

/**
 * The folders screen, the home of the app.
 */
public final class TopActivity extends BaseMediaActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyTheme();
    }
}
