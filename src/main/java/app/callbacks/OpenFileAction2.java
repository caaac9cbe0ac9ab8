/*
 * Runs one of three file actions for the pager viewer when invoked with no arguments, chosen by
 * kind. Kinds 0 and the default pass the single path to mg1.x, and the default then finishes the
 * activity. Kind 1 turns the path into a Uri and opens it in an external viewer through an
 * ACTION_VIEW intent started for a result. The intent carries the real path and flags saying
 * whether pages exist before or after the current one. If no app can open it and the mg1.u0
 * fallback also fails, a red toast is shown. Any other failure goes to AppUtils.handleError.
 */
package app.callbacks;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.mp0;
import com.google.android.gms.internal.ads.ve1;

import app.callbacks2.ThunkCallback;
import kotlin.Unit;
import app.helpers.AppUtils;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.ViewPagerActivity;
import app.compat.Drawables;
import app.toast.ToastBuilder;
import app.util.BaseTask;

public final class OpenFileAction2 extends BaseTask implements ThunkCallback {
    public final ViewPagerActivity activity;
    public final String path;
    public final int kind;

    public OpenFileAction2(ViewPagerActivity viewerActivity, String path, int kind) {
        super(0);
        this.kind = kind;
        this.activity = viewerActivity;
        this.path = path;
    }

    @Override
    public final Object invoke() {
        Unit value = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ViewPagerActivity openPrivateFile = this.activity;
                // The path is wrapped by mp0.b before the call; this branch leaves the activity
                // open, unlike the default branch.
                mg1.x(openPrivateFile, mp0.b(new String[]{this.path}));
                break;
            case 1:
                // A null Uri skips the whole branch quietly: no intent is sent and no toast
                // appears.
                Uri uri = mg1.D(this.activity, this.path, "photogallery.photo.gallery.professional");
                if (uri != null) {
                    // The MIME type is resolved from both the Uri and the raw path and is reused
                    // in the ActivityNotFoundException fallback below.
                    String mimeType = AppUtils.resolveMimeType(this.activity, uri, this.path);
                    ViewPagerActivity viewerActivity = this.activity;
                    String filePath = this.path;

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, mimeType);
                    // The receiving app can read the Uri.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra("is_from_gallery", true);
                    intent.putExtra("real_file_path_2", filePath);
                    // False only on the first page; at page index 0 the receiving viewer is told
                    // there is no previous item.
                    intent.putExtra("show_prev_item", viewerActivity.getBinding().viewPager.getCurrentItem() != 0);
                    // False only when the current page index equals the value mp0.k derives from
                    // mediaItems.
                    intent.putExtra("show_next_item", viewerActivity.getBinding().viewPager.getCurrentItem() != mp0.k(viewerActivity.mediaItems));

                    try {
                        // The result returns under REQUEST_CODE_VIEWER, so the activity can tell
                        // this viewer's return apart from other requests.
                        viewerActivity.startActivityForResult(intent, viewerActivity.REQUEST_CODE_VIEWER);
                    } catch (ActivityNotFoundException e) {

                        // The fallback gets the same intent, MIME type and Uri; the no-app toast
                        // appears only when it returns false.
                        if (!mg1.u0(viewerActivity, intent, mimeType, uri)) {
                            Application application = viewerActivity.getApplication();
                            ve1.f(application, "application");
                            ToastBuilder toastHelper = new ToastBuilder(application, 7);

                            String noAppFound = viewerActivity.getString(R.string.no_app_found);
                            ve1.f(noAppFound, "getString(R.string.no_app_found)");
                            (toastHelper).show(noAppFound, Integer.valueOf(R.drawable.ic_toast_fail), Drawables.get(viewerActivity.getApplication(), R.drawable.bg_toast_red), false);
                        }
                    } catch (Exception e2) {
                        // Any other exception from starting the activity is handed to
                        // AppUtils.handleError instead of leaving invoke.
                        AppUtils.handleError(viewerActivity, e2);
                    }
                }
                break;
            default:
                ViewPagerActivity privateViewerActivity = this.activity;
                mg1.x(privateViewerActivity, mp0.b(new String[]{this.path}));
                // finish is called only after mg1.x returns, so that call still runs against a
                // live activity.
                this.activity.finish();
                break;
        }
        return value;
    }
}
