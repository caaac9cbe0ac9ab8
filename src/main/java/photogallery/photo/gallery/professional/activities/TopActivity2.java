package photogallery.photo.gallery.professional.activities;

import android.os.Bundle;

import app.callbacks.BaseMediaActivity;

/**
 * The all-photos home screen (chosen by show_all_photo_acvitity); a placeholder to grow.
 */
public final class TopActivity2 extends BaseMediaActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyTheme();
    }
}
