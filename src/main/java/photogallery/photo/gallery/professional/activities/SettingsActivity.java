/*
 * Builds the full settings screen and keeps it in step with the stored preferences. onCreate wires
 * every row to a numbered case of SettingsClickHandler or SettingsClickListener through two id
 * tables. onResume and the reset button redraw all switches and labels from the preferences
 * through refreshSettings. Export and import go through document pickers: onActivityResult routes
 * the returned uri by request code either to exportSettings, which writes pendingExportValues, or
 * to importSettings, which parses "key=value" lines back into the preferences and then redraws.
 * The binding is inflated on first use by getBinding, which the view-reading methods all go
 * through.
 */
package photogallery.photo.gallery.professional.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;

import app.callbacks.BaseMediaActivity;
import app.callbacks.SettingsActionCallback;
import app.callbacks.SettingsClickHandler;
import app.callbacks.SettingsClickListener;
import app.callbacks.SettingsTask;
import app.helpers.AppUtils;
import app.sort.MainThreadRunner;
import photogallery.photo.gallery.professional.R;
import ui.SettingsScreenBinding;

/**
 * The full settings screen. Its switches show the stored preferences; the settings callbacks
 * (SettingsClickHandler, SettingsClickListener, ...) flip them and store them. Settings are
 * exported as "key=value" lines (pendingExportValues) and imported back from such a file. It opens
 * from the "All settings" row of SettingsActivity2, the settings the home menu opens.
 */
public final class SettingsActivity extends BaseMediaActivity {
    public static final int REQUEST_CODE = 0;
    public static final int STATIC_MARKER = 0;
    public static final int DEFAULT_FLAGS = 0;
    public static final int stableMarker = 0;

    /**
     * These are the request codes onActivityResult tells apart: 1001 and 1003 both lead to an
     * import, and 1002 leads to an export; any other code is ignored there.
     */
    public final int importRequestCode = 1001;
    public final int requestCodeCreate = 1002;
    public final int pickFileRequestCode = 1003;
    public long recycleBinSize;
    /**
     * Holds the keys and values for the next export; a LinkedHashMap keeps them in the order they
     * were put in, and exportSettings writes whatever it holds when the created file comes back.
     */
    public LinkedHashMap<String, Object> pendingExportValues = new LinkedHashMap<>();
    private SettingsScreenBinding binding;

    /** Each row (a switch's holder, a text) and the SettingsClickHandler case that serves it. */
    private static final int[][] HANDLER_ROWS = {
            {R.id.settings_hide_extended_details_holder, 1}, {R.id.settings_dark_background_holder, 2},
            {R.id.settings_manage_hidden_folders, 3}, {R.id.file_loading_priority_text, 4}, {R.id.folder_style_text, 5},
            {R.id.delete_password_protection_holder, 6}, {R.id.settings_allow_down_gesture_holder, 7},
            {R.id.settings_allow_video_gestures_holder, 9}, {R.id.settings_hide_system_ui_holder, 10},
            {R.id.settings_allow_zooming_images_holder, 11}, {R.id.settings_search_all_files_holder, 12},
            {R.id.settings_allow_photo_gestures_holder, 13}, {R.id.settings_use_recycle_bin_holder, 14},
            {R.id.settings_show_hidden_items_holder, 15}, {R.id.settings_manage_excluded_folders, 16},
            {R.id.settings_show_notch_holder, 18}, {R.id.excluded_password_protection_holder, 19},
            {R.id.settings_show_extended_details_holder, 21}, {R.id.settings_max_brightness_holder, 22},
            {R.id.settings_show_recycle_bin_at_folders_holder, 23}, {R.id.settings_crop_thumbnails_holder, 24},
            {R.id.settings_enable_pull_to_refresh_holder, 25}, {R.id.app_password_protection_holder, 26},
            {R.id.settings_manage_included_folders, 27}, {R.id.settings_show_highest_quality_holder, 28},
            {R.id.password_protection_holder, 29}, {R.id.settings_load_settings_file, 0},
            {R.id.settings_file_thumbnail_style, 8}, {R.id.settings_change_date_format, 17},
            {R.id.settings_manage_extended_details, 20}};

    /** The same for the rows SettingsClickListener serves. */
    private static final int[][] LISTENER_ROWS = {
            {R.id.cache_size_text, 0}, {R.id.settings_use_english_holder, 1},
            {R.id.settings_open_videos_on_separate_screen_holder, 2}, {R.id.settings_show_recycle_bin_last_holder, 3},
            {R.id.settings_import, 4}, {R.id.settings_allow_rotating_with_gestures_holder, 5},
            {R.id.settings_scroll_horizontally_holder, 6}, {R.id.settings_export, 7}, {R.id.screen_rotation_text, 9},
            {R.id.keep_last_modified_switch_holder, 11}, {R.id.settings_remember_last_video_holder, 12},
            {R.id.settings_loop_videos_holder, 13}, {R.id.settings_skip_delete_confirmation_holder, 14},
            {R.id.settings_allow_instant_change_holder, 15}, {R.id.settings_autoplay_videos_holder, 16},
            {R.id.recycle_bin_size_text, 17}, {R.id.settings_delete_empty_folders_holder, 18},
            {R.id.settings_allow_one_to_one_zoom_holder, 19}, {R.id.settings_language, 8},
            {R.id.settings_export_last_settings, 10}};

    /**
     * Inflates on the first call and returns the same binding after that, so setContentView in
     * onCreate and every later read share one view tree.
     */
    public final SettingsScreenBinding getBinding() {
        if (binding == null) {
            binding = SettingsScreenBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyTheme();
        // The content must be set before the loops below, since findViewById looks in it; every id
        // in both tables has to be in this layout, or findViewById returns null and
        // setOnClickListener throws.
        setContentView(getBinding().root);
        for (int[] row : HANDLER_ROWS) {
            // row[0] is the view id and row[1] the case number the handler switches on; for
            // example, the dark-background holder gets case 2.
            findViewById(row[0]).setOnClickListener(new SettingsClickHandler(this, row[1]));
        }
        for (int[] row : LISTENER_ROWS) {
            // The case numbers start again at 0 here because they select SettingsClickListener's
            // own cases, not SettingsClickHandler's.
            findViewById(row[0]).setOnClickListener(new SettingsClickListener(this, row[1]));
        }
        // Reset only redraws the screen from the stored preferences; it writes nothing to them.
        getBinding().resetButton.setOnClickListener(view -> refreshSettings());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen is redrawn on every resume, so preferences changed while another screen was
        // on top show when this one comes back.
        refreshSettings();
        MainThreadRunner.execute(new SettingsActionCallback(this, 0));
        MainThreadRunner.execute(new SettingsActionCallback(this, 2));
    }

    /** Sets every switch and text from the stored preferences. */
    public final void refreshSettings() {
        // Each getBoolean default is what its switch shows while that key was never stored; two
        // switches read through Config getters instead of raw keys.
        SharedPreferences prefs = AppUtils.getConfig(this).prefs;
        SettingsScreenBinding b = getBinding();
        b.settingsHideExtendedDetails.setChecked(prefs.getBoolean("hide_extended_details", false));
        b.settingsDarkBackground.setChecked(prefs.getBoolean("dark_background", false));
        b.settingsAllowDownGesture.setChecked(prefs.getBoolean("allow_down_gesture", true));
        b.settingsAllowVideoGestures.setChecked(prefs.getBoolean("allow_video_gestures", true));
        b.settingsHideSystemUi.setChecked(prefs.getBoolean("hide_system_ui", false));
        b.settingsAllowZoomingImages.setChecked(prefs.getBoolean("allow_zooming_images", true));
        b.settingsSearchAllFiles.setChecked(prefs.getBoolean("search_all_files_by_default", false));
        b.settingsAllowPhotoGestures.setChecked(prefs.getBoolean("allow_photo_gestures", false));
        b.settingsUseRecycleBin.setChecked(AppUtils.getConfig(this).useRecycleBin());
        b.settingsShowHiddenItems.setChecked(prefs.getBoolean("show_hidden_media", false));
        b.settingsShowNotch.setChecked(prefs.getBoolean("show_notch", true));
        b.settingsShowExtendedDetails.setChecked(prefs.getBoolean("show_extended_details", false));
        b.settingsMaxBrightness.setChecked(prefs.getBoolean("max_brightness", false));
        b.settingsShowRecycleBinAtFolders.setChecked(prefs.getBoolean("show_recycle_bin_at_folders", true));
        b.settingsCropThumbnails.setChecked(prefs.getBoolean("crop_thumbnails", true));
        b.settingsEnablePullToRefresh.setChecked(AppUtils.getConfig(this).getEnablePullToRefresh());
        b.settingsShowHighestQuality.setChecked(prefs.getBoolean("show_highest_quality", true));
        b.settingsUseEnglish.setChecked(prefs.getBoolean("use_english", false));
        b.settingsOpenVideosOnSeparateScreen.setChecked(prefs.getBoolean("open_videos_on_separate_screen", false));
        b.settingsShowRecycleBinLast.setChecked(prefs.getBoolean("show_recycle_bin_last", true));
        b.settingsAllowRotatingWithGestures.setChecked(prefs.getBoolean("allow_rotating_with_gestures", true));
        b.settingsScrollHorizontally.setChecked(prefs.getBoolean("scroll_horizontally", false));
        b.settingsRememberLastVideo.setChecked(prefs.getBoolean("remember_last_video_position", false));
        b.settingsLoopVideos.setChecked(prefs.getBoolean("loop_videos", false));
        b.settingsSkipDeleteConfirmation.setChecked(prefs.getBoolean("skip_delete_confirmation", false));
        b.settingsAllowInstantChange.setChecked(prefs.getBoolean("allow_instant_change", false));
        b.settingsAutoplayVideos.setChecked(prefs.getBoolean("autoplay_videos", false));
        b.settingsDeleteEmptyFolders.setChecked(prefs.getBoolean("delete_empty_folders", false));
        b.settingsAllowOneToOneZoom.setChecked(prefs.getBoolean("allow_one_to_one_zoom", false));
        b.keepLastModifiedSwitch.setChecked(prefs.getBoolean("keep_last_modified", true));
        b.appPasswordProtection.setChecked(prefs.getBoolean("app_password_protection", false));
        b.excludedPasswordProtection.setChecked(prefs.getBoolean("excluded_password_protection", false));
        b.deletePasswordProtection.setChecked(prefs.getBoolean("delete_password_protection", false));
        b.passwordProtection.setChecked(prefs.getBoolean("password_protection", false));
        b.fileLoadingPriorityText.setText(getFileLoadingPriorityLabel());
        b.screenRotationText.setText(getScreenRotationLabel());
        new SettingsActionCallback(this, 4).performAction();
        // These three read the switches' checked state, so they must run after the setChecked
        // calls above, or they would hide or show rows by stale values.
        updateZoomViews();
        updateRecycleBinViews();
        updateExtendedDetailsViews();
    }

    /** One-to-one zoom is offered only while zooming images is allowed. */
    public final void updateZoomViews() {
        boolean zooming = getBinding().settingsAllowZoomingImages.isChecked();
        getBinding().settingsAllowOneToOneZoom.setVisibility(zooming ? View.VISIBLE : View.GONE);
    }

    /** The recycle-bin rows are shown only while the recycle bin is used. */
    public final void updateRecycleBinViews() {
        // The visibility is worked out once and applied to all four recycle-bin rows, with the
        // label looked up by id.
        int visibility = getBinding().settingsUseRecycleBin.isChecked() ? View.VISIBLE : View.GONE;
        getBinding().settingsShowRecycleBinAtFolders.setVisibility(visibility);
        getBinding().settingsShowRecycleBinLast.setVisibility(visibility);
        getBinding().recycleBinSizeText.setVisibility(visibility);
        findViewById(R.id.recycle_bin_size_label).setVisibility(visibility);
    }

    /** Hiding the extended details is offered only while they are shown. */
    public final void updateExtendedDetailsViews() {
        boolean shown = getBinding().settingsShowExtendedDetails.isChecked();
        getBinding().settingsHideExtendedDetails.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public final String getFileLoadingPriorityLabel() {
        // Any stored value other than 0 or 1, such as 2 or -1, falls to the last label.
        switch (AppUtils.getConfig(this).getFileLoadingPriority()) {
            case 0:
                return getString(R.string.speed);
            case 1:
                return getString(R.string.compromise);
            default:
                return getString(R.string.avoid_showing_invalid_files);
        }
    }

    public final String getScreenRotationLabel() {
        // The same fallback applies here: only 0 and 1 have their own labels, and every other
        // value gets the aspect-ratio one.
        switch (AppUtils.getConfig(this).getScreenRotation()) {
            case 0:
                return getString(R.string.screen_rotation_system_setting);
            case 1:
                return getString(R.string.screen_rotation_device_rotation);
            default:
                return getString(R.string.screen_rotation_aspect_ratio);
        }
    }

    /** Folder an exported settings file goes to by default. */
    public final String getDefaultPath() {
        // Both folder getters return the primary external storage root, so the default export
        // folder and the pick folder are the same.
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** Folder an exported settings file is picked from. */
    public final String getSettingsFolderPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** Writes pendingExportValues as "key=value" lines and closes the stream. */
    public final void exportSettings(OutputStream outputStream) {
        writeEntries(outputStream, pendingExportValues);
    }

    /**
     * Both loaders import the whole file, whatever single setting their names mention.
     */
    public final void loadFileLoadingPriority(InputStream inputStream) {
        importSettings(inputStream);
    }

    public final void loadScreenRotation(InputStream inputStream) {
        importSettings(inputStream);
    }

    /**
     * Reads "key=value" lines into the preferences: the folder sets (exported comma-joined) as sets,
     * true/false as booleans, whole numbers as ints, other numbers as floats, the rest as strings;
     * then shows them.
     */
    private void importSettings(InputStream inputStream) {
        // Edits gather in one editor and are applied only after the whole file is read, so a read
        // error partway leaves the stored preferences as they were.
        SharedPreferences.Editor editor = AppUtils.getConfig(this).prefs.edit();
        // Closing the reader when the block ends also closes inputStream.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // The first '=' splits the line, so "a=b=c" gives key "a" and value "b=c"; eq <= 0
                // skips lines with no '=' and lines with an empty key such as "=x".
                int eq = line.indexOf('=');
                if (eq <= 0) {
                    continue;
                }
                String key = line.substring(0, eq);
                String value = line.substring(eq + 1);
                if (key.equals("included_folders") || key.equals("excluded_folders") || key.equals("pinned_folders")) {
                    // Folder sets come back from comma-joined text: "/a,/b" gives {"/a", "/b"},
                    // and an empty value gives an empty set rather than a set holding one empty
                    // string, which split would produce.
                    editor.putStringSet(key, new HashSet<>(value.isEmpty() ? new ArrayList<String>() : Arrays.asList(value.split(","))));
                } else if (value.equals("true") || value.equals("false")) {
                    // Only the exact lowercase words count as booleans; "True" fails both number
                    // parses below and is stored as a string.
                    editor.putBoolean(key, Boolean.parseBoolean(value));
                } else {
                    try {
                        // The type is chosen from the text alone: "3" is stored as an int, "3.5"
                        // or "3000000000" (past the int range) as a float, and "abc" as a string,
                        // so a string preference whose text is "3" comes back as an int.
                        editor.putInt(key, Integer.parseInt(value));
                    } catch (NumberFormatException notInt) {
                        try {
                            editor.putFloat(key, Float.parseFloat(value));
                        } catch (NumberFormatException notFloat) {
                            editor.putString(key, value);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // On any failure the error is shown and the pending edits are dropped, since apply is
            // never reached.
            AppUtils.showError(this, e);
            return;
        }
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background, so the redraw that follows already sees the imported values.
        editor.apply();
        runOnUiThread(new SettingsTask(this, 0));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick brings a non-OK result or no uri, and then nothing happens.
        Uri uri = data == null ? null : data.getData();
        if (resultCode != RESULT_OK || uri == null) {
            return;
        }
        try {
            if (requestCode == requestCodeCreate) {
                // Opening the stream can throw when the uri can no longer be opened; the catch
                // below shows that as an error instead of crashing.
                exportSettings(getContentResolver().openOutputStream(uri));
            } else if (requestCode == importRequestCode || requestCode == pickFileRequestCode) {
                importSettings(getContentResolver().openInputStream(uri));
            }
        } catch (Exception e) {
            AppUtils.showError(this, e);
        }
    }
}
