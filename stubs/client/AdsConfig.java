// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package client;

import com.google.android.gms.internal.ads.sd;

/** The SDK's flag configuration: each flag read at its default. */
public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();

    public final Flags flags = new Flags();

    private AdsConfig() {
    }

    public static final class Flags {
        /** The flag's value: nothing is fetched, so its default. */
        public Object get(sd flag) {
            return flag.defaultValue;
        }
    }
}
