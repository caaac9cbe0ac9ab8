/*
 * Sets a loaded bitmap as the system wallpaper once the image target receives it. onImageReady
 * casts the resource to Bitmap and calls setWallpaper, which picks the activity type by variant: 0
 * MediaActivity, 1 MediaRecentActivity, any other TopActivity2. The result is marked RESULT_OK
 * only when WallpaperManager.setBitmap completes without an IOException.
 */
package app.callbacks;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

import app.imagetarget.SimpleImageTarget;
import com.bumptech.glide.request.transition.Transition;
import photogallery.photo.gallery.professional.activities.MediaActivity;
import photogallery.photo.gallery.professional.activities.MediaRecentActivity;
import photogallery.photo.gallery.professional.activities.TopActivity2;

public final class SetWallpaperTarget extends SimpleImageTarget {
    public final int variant;
    public final BaseMediaActivity activity;

    public SetWallpaperTarget(BaseMediaActivity baseMediaActivity, int i) {
        this.variant = i;
        this.activity = baseMediaActivity;
    }

    public final void setWallpaper(Bitmap bitmap) {
        int i = this.variant;
        BaseMediaActivity baseMediaActivity = this.activity;
        switch (i) {
            case 0:
                try {
                    // On an IOException the result is left unchanged and the error is dropped, but
                    // the activity is still finished below.
                    WallpaperManager.getInstance(((MediaActivity) baseMediaActivity).getApplicationContext()).setBitmap(bitmap);
                    ((MediaActivity) baseMediaActivity).setResult(Activity.RESULT_OK);
                } catch (IOException unused) {
                }
                ((MediaActivity) baseMediaActivity).finish();
                return;
            case 1:
                try {
                    WallpaperManager.getInstance(((MediaRecentActivity) baseMediaActivity).getApplicationContext()).setBitmap(bitmap);
                    ((MediaRecentActivity) baseMediaActivity).setResult(Activity.RESULT_OK);
                } catch (IOException unused2) {
                }
                ((MediaRecentActivity) baseMediaActivity).finish();
                return;
            default:
                try {
                    // This branch sets the wallpaper and the result but leaves the activity open.
                    WallpaperManager.getInstance(((TopActivity2) baseMediaActivity).getApplicationContext()).setBitmap(bitmap);
                    ((TopActivity2) baseMediaActivity).setResult(Activity.RESULT_OK);
                } catch (IOException unused3) {
                }
                return;
        }
    }

    @Override
    public final void onImageReady(Object obj, Transition imageTransition) {
        switch (this.variant) {
            case 0:
                setWallpaper((Bitmap) obj);
                return;
            case 1:
                setWallpaper((Bitmap) obj);
                return;
            default:
                setWallpaper((Bitmap) obj);
                return;
        }
    }
}
