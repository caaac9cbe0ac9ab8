/*
 * Requests runtime permissions for an activity after rejecting null or empty names and, below API
 * 33, dropping every POST_NOTIFICATIONS entry. If every entry is dropped, no request is made at
 * all.
 */
package x;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import androidx.core.app.ActivityCompat;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public abstract class g_2 extends androidx.core.content.ContextCompat {
    public static final int b = 0;

    public static void c(Activity activity, String[] permissions, int requestCode) {
        Set skipIndices = new HashSet<>();
        for (int i = 0; i < permissions.length; i++) {
            // TextUtils.isEmpty is true for both null and "", so either one aborts the whole
            // request.
            if (TextUtils.isEmpty(permissions[i])) {
                throw new IllegalArgumentException(
                        new StringBuilder("Permission request for permissions ")
                                .append(Arrays.toString(permissions))
                                .append(" must not contain null or empty values").toString());
            }
            // the notification permission only exists from API 33 on
            if (Build.VERSION.SDK_INT < 33) {
                if (TextUtils.equals(permissions[i], "android.permission.POST_NOTIFICATIONS")) {
                    skipIndices.add(i);
                }
            }
        }
        int size = skipIndices.size();
        // For example, on API 30, [CAMERA, POST_NOTIFICATIONS] gives one skipped index and a new
        // array of length 1 holding CAMERA. With no skips, the caller's array is reused as is.
        String[] requestPermissions = size > 0 ? new String[permissions.length - size] : permissions;
        if (size > 0) {
            if (size == permissions.length) {
                // Nothing is requested, so the activity receives no permission result for this
                // requestCode.
                return;
            }
            for (int source = 0, target = 0; source < permissions.length; source++) {
                if (!skipIndices.contains(source)) {
                    requestPermissions[target++] = permissions[source];
                }
            }
        }
        if ((activity instanceof ActivityCompat.RequestPermissionsRequestCodeValidator)) {
            ((ActivityCompat.RequestPermissionsRequestCodeValidator) activity).getClass();
        }
        activity.requestPermissions(requestPermissions, requestCode);
    }
}
