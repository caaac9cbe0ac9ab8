/*
 * Decodes a panorama image from a content URI or a file path and passes the result to the activity
 * through runOnUiThread. Decoding starts at full size and halves the resolution each time memory
 * runs out, for up to 11 attempts. The bitmap is handed on together with the view options. It is
 * null if no attempt succeeded.
 */
package app.callbacks;

import android.graphics.BitmapFactory;
import android.net.Uri;

public final class PanoramaBitmapLoader extends app.util.BaseTask implements app.callbacks2.ThunkCallback {
    public final photogallery.photo.gallery.professional.activities.PanoramaPhotoActivity activity;
    public final String path;
    public final com.google.vr.sdk.widgets.pano.VrPanoramaView.Options viewOptions;

    public PanoramaBitmapLoader(photogallery.photo.gallery.professional.activities.PanoramaPhotoActivity panoramaPhotoActivity, String str, com.google.vr.sdk.widgets.pano.VrPanoramaView.Options options) {
        super(0);
        this.activity = panoramaPhotoActivity;
        this.path = str;
        this.viewOptions = options;
    }

    @Override // app.callbacks2.ThunkCallback
    public final Object invoke() {
        try {
            String str = this.path;
            int requestCode = photogallery.photo.gallery.professional.activities.PanoramaPhotoActivity.REQUEST_CODE;
            photogallery.photo.gallery.professional.activities.PanoramaPhotoActivity panoramaPhotoActivity = this.activity;
            panoramaPhotoActivity.getClass();
            android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
            // 1 decodes at full size; each out-of-memory retry doubles it, so the attempts use 1,
            // 2, 4 and so on up to 1024 on the eleventh.
            options.inSampleSize = 1;
            android.graphics.Bitmap bitmap = null;
            // Retry with a doubled sample size while decoding runs out of memory
            for (int attempt = 0; attempt < 11; attempt++) {
                try {
                    if (text.TextUtils2.startsWith(str, "content://", false)) {
                        android.content.ContentResolver contentResolver = panoramaPhotoActivity.getContentResolver();
                        // try-with-resources closes the stream even when decoding throws
                        // OutOfMemoryError, before the retry doubles the sample size.
                        try (java.io.InputStream inputStream = contentResolver.openInputStream(Uri.parse(str))) {
                            bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                        }
                    } else {
                        bitmap = BitmapFactory.decodeFile(str, options);
                    }
                    // Any decode that returns without throwing ends the loop, including one that
                    // returns null.
                    break;
                } catch (OutOfMemoryError ignored) {
                    options.inSampleSize *= 2;
                }
            }
            // The activity, the bitmap and the view options go to the runnable as they are, so a
            // null bitmap is passed on unchanged.
            panoramaPhotoActivity.runOnUiThread(new androidx.emoji2.text.m_2(panoramaPhotoActivity, bitmap, this.viewOptions, 9));
            return kotlin.Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any other Throwable, such as FileNotFoundException from openInputStream, is rethrown
            // unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
