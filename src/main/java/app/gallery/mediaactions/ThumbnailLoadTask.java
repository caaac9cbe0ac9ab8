/*
 * Deferred thumbnail load for one media item that runs only if the adapter still lists the item's
 * path in loadingPaths when it executes, and otherwise does nothing. The path comes from the
 * shared ObjectRef at run time, so a change made to it before the task runs is what gets loaded.
 * The load uses the medium's signature plus the adapter's thumbnail option and its GIF, crop and
 * corner settings.
 */
package app.gallery.mediaactions;

import com.google.android.gms.internal.ads.ve1;

import imaging.ThumbnailLoader;
import photogallery.photo.gallery.professional.models.Medium;
import kotlin.jvm.internal.Ref;

public final class ThumbnailLoadTask implements Runnable {
    public final MediaAdapter adapter;
    public final Medium medium;
    public final Ref.ObjectRef pathRef;
    public final MediaItemLayout views;
    public final int loadOption;

    public ThumbnailLoadTask(MediaAdapter mediaAdapter, Medium mediaItem, Ref.ObjectRef pathRef, MediaItemLayout views, int loadOption) {
        this.adapter = mediaAdapter;
        this.medium = mediaItem;
        this.pathRef = pathRef;
        this.views = views;
        this.loadOption = loadOption;
    }

    @Override
    public final void run() {
        int loadOption = this.loadOption;
        MediaAdapter mediaAdapter = this.adapter;
        ve1.g(mediaAdapter, "this$0");
        Medium mediaItem = this.medium;
        ve1.g(mediaItem, "$medium");
        Ref.ObjectRef pathRef = this.pathRef;
        ve1.g(pathRef, "$path");
        MediaItemLayout views = this.views;
        ve1.g(views, "$this_apply");
        if (mediaAdapter.loadingPaths.contains(mediaItem.path)) {
            ThumbnailLoader.loadThumbnail(mediaItem.type, loadOption, mediaAdapter.activity, new com.bumptech.glide.signature.ObjectKey(mediaItem.getSignature()), (String) pathRef.element, mediaAdapter.thumbnailOption, views.getThumbnail(), mediaAdapter.animateGifs, mediaAdapter.cropThumbnails, mediaAdapter.roundCorners);
        }
    }
}
