/*
 * Opens a single file from the show-all viewer. Mode 0 passes an array holding only the path,
 * through mp0.b, to mg1.x. Any other mode gets a content URI from mg1.D and builds a VIEW intent
 * with the file's MIME type, a read grant and extras for the receiving viewer. That intent is
 * started for a result under requestCodeViewer. If no app handles it, mg1.u0 is tried next, and a
 * red "no app found" toast appears only when that call returns false. invoke delegates to perform
 * in every mode.
 */
package app.callbacks;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.callbacks2.ThunkCallback;
import app.helpers.AppUtils;
import app.compat.Drawables;
import kotlin.Unit;
import app.toast.ToastBuilder;
import app.util.BaseTask;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.mp0;
import com.google.android.gms.internal.ads.ve1;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity;

public final class OpenMediaAction extends BaseTask implements ThunkCallback {
    public final ViewPagerShowAllActivity activity;
    public final String path;
    public final int mode;

    public OpenMediaAction(ViewPagerShowAllActivity activity, String str, int i) {
        super(0);
        this.mode = i;
        this.activity = activity;
        this.path = str;
    }

    public final void perform() {
        switch (this.mode) {
            case 0:
                ViewPagerShowAllActivity viewPagerShowAllActivity = this.activity;
                mg1.x(viewPagerShowAllActivity, mp0.b(new String[]{this.path}));
                return;
            default:
                String str = this.path;
                ViewPagerShowAllActivity viewPagerShowAllActivity2 = this.activity;
                // A null URI ends the action silently, with no intent and no message.
                Uri ur = mg1.D(viewPagerShowAllActivity2, str, "photogallery.photo.gallery.professional");
                if (ur != null) {
                    // The type is worked out from both the URI and the raw path, then paired with
                    // the URI in the intent.
                    String mimeType = AppUtils.getMimeType(viewPagerShowAllActivity2, ur, str);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setDataAndType(ur, mimeType);
                    // The receiving app can read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // These extras tell the receiver where the file came from and give the real
                    // file path next to the content URI.
                    intent.putExtra("is_from_gallery", true);
                    intent.putExtra("real_file_path_2", str);
                    int i = ViewPagerShowAllActivity.DEFAULT_FLAG;
                    // Only page 0 gets false here, so show_prev_item is true on every later page.
                    intent.putExtra("show_prev_item", viewPagerShowAllActivity2.getBinding().viewPager.getCurrentItem() != 0);
                    // show_next_item is false only when the current page equals the value mp0.k
                    // returns for the items list.
                    intent.putExtra("show_next_item", viewPagerShowAllActivity2.getBinding().viewPager.getCurrentItem() != mp0.k(viewPagerShowAllActivity2.items));
                    try {
                        // The outcome comes back to the activity's result callback under
                        // requestCodeViewer.
                        viewPagerShowAllActivity2.startActivityForResult(intent, viewPagerShowAllActivity2.requestCodeViewer);
                    } catch (ActivityNotFoundException unused) {
                        // Fallback when no activity matches the intent; the toast appears only if
                        // this also returns false.
                        if (!mg1.u0(viewPagerShowAllActivity2, intent, mimeType, ur)) {
                            Application application = viewPagerShowAllActivity2.getApplication();
                            ve1.f(application, "application");
                            ToastBuilder toastBuilder = new ToastBuilder(application, 7);
                            String string = viewPagerShowAllActivity2.getString(R.string.no_app_found);
                            ve1.f(string, "getString(R.string.no_app_found)");
                            Integer valueOf = Integer.valueOf(R.drawable.ic_toast_fail);
                            Application application2 = viewPagerShowAllActivity2.getApplication();
                            toastBuilder.show(string, valueOf, Drawables.getDrawable(application2, R.drawable.bg_toast_red), false);
                        }
                    } catch (Exception e) {
                        // Any other failure is passed to AppUtils.showError, and the viewer stays
                        // where it was.
                        AppUtils.showError(viewPagerShowAllActivity2, e);
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Both branches are identical; the mode only matters inside perform.
        switch (this.mode) {
            case 0:
                perform();
                return Unit.INSTANCE;
            default:
                perform();
                return Unit.INSTANCE;
        }
    }
}
