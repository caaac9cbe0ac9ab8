/*
 * Wraps one grid cell and resolves its thumbnail, name labels, check marks, favourite star and
 * video labels once. An adapter can then keep the binding with the cell and update the fields
 * directly instead of searching the tree on each bind. inflate creates the cell view and passes it
 * to bind; bind alone wraps a view that already exists.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.views.SquareImageView;

/**
 * View binding of layout/media_item_grid, one cell of a media grid.
 */
public final class MediaItemBinding {
    public final RelativeLayout root;
    public final ImageView favorite;
    public final RelativeLayout mediaItemHolder;
    public final ImageView mediumCheck;
    public final ImageView mediumCheck2;
    public final ImageView mediumCheckOff;
    public final TextView mediumName;
    public final TextView mediumNameBottom;
    public final SquareImageView mediumThumbnail;
    public final ImageView playPortraitOutline;
    public final TextView playTime;
    public final TextView videoDuration;

    /**
     * Every lookup searches root's tree, and an id that is not present yields a null field rather
     * than an error.
     */
    private MediaItemBinding(RelativeLayout root) {
        this.root = root;
        this.favorite = root.findViewById(R.id.favorite);
        this.mediaItemHolder = root.findViewById(R.id.media_item_holder);
        this.mediumCheck = root.findViewById(R.id.medium_check);
        this.mediumCheck2 = root.findViewById(R.id.medium_check2);
        this.mediumCheckOff = root.findViewById(R.id.medium_check_off);
        this.mediumName = root.findViewById(R.id.medium_name);
        this.mediumNameBottom = root.findViewById(R.id.medium_name_bottom);
        this.mediumThumbnail = root.findViewById(R.id.medium_thumbnail);
        this.playPortraitOutline = root.findViewById(R.id.play_portrait_outline);
        this.playTime = root.findViewById(R.id.play_time);
        this.videoDuration = root.findViewById(R.id.video_duration);
    }

    public static MediaItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent and attachToParent go straight to LayoutInflater. Passing the parent with false
        // gives the cell the parent's layout params without adding it.
        return bind(inflater.inflate(R.layout.media_item_grid, parent, attachToParent));
    }

    public static MediaItemBinding bind(View view) {
        // The cast throws ClassCastException unless view is a RelativeLayout, as media_item_grid's
        // root must be.
        return new MediaItemBinding((RelativeLayout) view);
    }
}
