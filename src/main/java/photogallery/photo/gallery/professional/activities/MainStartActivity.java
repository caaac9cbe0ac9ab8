package photogallery.photo.gallery.professional.activities;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;

import app.callbacks.BaseMediaActivity;
import app.callbacks.MainStartClickListener;
import app.input.content.ActionDispatcher;

import photogallery.photo.gallery.professional.R;

/**
 * The launcher. It asks for access to the pictures and videos; once both are granted it opens the
 * folders screen, otherwise it shows the permission prompt.
 */
public final class MainStartActivity extends BaseMediaActivity {
    public static final int REQUEST_CODE = 100;
    public final int requestCode = REQUEST_CODE;
    public boolean started;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyTheme();
        setContentView(R.layout.activity_main_start);
        findViewById(R.id.permission_allow).setOnClickListener(new MainStartClickListener(this, 0));
        findViewById(R.id.permission_close).setOnClickListener(new MainStartClickListener(this, 1));
        // ActionDispatcher.a opens the folders screen once both are granted, else shows the prompt.
        registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActionDispatcher(0, this))
                .launch(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"});
    }
}
