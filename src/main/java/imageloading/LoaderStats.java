package imageloading;

import cache.MemoryCache;

/**
 * The image loader's statistics, kept about the given memory cache. Picasso counts hits, misses and decodes in its
 * own Stats (its constructor is package-private) inside the {@link ImageLoader#picasso} built from these parts, so
 * this only records which cache they are about.
 */
public final class LoaderStats {
    final MemoryCache cache;

    public LoaderStats(MemoryCache cache) {
        this.cache = cache;
    }
}
