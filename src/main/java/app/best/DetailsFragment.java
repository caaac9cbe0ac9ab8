package app.best;

import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.callbacks.UiTaskRunnable;
import app.gallery.mediaactions.PortraitPhotosAdapter;
import app.helpers.AppUtils;
import app.util.CountdownCounter;
import kotlin.Unit;
import photogallery.photo.gallery.professional.R;

/**
 * A picture page: the picture, zoomable, turned by the rotation the user gave it (saved only on
 * "save as"). A tap toggles the viewer's bars. A viewer opened on a portrait (portrait_path) shows
 * the strip of the portrait's folder's pictures, this page's own selected; a tap shows that one.
 */
public class DetailsFragment extends ViewerFragment {
    /** The rotation given to the picture, in degrees (a multiple of 90, may be negative). */
    public int rotationDegrees;
    public SubsamplingScaleImageView imageView;
    /** The picture's zoom against its fitted size: exactly 1 while not zoomed in (TouchListener 1 hands touches on only then). */
    public float zoomScale = 1f;
    private GestureDetector flingDetector;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pager_photo_item, container, false);
        imageView = view.findViewById(R.id.photo_view);
        imageView.setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF);
        imageView.setZoomEnabled(AppUtils.getConfig(requireContext()).getAllowZoomingImages());
        imageView.setImage(ImageSource.uri(Uri.fromFile(new File(medium.path))));
        imageView.setOnStateChangedListener(new SubsamplingScaleImageView.DefaultOnStateChangedListener() {
            @Override
            public void onScaleChanged(float newScale, int origin) {
                zoomScale = newScale / imageView.getMinScale();
            }
        });
        imageView.setOnClickListener(v -> {
            if (listener != null) {
                listener.toggleFullscreen();
            }
        });
        String portraitPath = requireActivity().getIntent().getStringExtra("portrait_path");
        if (portraitPath != null && !portraitPath.isEmpty()) {
            showPortraitStripe(view.findViewById(R.id.photo_portrait_stripe), new File(portraitPath).getParentFile());
        }
        return view;
    }

    /** The folder's pictures between empty spacers, the first and last centred under the picture. */
    private void showPortraitStripe(RecyclerView stripe, File folder) {
        ArrayList<String> photos = new ArrayList<>(Arrays.asList(""));
        CountdownCounter current = new CountdownCounter();
        String[] names = folder.list();
        Arrays.sort(names);
        for (String name : names) {
            if (com.bumptech.glide.c_2.O(name)) {
                if (name.equals(medium.name)) {
                    current.count = photos.size();
                }
                photos.add(new File(folder, name).getPath());
            }
        }
        photos.add("");
        int edgeWidth = (getResources().getDisplayMetrics().widthPixels - (int) getResources().getDimension(R.dimen.portrait_photos_stripe_height)) / 2;
        PortraitPhotosAdapter adapter = new PortraitPhotosAdapter(requireContext(), photos, edgeWidth, (path, position, cell) -> {
            imageView.setImage(ImageSource.uri(Uri.fromFile(new File((String) path))));
            return Unit.INSTANCE;
        });
        stripe.setAdapter(adapter);
        stripe.setVisibility(View.VISIBLE);
        stripe.post(new UiTaskRunnable(adapter, 10, current));
    }

    /**
     * A touch on the picture at its fitted size: a sideways fling asks the activity for the next
     * page (to the left) or the previous one (to the right).
     */
    public void handleTouch(MotionEvent event) {
        if (flingDetector == null) {
            flingDetector = new GestureDetector(requireContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                    if (listener == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
                        return false;
                    }
                    if (velocityX < 0) {
                        listener.showNextItem();
                    } else {
                        listener.showPreviousItem();
                    }
                    return true;
                }
            });
        }
        flingDetector.onTouchEvent(event);
    }

    /** Turns the picture by degrees more. */
    public void rotateBy(int degrees) {
        rotationDegrees += degrees;
        if (imageView != null) {
            int turn = ((rotationDegrees % 360) + 360) % 360;
            imageView.setOrientation(turn == 0 ? SubsamplingScaleImageView.ORIENTATION_USE_EXIF : turn);
        }
    }

    public void setRotation(int degrees) {
        rotateBy(degrees);
    }

    public void applyValue(int degrees) {
        rotateBy(degrees);
    }

    @Override
    public void onFullscreenToggled(boolean fullscreen) {
    }
}
