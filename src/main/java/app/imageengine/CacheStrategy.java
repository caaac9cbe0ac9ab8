package app.imageengine;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide's DiskCacheStrategy constant the editor's preview load names: NONE, which the app pairs
 * with skipping the memory cache elsewhere (print), so an edited file is always decoded afresh.
 */
public final class CacheStrategy {
    public static final DiskCacheStrategy PRESET = DiskCacheStrategy.NONE;

    private CacheStrategy() {
    }
}
