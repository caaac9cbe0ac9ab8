/*
 * Crops an image to the screen's aspect ratio for use as a wallpaper. The WALLPAPER_FLAG extra
 * only picks the button label: 2 gives lock screen, 3 gives home and lock, anything else gives
 * home. The image comes from the launching intent's data URI or, if there is none, from a PICK
 * request to OldMainActivity answered in onActivityResult. loadImageFromIntent accepts only file
 * and content URIs, loads the image into the crop view and locks the frame. onCropComplete then
 * passes a successful CropResult to an ActionTask through MainThreadRunner, or shows the error.
 */
package photogallery.photo.gallery.professional.activities;

import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.canhub.cropper.CropOverlayView;

import text.Strings;

import cropper.CropCompleteListener;
import cropper.CropResult;

import app.callbacks.ActionTask;
import app.callbacks.WallpaperClickListener;
import app.callbacks.BaseMediaActivity;
import callbacks.BindingInflater;

import photogallery.photo.gallery.professional.R;

import ui.ActivitySetWallpaperBinding;

import app.compat.Drawables;

import app.helpers.AppUtils;

import app.sort.MainThreadRunner;

import functions.BaseFunction;

public final class SetWallpaperActivity extends BaseMediaActivity implements CropCompleteListener {
    public final BaseFunction binding;
    /**
     * Set only by loadImageFromIntent; the later reads check it and throw through ve1.w if it is
     * missing.
     */
    public Uri imageUri;
    public WallpaperManager wallpaperManager;
    /**
     * Request code that marks the picker result in onActivityResult.
     */
    public final int pickRequestCode = 1;
    /**
     * -1 is the default when the extra is absent and falls through to the home-screen label.
     */
    public int wallpaperFlag = -1;

    public SetWallpaperActivity() {
        this.binding = mg1.X(new BindingInflater(this, 12));
    }

    public final ActivitySetWallpaperBinding getBinding() {
        return (ActivitySetWallpaperBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyTheme();
        setContentView(getBinding().root);
        this.wallpaperFlag = getIntent().getIntExtra("WALLPAPER_FLAG", -1);
        if (this.wallpaperFlag == 2) {
            getBinding().setWallpaperButton.setText(R.string.set_lock_screen);
        } else if (this.wallpaperFlag == 3) {
            getBinding().setWallpaperButton.setText(R.string.set_home_and_lock_screen);
        } else {
            getBinding().setWallpaperButton.setText(R.string.set_home_screen);
        }
        // When mg1.e(this) is true, setup stops here: no button listeners are attached and no
        // image is loaded.
        if (mg1.e(this)) {
            return;
        }
        getBinding().setWallpaperButton.setOnClickListener(new WallpaperClickListener(this, 0));
        getBinding().secondaryButton.setOnClickListener(new WallpaperClickListener(this, 1));
        Uri data = getIntent().getData();
        // An image passed in the intent is loaded directly; otherwise the picker is started and
        // the result arrives in onActivityResult.
        if (data != null) {
            Intent intent = getIntent();
            ve1.f(intent, "intent");
            loadImageFromIntent(intent);
            return;
        }
        // The picker is this app's own OldMainActivity, asked for any image type with the PICK
        // action.
        Intent intent2 = new Intent(getApplicationContext(), OldMainActivity.class);
        intent2.setAction("android.intent.action.PICK");
        intent2.setType("image/*");
        startActivityForResult(intent2, this.pickRequestCode);
    }

    @Override
    public final void onActivityResult(int i4, int i5, Intent intent) {
        // A cancel or a missing intent closes the screen, since there is nothing to crop; other
        // request codes are only passed on to super.
        if (i4 == this.pickRequestCode) {
            if (i5 != -1 || intent == null) {
                finish();
            } else {
                loadImageFromIntent(intent);
            }
        }
        super.onActivityResult(i4, i5, intent);
    }

    public final void loadImageFromIntent(Intent intent) {
        Uri data = intent.getData();
        ve1.d(data);
        this.imageUri = data;
        // Only "file" and "content" schemes pass. For example, an "http" URI shows the
        // unknown-location toast and finishes the activity.
        if (!ve1.c(data.getScheme(), "file")) {
            Uri uri = this.imageUri;
            if (uri == null) {
                ve1.w("uri");
                throw null;
            }
            if (!ve1.c(uri.getScheme(), "content")) {
                String string = getString(R.string.unknown_file_location);
                ve1.f(string, "getString(R.string.unknown_file_location)");
                AppUtils.showToast(this, string, null, Drawables.getDrawable(this, R.drawable.bg_toast_red), false);
                finish();
                return;
            }
        }
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        ve1.f(wallpaperManager, "getInstance(applicationContext)");
        this.wallpaperManager = wallpaperManager;
        CropImageView cropImageView = getBinding().cropImageView;
        // The listener is set before the async load, so the crop result is sure to reach
        // onCropComplete.
        cropImageView.setOnCropImageCompleteListener(this);
        Uri uri2 = this.imageUri;
        if (uri2 == null) {
            ve1.w("uri");
            throw null;
        }
        cropImageView.setImageUriAsync(uri2);
        // Lock the crop frame to the screen's aspect ratio
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The screen's pixel size becomes the ratio. For example, 1080 by 2400 locks the frame to
        // 1080:2400, which is 9:20.
        int i4 = displayMetrics.widthPixels;
        int i5 = displayMetrics.heightPixels;
        CropImageView cropImageView2 = getBinding().cropImageView;
        CropOverlayView cropOverlayView = cropImageView2.b;
        cropOverlayView.setAspectRatioX(i4);
        cropOverlayView.setAspectRatioY(i5);
        cropImageView2.setFixedAspectRatio(true);
    }

    @Override
    public final void onCropComplete(CropImageView cropImageView, CropResult cropResult) {
        // Ignores a crop result that arrives after the activity has been destroyed.
        if (isDestroyed()) {
            return;
        }
        Exception exc = cropResult.error;
        if (exc == null) {
            String string = getString(R.string.setting_wallpaper);
            ve1.f(string, "getString(R.string.setting_wallpaper)");
            AppUtils.showToast(this, string, null, Drawables.getDrawable(this, R.drawable.bg_toast_blue), false);
            // The toast appears before the work is queued, and the CropResult is handed over
            // together with 9 and this activity.
            MainThreadRunner.execute(new ActionTask(cropResult, 9, this));
            return;
        }
        // On failure the error message is added after the failed-edit text, and the activity stays
        // open.
        String s4 = Strings.concat(getString(R.string.image_editing_failed), ": ", exc.getMessage());
        AppUtils.showToast(this, s4, null, Drawables.getDrawable(this, R.drawable.bg_toast_red), false);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
