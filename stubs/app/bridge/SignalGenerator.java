// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package app.bridge;

/** The SDK's signal generator: what its failure pings are reported with. */
public final class SignalGenerator {
    public final Object reporter;
    public final Object requestInfo;

    public SignalGenerator(Object reporter, Object requestInfo) {
        this.reporter = reporter;
        this.requestInfo = requestInfo;
    }
}
