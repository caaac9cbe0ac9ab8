package dates;

import android.app.Activity;
import android.view.View;

import android.widget.TextView;
import photogallery.photo.gallery.professional.R;
import ui.ViewUtils;

/** Puts a formatted date into the last-modified row of the properties dialog's view root. */
public final class DateRunnable implements Runnable {
    public final long timestamp;
    public final Activity activity;
    public final View root;

    public DateRunnable(long timestamp, Activity activity, View root) {
        this.timestamp = timestamp;
        this.activity = activity;
        this.root = root;
    }

    @Override
    public void run() {
        setRowValue(root, R.id.properties_last_modified, ViewUtils.formatDate(timestamp, activity, null, null));
    }

    /** Sets the value of the property row with the id rowId under rows, if that row is there. */
    public static void setRowValue(View rows, int rowId, String value) {
        View row = rows.findViewById(rowId);
        if (row != null) {
            ((TextView) row.findViewById(R.id.property_value)).setText(value);
        }
    }
}
