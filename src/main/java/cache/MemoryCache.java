package cache;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Cache;
import com.squareup.picasso.LruCache;

/**
 * The image loader's in-memory bitmap cache: Picasso's {@link LruCache} sized for the device (about 15% of the
 * app's heap). Picasso's LruCache is final, so this hands every call on to one.
 */
public final class MemoryCache implements Cache {
    private final LruCache cache;

    public MemoryCache(Context context) {
        this.cache = new LruCache(context);
    }

    @Override
    public Bitmap get(String key) {
        return cache.get(key);
    }

    @Override
    public void set(String key, Bitmap bitmap) {
        cache.set(key, bitmap);
    }

    @Override
    public int size() {
        return cache.size();
    }

    @Override
    public int maxSize() {
        return cache.maxSize();
    }

    @Override
    public void clear() {
        cache.clear();
    }

    @Override
    public void clearKeyUri(String keyPrefix) {
        cache.clearKeyUri(keyPrefix);
    }
}
