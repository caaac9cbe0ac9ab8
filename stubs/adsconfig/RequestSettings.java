// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package adsconfig;

/**
 * The app's ad request settings: the child-directed and under-age-of-consent tags, -1 while unspecified (the app
 * sets neither).
 */
public final class RequestSettings {
    public int primaryFlag = -1;
    public int secondaryFlag = -1;
}
