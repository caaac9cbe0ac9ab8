package e1;

import android.view.View;

import app.ui.overlay.PropertiesDialog;
import dates.DateRunnable;
import photogallery.photo.gallery.professional.R;

/**
 * Puts the total size and file count of several selected items, read off the main thread, into
 * the properties dialog's size and files-count rows (kind 6).
 */
public final class UiUpdateTask implements Runnable {
    public final PropertiesDialog dialog;
    public final String size;
    public final int count;
    public final int kind;

    public UiUpdateTask(PropertiesDialog dialog, String size, int count, int kind) {
        this.dialog = dialog;
        this.size = size;
        this.count = count;
        this.kind = kind;
    }

    @Override
    public void run() {
        View rows = (View) dialog.mPropertyView;
        DateRunnable.setRowValue(rows, R.id.properties_size, size);
        DateRunnable.setRowValue(rows, R.id.properties_file_count, String.valueOf(count));
    }
}
