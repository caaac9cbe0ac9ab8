package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.canhub.cropper.CropOverlayView;

import cropper.CropCompleteListener;
import cropper.CropResult;

/**
 * The crop view under the name the app's code uses (its field and method names are the shrunk
 * ones: b the crop frame, l / m the horizontal / vertical flip flags, e rotate, a apply). It hands
 * on to the served cropper's view (com.canhub.cropper.CropImageView), which it holds as its child.
 */
public class CropImageView extends FrameLayout {
    public final com.canhub.cropper.CropImageView view;
    public final CropOverlayView b;
    public boolean l;
    public boolean m;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        view = new com.canhub.cropper.CropImageView(context);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        b = view.findViewById(com.canhub.cropper.R.id.CropOverlayView);
    }

    /** Rotates the image by degrees. */
    public void e(int degrees) {
        view.rotateImage(degrees);
    }

    /** Applies the flip flags l and m to the image shown. */
    public void a(int width, int height, boolean center, boolean animate) {
        view.setFlippedHorizontally(l);
        view.setFlippedVertically(m);
    }

    public void setGuidelines(com.canhub.cropper.CropImageView.Guidelines guidelines) {
        view.setGuidelines(guidelines);
    }

    public void setFixedAspectRatio(boolean fixed) {
        view.setFixedAspectRatio(fixed);
    }

    public void setAspectRatio(int x, int y) {
        view.setAspectRatio(x, y);
    }

    public void setImageUriAsync(Uri uri) {
        view.setImageUriAsync(uri);
    }

    public void setImageBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            view.clearImage();
        } else {
            view.setImageBitmap(bitmap);
        }
    }

    /** Crops in the background; the listener set here gets the cropped bitmap. */
    public void getCroppedImageAsync() {
        view.croppedImageAsync(Bitmap.CompressFormat.JPEG, 90, 0, 0, com.canhub.cropper.CropImageView.RequestSizeOptions.NONE, null);
    }

    public void setOnCropImageCompleteListener(CropCompleteListener listener) {
        view.setOnCropImageCompleteListener((cropView, result) -> {
            Bitmap bitmap = result.getBitmap();
            if (bitmap == null && result.getError() == null) {
                bitmap = result.getBitmap(getContext());
            }
            listener.onCropComplete(this, new CropResult(bitmap, result.getError()));
        });
    }
}
