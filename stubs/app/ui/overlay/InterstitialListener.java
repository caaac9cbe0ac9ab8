// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package app.ui.overlay;

/** What an interstitial's close button tells; the SDK's interstitial activity. */
public interface InterstitialListener {
}
