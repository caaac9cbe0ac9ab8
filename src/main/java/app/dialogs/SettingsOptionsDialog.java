/*
 * Reads the five current flags into one array, which the boxes then change in place. Only the OK
 * press writes all five to the preferences, in a single editor. Cancel or leaving the dialog
 * stores nothing, since only the local array changed.
 */
package app.dialogs;

import androidx.appcompat.app.AlertDialog;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.SettingsActivity;
import photogallery.photo.gallery.professional.helpers.Config;
import app.helpers.AppUtils;

/**
 * The file thumbnail options of the settings screen (SettingsClickHandler row 8): one box per
 * option, stored when OK is pressed.
 */
public final class SettingsOptionsDialog {
    /**
     * KEYS, the checked array and the labels must keep the same order, because index i in each is
     * the same option. Adding an option needs an entry in all three.
     */
    private static final String[] KEYS = {"animate_gifs", "file_rounded_corners", "show_thumbnail_video_duration",
            "show_thumbnail_file_types", "mark_favorite_items"};

    public SettingsOptionsDialog(SettingsActivity activity) {
        Config config = AppUtils.getConfig(activity);
        // Serves both as the starting state of the boxes and as the scratch copy the box listener
        // updates.
        boolean[] checked = {config.getAnimateGifs(), config.getFileRoundedCorners(), config.getShowThumbnailVideoDuration(),
                config.getShowThumbnailFileTypes(), config.getMarkFavoriteItems()};
        String[] labels = {activity.getString(R.string.animate_gifs), activity.getString(R.string.rounded_corners),
                activity.getString(R.string.show_thumbnail_video_duration), activity.getString(R.string.show_thumbnail_file_types),
                activity.getString(R.string.mark_favorite_items)};
        new AlertDialog.Builder(activity)
                .setTitle(R.string.file_thumbnail_style)
                .setMultiChoiceItems(labels, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // Every key is written, changed or not, and a single apply() stores them
                    // together.
                    android.content.SharedPreferences.Editor editor = config.prefs.edit();
                    for (int i = 0; i < KEYS.length; i++) {
                        editor.putBoolean(KEYS[i], checked[i]);
                    }
                    editor.apply();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
