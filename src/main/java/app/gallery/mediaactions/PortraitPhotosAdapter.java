/*
 * RecyclerView adapter that shows a list of photo path strings as images loaded with Glide, sets
 * each item's width and marks the selected position with a stroke background. Each bind sets the
 * width, background, Glide request and click handling. An empty string gets no background and is
 * made unclickable. A non-empty string registers its root in viewsByPosition and gets a
 * PortraitPhotoClickListener.
 */
package app.gallery.mediaactions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.mp0;
import com.google.android.gms.internal.ads.ve1;


import java.util.ArrayList;
import java.util.HashMap;

import photogallery.photo.gallery.professional.R;
import ui.PortraitPhotoItemBinding;
import viewer.PortraitSelectionCallback;

public final class PortraitPhotosAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final int edgeWidth;
    public final kotlin.jvm.functions.Function3<Object, Object, Object, Object> onSelect;
    public final ArrayList photos;
    public final Drawable selectedBackground;
    /**
     * Starts at -1, so no item gets selectedBackground until this is set to a real position.
     */
    public int selectedPosition;
    public final int stripeWidth;
    /**
     * Maps positions to clickable item roots; an entry is added on bind and overwritten when that
     * position binds again.
     */
    public final HashMap<Integer, View> viewsByPosition;

    public PortraitPhotosAdapter(Context context, ArrayList photos, int edgeWidth, PortraitSelectionCallback onSelect) {
        this.context = context;
        this.photos = photos;
        this.edgeWidth = edgeWidth;
        this.onSelect = onSelect;
        this.selectedPosition = -1;
        this.viewsByPosition = new HashMap();
        this.selectedBackground = context.getResources().getDrawable(R.drawable.stroke_background);
        // The dimension is cut to whole pixels by the int cast.
        this.stripeWidth = (int) context.getResources().getDimension(R.dimen.portrait_photos_stripe_height);
    }

    @Override
    public final int getItemCount() {
        return this.photos.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PortraitPhotoHolder portraitPhotoHolder = (PortraitPhotoHolder) holder;
        Object obj = this.photos.get(position);
        ve1.f(obj, "photos[position]");
        String str = (String) obj;
        View view = portraitPhotoHolder.itemView;
        PortraitPhotoItemBinding binding = PortraitPhotoItemBinding.bind(view);
        PortraitPhotosAdapter owner = portraitPhotoHolder.adapter;
        int width = 0;
        int lastIndex = mp0.k(owner.photos);
        ViewGroup.LayoutParams layoutParams = ((ImageView) binding.photoView).getLayoutParams();
        // The first and last items use the edge width, all others the stripe width
        if (position == 0 || position == lastIndex) {
            width = owner.edgeWidth;
        } else {
            width = owner.stripeWidth;
        }
        // The width is written into the view's existing layout params object without a
        // setLayoutParams call.
        layoutParams.width = width;
        ((ImageView) binding.photoView).setBackground(str.length() == 0 ? null : position == owner.selectedPosition ? owner.selectedBackground : null);
        // The signature key is built from c_2.w of the path, so a changed key makes Glide load
        // again instead of reusing its cache; results are disk-cached as transformed resources,
        // downsampled to cover the view and centre-cropped.
        com.bumptech.glide.request.BaseRequestOptions options = (com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().signature(new com.bumptech.glide.signature.ObjectKey(com.bumptech.glide.c_2.w(str, null)))).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE);
        com.bumptech.glide.request.RequestOptions requestOptions = (com.bumptech.glide.request.RequestOptions) options.downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.CENTER_OUTSIDE).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop());
        // The load runs with a cross-fade into photoView even when the path string is empty.
        com.bumptech.glide.b_2.e(owner.context).n(str).K(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).A(requestOptions).E((ImageView) binding.photoView);
        // Only a non-empty path becomes clickable, and its listener captures this position and
        // binding.
        if (str.length() > 0) {
            RelativeLayout relativeLayout = (RelativeLayout) binding.root;
            relativeLayout.setClickable(true);
            owner.viewsByPosition.put(position, relativeLayout);
            relativeLayout.setOnClickListener(new PortraitPhotoClickListener(owner, position, binding));
        } else {
            ((RelativeLayout) binding.root).setClickable(false);
        }
        ve1.f(view, "itemView");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ve1.g(parent, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches the item itself; the
        // holder keeps only the root, and onBindViewHolder binds it again to reach photoView.
        RelativeLayout relativeLayout = (RelativeLayout) PortraitPhotoItemBinding.bind(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.portrait_photo_item, parent, false)).root;
        ve1.f(relativeLayout, "binding.root");
        return new PortraitPhotoHolder(this, relativeLayout);
    }
}
