/*
 * Opens a file in another app. It resolves a content uri for the path under the app's package name
 * and uses the given MIME type, or derives one when it is empty. It then starts an ACTION_VIEW
 * intent carrying read permission, the given boolean extras and the real path, either directly or
 * through a chooser. If no activity handles the intent, a fallback is tried before a "no app
 * found" toast appears, and other launch errors show an error toast. When no uri can be resolved,
 * nothing happens.
 */
package app.actions;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.callbacks2.ThunkCallback;
import app.compat.Drawables;
import kotlin.Unit;
import app.helpers.AppUtils;
import app.util.BaseTask;

import photogallery.photo.gallery.professional.R;

public final class OpenWithTask extends BaseTask implements ThunkCallback {

    public final Activity activity;
    public final String path;
    public final String packageName;
    public final String mimeType;
    /**
     * Every value must be a Boolean. Each one is cast while the intent is built, and that happens
     * outside the try, so any other value type throws out of invoke before the launch.
     */
    public final HashMap extras;
    public final boolean useChooser;

    public OpenWithTask(Activity activity, String path, String mimeType, HashMap hashMap, boolean useChooser1) {
        super(0);
        this.activity = activity;
        this.path = path;
        // This fixed package name is passed, together with the path, to the uri lookup.
        packageName = "photogallery.photo.gallery.professional";
        this.mimeType = mimeType;
        extras = hashMap;
        useChooser = useChooser1;
    }

    @Override
    public final Object invoke() {
        Uri uri = mg1.D(activity, path, packageName);
        if (uri != null) {
            String mimeType1 = mimeType;
            // An empty mimeType means the type is derived from the uri and path; any non-empty
            // value is used unchanged. mimeType must not be null, because length() is called on
            // it.
            if (mimeType1.length() > 0) {
                mimeType1 = mimeType;
            } else {
                mimeType1 = AppUtils.getMimeType(activity, uri, path);
            }
            Intent intent = new Intent();
            Map extras = this.extras;
            String path = this.path;
            Activity activity = this.activity;
            boolean useChooser = this.useChooser;
            intent.setAction("android.intent.action.VIEW");
            intent.setDataAndType(uri, mimeType1);
            // The receiving app can read the uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            for (Map.Entry hashMapEntry:(Set<Map.Entry>)extras.entrySet()) {
                intent.putExtra((String) hashMapEntry.getKey(), ((Boolean) hashMapEntry.getValue()).booleanValue());
            }

            // The "real_file_path_2" extra carries the filesystem path alongside the content uri.
            intent.putExtra("real_file_path_2", path);
            try {
                // The chooser, titled with the open_with string, is built even when useChooser is
                // false. In that case the plain intent is started instead.
                Intent chooserTarget = Intent.createChooser(intent, activity.getString(R.string.open_with));
                activity.startActivity(!useChooser ? intent : chooserTarget);
            } catch (ActivityNotFoundException unused) {
                // The fallback receives the same intent, MIME type and uri. The no-app toast
                // appears only when the fallback returns false.
                if (!mg1.u0(activity, intent, mimeType1, uri)) {
                    String string = activity.getString(R.string.no_app_found);
                    ve1.f(string, "getString(R.string.no_app_found)");
                    Application application = activity.getApplication();
                    AppUtils.showCustomToast(activity, string, null, Drawables.getDrawable(application, R.drawable.bg_toast_red), false);
                }
            } catch (Exception e) {
                AppUtils.showErrorToast(activity, e);
            }
        }
        return Unit.INSTANCE;
    }
}
