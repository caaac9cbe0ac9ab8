package cropper;

import android.graphics.Bitmap;

/** What a crop gave: the cropped bitmap, or the error that stopped it. */
public class CropResult {
    public final Bitmap bitmap;
    public final Exception error;

    public CropResult(Bitmap bitmap, Exception error) {
        this.bitmap = bitmap;
        this.error = error;
    }
}
