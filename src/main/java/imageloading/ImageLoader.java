package imageloading;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.squareup.picasso.Picasso;

import cache.MemoryCache;
import mapping.RequestMapper;

/**
 * The app's image loader: a {@link Picasso} built from the parts App puts together (memory cache, worker pool,
 * request transformer). App installs one as {@link #singleton}; code that loads images uses its {@link #picasso}.
 */
public final class ImageLoader {
    /** The main-thread handler that load results are delivered on. */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The app-wide loader, set once by App at start-up. */
    public static volatile ImageLoader singleton;

    /** The Picasso that carries out this loader's requests. */
    public final Picasso picasso;

    public ImageLoader(Context context, LoadDispatcher dispatcher, MemoryCache cache, RequestMapper transformer,
                       LoaderStats stats) {
        this.picasso = new Picasso.Builder(context)
                .memoryCache(cache)
                .executor(dispatcher.executor)
                .requestTransformer(transformer)
                .build();
    }
}
