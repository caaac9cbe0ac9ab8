/*
 * Builds and starts a chooser intent for one file. Mode 0 hands the file to another app as
 * attach-data under the set-as title, and any other mode shares it with SEND. The file URI comes
 * from mg1.D using the path and mimeType; when that yields null, nothing is launched and no
 * message is shown. A missing target app produces a red toast, an oversized share transaction a
 * blue toast, and other failures go to AppUtils.showError.
 */
package app.actions;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.TransactionTooLargeException;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import photogallery.photo.gallery.professional.R;
import app.helpers.AppUtils;

public final class IntentLauncherTask extends Lambda implements Function0 {
    /**
     * 0 selects the attach-data flow; every other value selects sharing.
     */
    public final int mode;
    public final Activity activity;
    public final String path;
    public final String mimeType;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches call launch, which is where the mode actually matters.
        switch (this.mode) {
            case 0:
                launch();
                break;
            default:
                launch();
                break;
        }
        return unit;
    }

    public IntentLauncherTask(Activity activity, String path, String mimeType, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
        this.path = path;
        this.mimeType = mimeType;
    }

    public final void launch() {
        switch (this.mode) {
            case 0: {
                Uri uri = mg1.D(this.activity, this.path, this.mimeType);
                if (uri != null) {
                    Intent intent = new Intent();
                    Activity activity = this.activity;
                    String path = this.path;

                    intent.setAction("android.intent.action.ATTACH_DATA");
                    // The intent type comes from AppUtils.getMimeType on the URI and path, not
                    // directly from the mimeType field.
                    intent.setDataAndType(uri, AppUtils.getMimeType(activity, uri, path));
                    // The chosen app can read the URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Intent chooser = Intent.createChooser(intent, activity.getString(R.string.set_as));
                    try {
                        // Request code 1004 is the code under which the result comes back to this
                        // activity's onActivityResult.
                        activity.startActivityForResult(chooser, 1004);
                    } catch (ActivityNotFoundException e) {

                        String noAppFound = activity.getString(R.string.no_app_found);
                        ve1.f(noAppFound, "getString(R.string.no_app_found)");
                        Application app = activity.getApplication();
                        // A null icon resource with the red background drawable gives the
                        // error-styled toast.
                        AppUtils.showToast(activity, noAppFound, null, androidx.core.content.ContextCompat.getDrawable(app, R.drawable.bg_toast_red), false);

                    } catch (Exception e) {
                        AppUtils.showError(activity, e);
                    }
                }
                break;
            }
            default: {
                Uri uri = mg1.D(this.activity, this.path, this.mimeType);
                if (uri != null) {
                    Intent intent = new Intent();
                    Activity activity = this.activity;
                    String path = this.path;

                    intent.setAction("android.intent.action.SEND");
                    // For SEND the URI travels in EXTRA_STREAM and the type is set separately,
                    // unlike the attach-data flow, which uses setDataAndType.
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.setType(AppUtils.getMimeType(activity, uri, path));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Flag value 1 is FLAG_GRANT_READ_URI_PERMISSION. Read access is granted
                    // explicitly to the package named "android", in addition to the flag on the
                    // intent itself.
                    activity.grantUriPermission("android", uri, 1);
                    try {
                        Intent chooser = Intent.createChooser(intent, activity.getString(R.string.share_via));
                        activity.startActivity(chooser);
                    } catch (ActivityNotFoundException e) {
                        String string = activity.getString(R.string.no_app_found);
                        ve1.f(string, "getString(R.string.no_app_found)");
                        Application application = activity.getApplication();
                        AppUtils.showToast(activity, string, null, androidx.core.content.ContextCompat.getDrawable(application, R.drawable.bg_toast_red), false);

                    } catch (RuntimeException e) {
                        // too many shared items make the chooser transaction too large
                        if (e.getCause() instanceof TransactionTooLargeException) {
                            String string = activity.getString(R.string.maximum_share_reached);
                            ve1.f(string, "getString(R.string.maximum_share_reached)");
                            Application application = activity.getApplication();
                            // The blue background separates this limit message from the red error
                            // toasts.
                            AppUtils.showToast(activity, string, null, androidx.core.content.ContextCompat.getDrawable(application, R.drawable.bg_toast_blue), false);
                        } else {
                            // Runtime exceptions with any other cause are reported like generic
                            // failures.
                            AppUtils.showError(activity, e);
                        }
                    } catch (Exception e) {
                        AppUtils.showError(activity, e);
                    }
                }
                break;
            }
        }
    }
}
