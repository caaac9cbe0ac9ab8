// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package consent;

import com.google.android.gms.internal.ads.yd;

/** Provides the consent info requester. */
public interface StoreProvider {
    yd provide();
}
