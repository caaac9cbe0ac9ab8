// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package consent;

import com.google.android.gms.internal.ads.yd;

/** The consent manager the SDK builds from its store, requester and loader. */
public final class ConsentManager {
    public final ConsentStore store;
    public final yd requester;
    public final ConsentLoader loader;

    public ConsentManager(ConsentStore store, yd requester, ConsentLoader loader) {
        this.store = store;
        this.requester = requester;
        this.loader = loader;
    }
}
