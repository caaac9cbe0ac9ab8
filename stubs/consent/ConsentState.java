// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package consent;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;

import com.google.android.gms.internal.ads.yd;

import privacy.RequestParams;

/** The consent information state; the stand-in never has one (ConsentRegistry gives null). */
public final class ConsentState {
    /** The form on screen, if any. */
    public static final class FormManager {
        public final AtomicReference<Object> activeForm = new AtomicReference<>();
    }

    /** Where the consent information is stored. */
    public static final class Store {
        public final SharedPreferences prefs;

        public Store(SharedPreferences prefs) {
            this.prefs = prefs;
        }
    }

    public final FormManager formManager = new FormManager();
    public final Store store;
    public final Object lock = new Object();
    public boolean retryInProgress;
    public RequestParams requestParams;
    public yd requester;

    public ConsentState(SharedPreferences prefs) {
        this.store = new Store(prefs);
    }

    /** Whether consent information is stored (after an update). */
    public boolean hasConsentInfo() {
        return store.prefs.contains("consent_status");
    }

    public boolean isInfoUpdateCalled() {
        return false;
    }
}
