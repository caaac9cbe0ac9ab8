// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package consent;

import android.content.Context;

/** Where the SDK stores a key: the preferences file (first) and the key in it (second). */
public final class StoragePair {
    public final Object first;
    public final Object second;

    public StoragePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** Every key goes to the app's default preferences under its own name. */
    public static StoragePair forKey(Context context, String key) {
        return new StoragePair(context.getPackageName() + "_preferences", key);
    }
}
