/*
 * Hands a bitmap that Glide has loaded to the Android print framework, and shows the failure as a
 * toast on the hosting viewer activity when loading fails. The constructor stores the host, the
 * PrintHelper, the image key and an action code, and every callback reads them from there.
 * onResourceReady passes the resource to printBitmap, which names the job from imageKey.
 * onLoadFailed builds the toast text from the exception. Both callbacks return false, so Glide
 * still delivers the result or the failure to the target as usual.
 */
package app.callbacks;

import android.graphics.Bitmap;

import com.google.android.gms.internal.ads.ve1;

import androidx.print.PrintHelper;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import app.helpers.AppUtils;
import photogallery.photo.gallery.professional.activities.ViewPagerActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerOnePictureActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerRecentActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity;

/**
 * Printing is identical for every `action`. The value matters only on failure, where it decides
 * which activity type the host is cast to. A host that does not match its action would throw
 * ClassCastException there.
 */
public final class ImageLoadListener implements RequestListener {
    /**
     * Any value other than 0, 1 or 2 takes the default branches. For example, both 3 and -1 end up
     * casting the host to ViewPagerShowAllActivity on failure.
     */
    public final int action;
    /**
     * Held only to show the failure toast. It must be an instance of the activity class that
     * matches action.
     */
    public final BaseMediaActivity host;
    public final PrintHelper printHelper;
    /**
     * The only input to the print job's name. It has no effect on which bitmap is printed.
     */
    public final String imageKey;

    public ImageLoadListener(BaseMediaActivity host, PrintHelper printHelper, String str, int action) {
        this.action = action;
        this.host = host;
        this.printHelper = printHelper;
        this.imageKey = str;
    }

    /**
     * The resource is cast to Bitmap without a check, so a request that loads any other type
     * throws ClassCastException here. Returning false leaves the event unconsumed, so the target
     * still receives the bitmap after the print job starts.
     */
    @Override // app.request.RequestListener
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.action) {
            case 0:
                printBitmap((Bitmap) resource, model, target, dataSource);
                return false;
            case 1:
                printBitmap((Bitmap) resource, model, target, dataSource);
                return false;
            case 2:
                printBitmap((Bitmap) resource, model, target, dataSource);
                return false;
            default:
                printBitmap((Bitmap) resource, model, target, dataSource);
                return false;
        }
    }

    /** The loaded bitmap goes to the print framework as a job named after imageKey's file name. */
    public final void printBitmap(Bitmap bitmap, Object model, Target target, DataSource dataSource) {
        int action = this.action;
        PrintHelper printer = this.printHelper;
        String imageKey = this.imageKey;
        switch (action) {
            case 0:
                ve1.g(model, "model");
                ve1.g(target, "target");
                ve1.g(dataSource, "dataSource");
                // The bitmap goes straight to PrintHelper without a size or null check. Print
                // settings and the dialog flow are left to PrintHelper as configured by whoever
                // built it.
                printer.printBitmap(com.bumptech.glide.c_2.y(imageKey), bitmap);
                return;
            case 1:
                ve1.g(model, "model");
                ve1.g(target, "target");
                ve1.g(dataSource, "dataSource");
                printer.printBitmap(com.bumptech.glide.c_2.y(imageKey), bitmap);
                return;
            case 2:
                ve1.g(model, "model");
                ve1.g(target, "target");
                ve1.g(dataSource, "dataSource");
                printer.printBitmap(com.bumptech.glide.c_2.y(imageKey), bitmap);
                return;
            default:
                ve1.g(model, "model");
                ve1.g(target, "target");
                ve1.g(dataSource, "dataSource");
                printer.printBitmap(com.bumptech.glide.c_2.y(imageKey), bitmap);
                return;
        }
    }

    /**
     * Returning false lets Glide go on to call the target's own failure handling after the toast.
     */
    @Override // app.request.RequestListener
    public final boolean onLoadFailed(GlideException loadException, Object model, Target target, boolean isFirstResource) {
        int action = this.action;
        // Fallback toast text. A null exception, or an exception whose localized message is null,
        // both produce an empty toast rather than a null argument.
        String str = "";
        String message = null;
        BaseMediaActivity baseMediaActivity = this.host;
        switch (action) {
            case 0: {
                ve1.g(target, "target");
                ViewPagerActivity viewPagerActivity = (ViewPagerActivity) baseMediaActivity;
                // Glide may pass a null exception, so the message is read only when one exists.
                if (loadException != null) {
                    message = loadException.getLocalizedMessage();
                }
                AppUtils.showToast(1, viewPagerActivity, message != null ? message : str);
                return false;
            }
            case 1: {
                ve1.g(target, "target");
                ViewPagerOnePictureActivity viewPagerOnePictureActivity = (ViewPagerOnePictureActivity) baseMediaActivity;
                if (loadException != null) {
                    message = loadException.getLocalizedMessage();
                }
                AppUtils.showToast(1, viewPagerOnePictureActivity, message != null ? message : str);
                return false;
            }
            case 2: {
                ve1.g(target, "target");
                ViewPagerRecentActivity viewPagerRecentActivity = (ViewPagerRecentActivity) baseMediaActivity;
                if (loadException != null) {
                    message = loadException.getLocalizedMessage();
                }
                AppUtils.showToast(1, viewPagerRecentActivity, message != null ? message : str);
                return false;
            }
            default: {
                ve1.g(target, "target");
                ViewPagerShowAllActivity viewPagerShowAllActivity = (ViewPagerShowAllActivity) baseMediaActivity;
                if (loadException != null) {
                    message = loadException.getLocalizedMessage();
                }
                AppUtils.showToast(1, viewPagerShowAllActivity, message != null ? message : str);
                return false;
            }
        }
    }
}
