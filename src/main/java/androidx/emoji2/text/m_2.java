package androidx.emoji2.text;

import android.graphics.Bitmap;

import com.google.vr.sdk.widgets.pano.VrPanoramaView;

import photogallery.photo.gallery.professional.activities.PanoramaPhotoActivity;

/**
 * A runnable whose work is chosen by kind, parked in this package by the shrinker. Kind 9 loads a
 * decoded picture (null when it could not be read) into the 360° picture view.
 */
public final class m_2 implements Runnable {
    public final Object target;
    public final Object value;
    public final Object extra;
    public final int kind;

    public m_2(Object target, Object value, Object extra, int kind) {
        this.target = target;
        this.value = value;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind 9, the only one the app's code names
        PanoramaPhotoActivity activity = (PanoramaPhotoActivity) target;
        activity.getBinding().panoramaView.loadImageFromBitmap((Bitmap) value, (VrPanoramaView.Options) extra);
    }
}
