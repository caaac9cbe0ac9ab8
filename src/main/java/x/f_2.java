// AndroidX core's ActivityCompat.RequestPermissionsRequestCodeValidator under its shrunk name.
package x;

import androidx.core.app.ActivityCompat;

public interface f_2 extends ActivityCompat.RequestPermissionsRequestCodeValidator {
}
