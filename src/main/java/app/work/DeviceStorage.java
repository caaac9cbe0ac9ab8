/*
 * Reports whether a Context is backed by device-protected storage.
 */
package app.work;

import android.content.Context;

public abstract class DeviceStorage {
    public static boolean isDeviceProtected(Context context) {
        return context.isDeviceProtectedStorage();
    }
}
