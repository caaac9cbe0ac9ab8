// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package consent;

import android.content.Context;

/** Where the SDK asks for the advertising id: its context. */
public final class AdIdSource {
    public final Context context;

    public AdIdSource(Context context) {
        this.context = context;
    }
}
