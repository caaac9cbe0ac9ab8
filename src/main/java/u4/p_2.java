package u4;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide's DiskCacheStrategy constants under the shrunk names the app's code uses: c is RESOURCE,
 * the strategy a signed thumbnail load (the portrait strip) keeps its decoded result under.
 */
public final class p_2 {
    public static final DiskCacheStrategy c = DiskCacheStrategy.RESOURCE;

    private p_2() {
    }
}
