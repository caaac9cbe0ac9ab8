// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package adsclient;

import com.google.android.gms.internal.ads.sd;

/** The SDK's client-side configuration: its flags, each read at its default. */
public final class AdsClientConfig {
    public static final AdsClientConfig instance = new AdsClientConfig();

    public final Flags flags = new Flags();

    private AdsClientConfig() {
    }

    public static final class Flags {
        /** The flag's value: nothing is fetched, so its default. */
        public Object read(sd flag) {
            return flag.defaultValue;
        }
    }
}
