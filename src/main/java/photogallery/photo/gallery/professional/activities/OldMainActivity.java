package photogallery.photo.gallery.professional.activities;

import android.content.Intent;
import android.os.Bundle;

import app.callbacks.BaseMediaActivity;

/**
 * The main screen under its older name, which the set-wallpaper screen asks to pick a picture
 * (ACTION_PICK image/*): it hands the request on to the folders screen, whose pick comes back to
 * the caller.
 */
public final class OldMainActivity extends BaseMediaActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = new Intent(getIntent());
        intent.setClass(this, TopActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }
}
