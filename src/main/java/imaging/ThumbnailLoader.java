// Loads a medium's thumbnail into a grid cell with Glide.
package imaging;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import photogallery.photo.gallery.professional.models.Medium;

/**
 * type is the Medium.TYPE_ of the file: a GIF is loaded animated only when animateGifs is set.
 * loadOption is the Kotlin default-argument mask of the call; thumbnailOption the file loading
 * priority (0 speed: thumbnails at half size). cropThumbnails fills the square cell, else the
 * whole picture fits in it; roundCorners rounds the cell's corners.
 */
public final class ThumbnailLoader {
    private ThumbnailLoader() {
    }

    public static void loadThumbnail(int type, int loadOption, Context context, Key signature, String path,
                                     int thumbnailOption, ImageView target, boolean animateGifs,
                                     boolean cropThumbnails, boolean roundCorners) {
        RequestOptions options = new RequestOptions().signature(signature).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options = cropThumbnails ? options.centerCrop() : options.fitCenter();
        if (roundCorners) {
            options = options.transform(new MultiTransformation<>(cropThumbnails ? new CenterCrop() : new FitCenter(),
                    new RoundedCorners((int) (8 * context.getResources().getDisplayMetrics().density))));
        }
        RequestBuilder<?> request = type == Medium.TYPE_GIF && !animateGifs
                ? Glide.with(context).asBitmap().load(path) : Glide.with(context).load(path);
        if (thumbnailOption == 0) {
            request = request.sizeMultiplier(0.5f);
        }
        request.apply(options).into(target);
    }
}
