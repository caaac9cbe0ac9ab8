/*
 * Holds the views of one media grid item, taken from a MediaItemBinding, and hands them out
 * through the MediaItemLayout getters; ThumbnailLoadTask, for one, reaches the thumbnail through
 * that interface. Each view is read once in a constructor and kept in a final field. getDuration
 * maps to videoDuration, and getNameUnset has no backing view and returns null.
 */
package app.gallery.mediaactions;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.ve1;

import photogallery.photo.gallery.professional.views.SquareImageView;
import ui.MediaItemBinding;

public final class MediaItemViews implements MediaItemLayout {
    /**
     * checkIcon, checkIcon2 and checkOffIcon come from the binding's mediumCheck, mediumCheck2 and
     * mediumCheckOff views.
     */
    public final ImageView checkIcon;
    public final ImageView checkIcon2;
    public final ImageView checkOffIcon;
    public final ImageView favorite;
    public final RelativeLayout mediaItemHolder;
    public final TextView mediumName;
    public final TextView mediumNameBottom;
    /**
     * playTime and videoDuration are separate TextViews, each with its own getter.
     */
    public final TextView playTime;
    public final RelativeLayout root;
    public final SquareImageView thumbnail;
    public final TextView videoDuration;

    /**
     * Copies each binding view into its field; playPortraitOutline is passed to ve1.f but not
     * stored, so no getter returns it.
     */
    public MediaItemViews(MediaItemBinding binding) {
        RelativeLayout relativeLayout = binding.root;
        ve1.f(relativeLayout, "binding.root");
        this.root = relativeLayout;
        RelativeLayout relativeLayout2 = binding.mediaItemHolder;
        ve1.f(relativeLayout2, "binding.mediaItemHolder");
        this.mediaItemHolder = relativeLayout2;
        ImageView imageView = binding.favorite;
        ve1.f(imageView, "binding.favorite");
        this.favorite = imageView;
        ve1.f(binding.playPortraitOutline, "binding.playPortraitOutline");
        TextView textView = binding.mediumName;
        ve1.f(textView, "binding.mediumName");
        this.mediumName = textView;
        TextView textView2 = binding.mediumNameBottom;
        ve1.f(textView2, "binding.mediumNameBottom");
        this.mediumNameBottom = textView2;
        TextView textView3 = binding.playTime;
        ve1.f(textView3, "binding.playTime");
        this.playTime = textView3;
        TextView textView4 = binding.videoDuration;
        ve1.f(textView4, "binding.videoDuration");
        this.videoDuration = textView4;
        ImageView imageView2 = binding.mediumCheck;
        ve1.f(imageView2, "binding.mediumCheck");
        this.checkIcon = imageView2;
        ImageView imageView3 = binding.mediumCheck2;
        ve1.f(imageView3, "binding.mediumCheck2");
        this.checkIcon2 = imageView3;
        ImageView imageView4 = binding.mediumCheckOff;
        ve1.f(imageView4, "binding.mediumCheckOff");
        this.checkOffIcon = imageView4;
        SquareImageView squareImageView = binding.mediumThumbnail;
        ve1.f(squareImageView, "binding.mediumThumbnail");
        this.thumbnail = squareImageView;
    }

    @Override
    public final TextView getDuration() {
        return this.videoDuration;
    }

    @Override
    public final ImageView getCheckIcon() {
        return this.checkIcon;
    }

    @Override
    public final ImageView getCheckIcon2() {
        return this.checkIcon2;
    }

    @Override
    public final ImageView getCheckOffIcon() {
        return this.checkOffIcon;
    }

    @Override
    public final ImageView getFavorite() {
        return this.favorite;
    }

    @Override
    public final TextView getMediumName() {
        return this.mediumName;
    }

    @Override
    public final TextView getMediumNameBottom() {
        return this.mediumNameBottom;
    }

    @Override
    public final TextView getNameUnset() {
        // Always null because this layout has no such view, so callers must check for null before
        // using it.
        return null;
    }

    @Override
    public final ViewGroup getMediaItemHolder() {
        // The mediaItemHolder RelativeLayout, returned as a ViewGroup, is a different view from
        // the root layout returned by getRoot.
        return this.mediaItemHolder;
    }

    @Override
    public final TextView getPlayTime() {
        return this.playTime;
    }

    @Override
    public final ViewGroup getRoot() {
        return this.root;
    }

    @Override
    public final SquareImageView getThumbnail() {
        // The SquareImageView returned here is the target that ThumbnailLoadTask loads images
        // into.
        return this.thumbnail;
    }

    /**
     * Fills the same fields from the same binding as the first constructor; its int argument is
     * not read and playPortraitOutline is not touched.
     */
    public MediaItemViews(MediaItemBinding binding, int i) {
        RelativeLayout relativeLayout = binding.root;
        ve1.f(relativeLayout, "binding.root");
        this.root = relativeLayout;
        RelativeLayout relativeLayout2 = binding.mediaItemHolder;
        ve1.f(relativeLayout2, "binding.mediaItemHolder");
        this.mediaItemHolder = relativeLayout2;
        ImageView imageView = binding.favorite;
        ve1.f(imageView, "binding.favorite");
        this.favorite = imageView;
        TextView textView = binding.mediumName;
        ve1.f(textView, "binding.mediumName");
        this.mediumName = textView;
        TextView textView2 = binding.mediumNameBottom;
        ve1.f(textView2, "binding.mediumNameBottom");
        this.mediumNameBottom = textView2;
        TextView textView3 = binding.playTime;
        ve1.f(textView3, "binding.playTime");
        this.playTime = textView3;
        TextView textView4 = binding.videoDuration;
        ve1.f(textView4, "binding.videoDuration");
        this.videoDuration = textView4;
        ImageView imageView2 = binding.mediumCheck;
        ve1.f(imageView2, "binding.mediumCheck");
        this.checkIcon = imageView2;
        ImageView imageView3 = binding.mediumCheck2;
        ve1.f(imageView3, "binding.mediumCheck2");
        this.checkIcon2 = imageView3;
        ImageView imageView4 = binding.mediumCheckOff;
        ve1.f(imageView4, "binding.mediumCheckOff");
        this.checkOffIcon = imageView4;
        SquareImageView squareImageView = binding.mediumThumbnail;
        ve1.f(squareImageView, "binding.mediumThumbnail");
        this.thumbnail = squareImageView;
    }
}
