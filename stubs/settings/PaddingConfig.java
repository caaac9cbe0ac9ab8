// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package settings;

/** Where an interstitial's close button sits, in dp: its size and its margins. */
public final class PaddingConfig {
    public final int size;
    public final int left;
    public final int right;
    public final int bottom;

    public PaddingConfig(int size, int left, int right, int bottom) {
        this.size = size;
        this.left = left;
        this.right = right;
        this.bottom = bottom;
    }
}
