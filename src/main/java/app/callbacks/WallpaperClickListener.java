/*
 * Handles the wallpaper screen's button clicks: action 0 starts cropping the current image
 * asynchronously, and any other action closes the activity.
 */
package app.callbacks;

import android.view.View;

import com.google.android.gms.internal.ads.ve1;

import ea.TaskExecutor;
import photogallery.photo.gallery.professional.activities.SetWallpaperActivity;
import app.sort.MainThreadRunner;

public final class WallpaperClickListener implements View.OnClickListener {
    public final int action;
    public final SetWallpaperActivity activity;

    public WallpaperClickListener(SetWallpaperActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SetWallpaperActivity activity = this.activity;
        // action is fixed by the constructor for the listener's life. Only 0 is singled out, so
        // every other value closes the screen.
        switch (action) {
            case 0: {
                int i = activity.pickRequestCode;
                ve1.g(activity, "this$0");
                TaskExecutor executor = MainThreadRunner.executor;
                // getCroppedImageAsync only starts the crop; nothing in this listener waits for or
                // handles its result.
                activity.getBinding().cropImageView.getCroppedImageAsync();
                break;
            }
            default: {
                int i2 = activity.pickRequestCode;
                ve1.g(activity, "this$0");
                activity.finish();
                break;
            }
        }
    }
}
