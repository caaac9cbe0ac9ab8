// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package adid;

import android.content.Context;

import java.io.IOException;

import playservices.ServicesUnavailableException;

/** The advertising-id client (Play services): the stand-in has no advertising id. */
public final class AdIdClient {
    private AdIdClient() {
    }

    public static Info getInfo(Context context) throws IOException, ServicesUnavailableException {
        return new Info(null);
    }

    /** An advertising id. */
    public static final class Info {
        public final String id;

        public Info(String id) {
            this.id = id;
        }
    }
}
