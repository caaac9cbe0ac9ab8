package dialogs;

import app.ui.overlay.PropertiesDialog;
import photogallery.photo.gallery.professional.R;

/** Adds the photo's altitude (metres, from EXIF) as a row of the properties dialog. */
public final class ExifRunnable implements Runnable {
    public final PropertiesDialog dialog;
    public final double altitude;

    public ExifRunnable(PropertiesDialog dialog, double altitude) {
        this.dialog = dialog;
        this.altitude = altitude;
    }

    @Override
    public void run() {
        dialog.addProperty(R.string.altitude, 0, altitude + " m");
    }
}
