package b5;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Glide's DownsampleStrategy constants under the shrunk names the app's code uses: c is
 * CENTER_OUTSIDE, the strategy centerCrop() pairs with {@link g_2}.
 */
public final class m_2 {
    public static final DownsampleStrategy c = DownsampleStrategy.CENTER_OUTSIDE;

    private m_2() {
    }
}
