// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package consent;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The SDK's own store: its preferences and the keys the consent form wrote. */
public final class ConsentStore {
    public final SharedPreferences prefs;
    public final Set<String> writtenKeys = new HashSet<>();

    public ConsentStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The written values a consent request reports; the stand-in sends no request and reports none. */
    public Map<String, Object> getWrittenValues() {
        return Collections.emptyMap();
    }
}
