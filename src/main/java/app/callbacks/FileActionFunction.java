/*
 * Runs one of two actions on a file path for the single-picture viewer, chosen by type when the
 * object is invoked as a thunk. Type 0 passes the path, wrapped in a one-element array by mp0.b,
 * to mg1.x. Any other type resolves a content Uri for the path and launches an external VIEW
 * activity for result. Extras on that intent tell the receiver whether earlier and later pages
 * exist. A failed launch ends in a toast rather than an exception.
 */
package app.callbacks;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.mp0;
import com.google.android.gms.internal.ads.ve1;

import app.util.BaseTask;
import app.callbacks2.ThunkCallback;
import kotlin.Unit;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.ViewPagerOnePictureActivity;
import app.compat.Drawables;
import app.helpers.AppUtils;
import app.toast.ToastBuilder;

public final class FileActionFunction extends BaseTask implements ThunkCallback {

    public final int type;
    public final ViewPagerOnePictureActivity activity;
    public final String path;

    public final void perform() {
        int i = this.type;
        ViewPagerOnePictureActivity viewPagerOnePictureActivity = this.activity;
        switch (i) {
            case 0:
                mg1.x(viewPagerOnePictureActivity, mp0.b(new String[]{this.path}));
                return;
            default:
                // The Uri comes from mg1.D with the path and the app package string; when it is
                // null the method returns without launching anything or telling the user.
                Uri uri = mg1.D(viewPagerOnePictureActivity, this.path, "photogallery.photo.gallery.professional");
                if (uri != null) {
                    String mimeType = AppUtils.getMimeType(viewPagerOnePictureActivity, uri, this.path);
                    Intent intent = new Intent();
                    String filePath = this.path;
                    ViewPagerOnePictureActivity pictureActivity = this.activity;
                    intent.setAction("android.intent.action.VIEW");
                    intent.setDataAndType(uri, mimeType);
                    // The receiving app can read the URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra("is_from_gallery", true);
                    intent.putExtra("real_file_path_2", filePath);
                    int flag = ViewPagerOnePictureActivity.DEFAULT_FLAG;
                    // Both flags compare against the pager's current page: show_prev_item is false
                    // only on page 0, and show_next_item is false only when the page equals mp0.k
                    // of the item list.
                    intent.putExtra("show_prev_item", pictureActivity.getBinding().viewPager.getCurrentItem() != 0);
                    intent.putExtra("show_next_item", pictureActivity.getBinding().viewPager.getCurrentItem() != mp0.k(pictureActivity.items));
                    try {
                        // Launched with the activity's requestCode field, so the result comes back
                        // tagged with that code.
                        pictureActivity.startActivityForResult(intent, pictureActivity.requestCode);
                        return;
                    } catch (ActivityNotFoundException e) {
                        // When no activity matches, mg1.u0 is given the intent, MIME type and Uri;
                        // the red no_app_found toast is shown only if it returns false.
                        if (!mg1.u0(pictureActivity, intent, mimeType, uri)) {
                            Application application = pictureActivity.getApplication();
                            ve1.f(application, "application");
                            ToastBuilder toastBuilder = new ToastBuilder(application, 7);
                            String string = pictureActivity.getString(R.string.no_app_found);
                            ve1.f(string, "getString(R.string.no_app_found)");
                            toastBuilder.show(string, Integer.valueOf(R.drawable.ic_toast_fail), Drawables.getDrawable(pictureActivity.getApplication(), R.drawable.bg_toast_red), false);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        AppUtils.showErrorToast(pictureActivity, e);
                        return;
                    }
                }
                return;
        }
    }

    public FileActionFunction(ViewPagerOnePictureActivity activity, String path, int type) {
        super(0);
        this.type = type;
        this.activity = activity;
        this.path = path;
    }

    /**
     * Both branches call perform and return Unit, so type only matters inside perform.
     */
    @Override
    public final Object invoke() {
        int i = this.type;
        Unit result = Unit.INSTANCE;
        switch (i) {
            case 0:
                perform();
                return result;
            default:
                perform();
                return result;
        }
    }
}
