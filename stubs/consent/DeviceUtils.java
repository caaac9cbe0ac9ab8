// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package consent;

import android.content.Context;

/** The SDK's test-device check: the stand-in knows no emulator and no test device id. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isEmulator() {
        return false;
    }

    public static String hashedDeviceId(Context context) {
        return "";
    }
}
