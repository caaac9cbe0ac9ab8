package app.imagerequest;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's RequestOptions under the names the editor's preview load gives its members: withFlag is
 * skipMemoryCache, withCacheStrategy diskCacheStrategy, baseOptions dontTransform (the whole
 * picture, uncropped) and finalizeOptions lock (the options are not changed again).
 */
public final class ImageOptions extends RequestOptions {

    public RequestOptions baseOptions() {
        return dontTransform();
    }

    public RequestOptions withFlag(boolean skip) {
        return skipMemoryCache(skip);
    }

    public RequestOptions withCacheStrategy(DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    public RequestOptions finalizeOptions() {
        return lock();
    }
}
