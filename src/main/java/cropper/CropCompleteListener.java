package cropper;

import com.theartofdev.edmodo.cropper.CropImageView;

/** Told when the crop view has cropped its image (the cropper's crop-complete listener). */
public interface CropCompleteListener {
    void onCropComplete(CropImageView cropImageView, CropResult cropResult);
}
