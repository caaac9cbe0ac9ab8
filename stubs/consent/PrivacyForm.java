// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package consent;

import android.app.Activity;

import privacy.DismissListener;

/** A loaded consent or privacy options form. */
public final class PrivacyForm {
    public void show(Activity activity, DismissListener listener) {
        listener.onDismissed();
    }
}
