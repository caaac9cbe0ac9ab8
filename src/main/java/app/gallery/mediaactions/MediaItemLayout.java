package app.gallery.mediaactions;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import photogallery.photo.gallery.professional.views.SquareImageView;

/**
 * The views of one cell of a media grid, whichever layout it was inflated from.
 */
public interface MediaItemLayout {
    TextView getDuration();

    ImageView getCheckIcon();

    ImageView getCheckIcon2();

    ImageView getCheckOffIcon();

    ImageView getFavorite();

    TextView getMediumName();

    TextView getMediumNameBottom();

    TextView getNameUnset();

    ViewGroup getMediaItemHolder();

    TextView getPlayTime();

    ViewGroup getRoot();

    SquareImageView getThumbnail();
}
