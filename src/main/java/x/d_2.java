// AndroidX core's ActivityCompat API 23 helper under its shrunk name; hands on to the platform Activity.
package x;

import android.app.Activity;

public final class d_2 {
    private d_2() {
    }

    /** Activity.requestPermissions */
    public static void b(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
