/*
 * Click handler for the start screen. Mode 0 asks for storage access in a way that depends on the
 * Android version, and any other mode simply finishes the activity.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.internal.ads.ve1;

import photogallery.photo.gallery.professional.activities.MainStartActivity;

public final class MainStartClickListener implements View.OnClickListener {
    public final MainStartActivity activity;
    public final int mode;

    public MainStartClickListener(MainStartActivity mainStartActivity, int i) {
        this.mode = i;
        this.activity = mainStartActivity;
    }

    @Override
    public final void onClick(View view) {
        MainStartActivity mainStartActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = MainStartActivity.REQUEST_CODE;
                ve1.g(mainStartActivity, "this$0");
                // On API 33 and higher, the two legacy storage permissions no longer grant media
                // access. The user is therefore sent to this app's details page in system settings
                // instead of being shown a permission dialog.
                if (Build.VERSION.SDK_INT >= 33) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The "package" scheme plus this app's package name targets the settings page
                    // for this app only.
                    Uri fromParts = Uri.fromParts("package", mainStartActivity.getPackageName(), null);
                    intent.setData(fromParts);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mainStartActivity.startActivity(intent);
                    return;
                }
                // Below API 33 the answer arrives in the activity's permission callback tagged
                // with the instance field requestCode, not the static REQUEST_CODE read above.
                ActivityCompat.requestPermissions(mainStartActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, mainStartActivity.requestCode);
                return;
            default:
                int i2 = MainStartActivity.REQUEST_CODE;
                ve1.g(mainStartActivity, "this$0");
                // Any mode other than 0 closes the start screen without asking for anything.
                mainStartActivity.finish();
                return;
        }
    }
}
