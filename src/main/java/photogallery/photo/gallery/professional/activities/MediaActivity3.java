package photogallery.photo.gallery.professional.activities;

import android.os.Bundle;

import app.callbacks.BaseMediaActivity;

/**
 * The vault album's media grid (opened by PinActivity with extra directory = the vault folder); a
 * placeholder to grow.
 */
public final class MediaActivity3 extends BaseMediaActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyTheme();
    }
}
