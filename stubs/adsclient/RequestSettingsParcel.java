// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package adsclient;

import adsconfig.RequestSettings;

/** A copy of the request settings as handed to the SDK's manager. */
public final class RequestSettingsParcel {
    public final int primaryFlag;
    public final int secondaryFlag;

    public RequestSettingsParcel(RequestSettings settings) {
        this.primaryFlag = settings.primaryFlag;
        this.secondaryFlag = settings.secondaryFlag;
    }
}
