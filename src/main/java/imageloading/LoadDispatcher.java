package imageloading;

import android.content.Context;
import android.os.Handler;

import cache.MemoryCache;
import support.StateHolder;

/**
 * The parts that carry image loads out: the worker pool, the main-thread handler that results are posted to, the
 * memory cache and the stats. Picasso's own Dispatcher (package-private) does the dispatching; {@link ImageLoader}
 * builds it from the parts held here.
 */
public final class LoadDispatcher {
    final Context context;
    final LoaderExecutor executor;
    final Handler mainHandler;
    final StateHolder downloader;
    final MemoryCache cache;
    final LoaderStats stats;

    public LoadDispatcher(Context context, LoaderExecutor executor, Handler mainHandler, StateHolder downloader,
                          MemoryCache cache, LoaderStats stats) {
        this.context = context;
        this.executor = executor;
        this.mainHandler = mainHandler;
        this.downloader = downloader;
        this.cache = cache;
        this.stats = stats;
    }
}
