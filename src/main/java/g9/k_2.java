package g9;

import com.canhub.cropper.CropImageView;

/** The crop view's guideline modes under their shrunk name; the served cropper's values. */
public final class k_2 {
    public static final CropImageView.Guidelines OFF = CropImageView.Guidelines.OFF;
    public static final CropImageView.Guidelines ON = CropImageView.Guidelines.ON;

    private k_2() {
    }
}
