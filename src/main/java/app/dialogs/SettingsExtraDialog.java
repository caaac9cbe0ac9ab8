/*
 * Formats today's date once per pattern to make the row labels and checks the row of the stored
 * format. A tap writes the chosen pattern straight to the preferences and closes the dialog.
 * Cancel writes nothing.
 */
package app.dialogs;

import androidx.appcompat.app.AlertDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.SettingsActivity;
import photogallery.photo.gallery.professional.helpers.Config;
import app.helpers.AppUtils;

/**
 * The date format choice of the settings screen (SettingsClickHandler row 17): each format is
 * shown with today's date in it; the picked one is stored under "date_format".
 */
public final class SettingsExtraDialog {
    private static final String[] FORMATS = {"dd.MM.yyyy", "dd/MM/yyyy", "MM/dd/yyyy", "yyyy-MM-dd", "d MMMM yyyy", "MMMM d yyyy"};

    public SettingsExtraDialog(SettingsActivity activity) {
        Config config = AppUtils.getConfig(activity);
        Date today = new Date();
        String[] labels = new String[FORMATS.length];
        for (int i = 0; i < FORMATS.length; i++) {
            // Labels share their indexes with FORMATS, so which picks the matching pattern. The
            // default locale sets the month names in the "MMMM" patterns.
            labels[i] = new SimpleDateFormat(FORMATS[i], Locale.getDefault()).format(today);
        }
        // A stored format not in FORMATS gives -1, and then no row starts checked.
        int current = Arrays.asList(FORMATS).indexOf(config.getDateFormat());
        new AlertDialog.Builder(activity)
                .setTitle(R.string.change_date_format)
                .setSingleChoiceItems(labels, current, (dialog, which) -> {
                    // apply() saves in the background, with no result to check.
                    config.prefs.edit().putString("date_format", FORMATS[which]).apply();
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
