// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package app.bridge;

/** The webview the SDK loads its signal-collection core into; none is made here. */
public final class WebViewHandle {
    private WebViewHandle() {
    }
}
