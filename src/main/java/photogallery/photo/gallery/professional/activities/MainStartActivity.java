package photogallery.photo.gallery.professional.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;

import app.callbacks.BaseMediaActivity;
import app.callbacks.MainStartClickListener;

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
        registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionResult)
                .launch(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"});
    }

    // The same steps as ActionDispatcher.a, the permission callback of the first commit, which comes
    // into the build with the rest of ActionDispatcher; this activity then hands the result to it.
    private void onPermissionResult(Map<String, Boolean> result) {
        if (!started && Boolean.TRUE.equals(result.get("android.permission.READ_MEDIA_IMAGES"))
                && Boolean.TRUE.equals(result.get("android.permission.READ_MEDIA_VIDEO"))) {
            startActivity(new Intent(this, TopActivity.class));
            finish();
            started = true;
            return;
        }
        if (!started) {
            ((LinearLayout) findViewById(R.id.request_permission_holder)).setVisibility(0);
        }
    }
}
