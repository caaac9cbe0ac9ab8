package app.request;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Glide's request options as the vault grid (GalleryAdapter) reaches them: transform(strategy,
 * transformation) is downsample(strategy) then transform(transformation), as Glide's own
 * centerCrop() does; it returns the request.
 */
public interface BaseOptions {
    Object transform(DownsampleStrategy strategy, Transformation<Bitmap> transformation);
}
