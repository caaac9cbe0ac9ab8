/*
 * Holds the three child views of one media grid cell (the square thumbnail, the name and the
 * duration), looked up once when the holder is built.
 */
package app.callbacks;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.ads.ve1;

import androidx.recyclerview.widget.RecyclerView;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.views.SquareImageView;

public final class MediaItemViewHolder extends RecyclerView.ViewHolder {
    public final SquareImageView image;
    public final TextView name;
    public final TextView duration;

    /**
     * The casts throw ClassCastException if the layout uses a different view type for any of these
     * ids.
     */
    public MediaItemViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.media3_image_view);
        ve1.f(findViewById, "itemView.findViewById(R.id.media3_image_view)");
        this.image = (SquareImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.media3_name);
        ve1.f(findViewById2, "itemView.findViewById(R.id.media3_name)");
        this.name = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.media3_duration);
        ve1.f(findViewById3, "itemView.findViewById(R.id.media3_duration)");
        this.duration = (TextView) findViewById3;
    }
}
