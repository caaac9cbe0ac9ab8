/*
 * Inflates the wallpaper-crop layout and keeps its root and three child views as final fields, so
 * the screen reads them without repeated lookups.
 */
package ui;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.theartofdev.edmodo.cropper.CropImageView;

import photogallery.photo.gallery.professional.R;

/** The views of layout activity_set_wallpaper: the crop view and the set / cancel buttons. */
public final class ActivitySetWallpaperBinding {
    public final RelativeLayout root;
    public final CropImageView cropImageView;
    public final Button setWallpaperButton;
    public final Button secondaryButton;

    public ActivitySetWallpaperBinding(RelativeLayout root, CropImageView cropImageView, Button setWallpaperButton, Button secondaryButton) {
        this.root = root;
        this.cropImageView = cropImageView;
        this.setWallpaperButton = setWallpaperButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Inflates with no parent, so the caller attaches root itself. The cast throws
     * ClassCastException if the layout's root is not a RelativeLayout, and any missing id yields a
     * null field.
     */
    public static ActivitySetWallpaperBinding inflate(LayoutInflater inflater) {
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.activity_set_wallpaper, null, false);
        return new ActivitySetWallpaperBinding(root, root.findViewById(R.id.crop_image_view),
                root.findViewById(R.id.set_wallpaper_button), root.findViewById(R.id.secondary_button));
    }
}
