package g5;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

import android.graphics.Bitmap;

/**
 * Glide's request options (BaseRequestOptions) under the shrunk name the app's code uses: a
 * {@link RequestOptions} whose shrunk members hand on to the real ones (r signature,
 * d diskCacheStrategy, u downsample and transform).
 */
public class a_2 extends RequestOptions {

    public RequestOptions r(Key signature) {
        return signature(signature);
    }

    public RequestOptions d(DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    public RequestOptions u(DownsampleStrategy downsampleStrategy, Transformation<Bitmap> transformation) {
        return downsample(downsampleStrategy).transform(transformation);
    }
}
