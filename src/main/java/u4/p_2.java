package u4;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide's DiskCacheStrategy constants under the shrunk names the first commit uses. Which strategy
 * c stood for is not recoverable from the shrunk name; it is read as RESOURCE, the strategy a
 * signed thumbnail load (the portrait strip) keeps its decoded result under.
 */
public final class p_2 {
    public static final DiskCacheStrategy c = DiskCacheStrategy.RESOURCE;

    private p_2() {
    }
}
