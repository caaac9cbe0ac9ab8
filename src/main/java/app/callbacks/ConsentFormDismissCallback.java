/*
 * Dismissal listener passed into the settings screen's consent flow; onDismissed only reads a
 * static field.
 */
package app.callbacks;

import photogallery.photo.gallery.professional.activities.SettingsActivity2;
import privacy.DismissListener;

public final class ConsentFormDismissCallback implements DismissListener {
    @Override
    public final void onDismissed() {
        int i = SettingsActivity2.EMPTY_FLAG;
    }
}
