package dialogs;

import android.view.View;

import app.ui.overlay.PropertiesDialog;
import dates.DateRunnable;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.models.AlbumInfo;

/**
 * Puts the size read off the main thread into the properties dialog's size row, and for a folder
 * the count into its files-count row.
 */
public final class PropertiesUpdater implements Runnable {
    public final PropertiesDialog dialog;
    public final String size;
    public final AlbumInfo fileInfo;
    public final int count;

    public PropertiesUpdater(PropertiesDialog dialog, String size, AlbumInfo fileInfo, int count) {
        this.dialog = dialog;
        this.size = size;
        this.fileInfo = fileInfo;
        this.count = count;
    }

    @Override
    public void run() {
        View rows = (View) dialog.mPropertyView;
        DateRunnable.setRowValue(rows, R.id.properties_size, size);
        if (fileInfo.isFolder) {
            DateRunnable.setRowValue(rows, R.id.properties_file_count, String.valueOf(count));
        }
    }
}
