// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package client;

import com.google.android.gms.internal.ads.gr;

/** The SDK's client-side helpers; only the display helper is used. */
public final class ClientSingletons {
    public static final ClientSingletons instance = new ClientSingletons();

    public final gr displayUtil = new gr();

    private ClientSingletons() {
    }
}
