/*
 * Inflates the full settings layout and, once in the private constructor, resolves every switch,
 * every size and choice text and the reset control, exposing them as final fields for the settings
 * activity to read and wire. inflate is the only entry point, so all fields come from one view
 * tree. Two fields are aliases rather than separate views. Each lookup can yield null when the
 * layout lacks that id, and nothing here checks for it.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import photogallery.photo.gallery.professional.R;

/**
 * The views of the full settings screen (SettingsActivity, layout activity_settings_full): a switch
 * per stored preference, the cache/recycle-bin size texts and the choice texts. cacheSize is
 * cacheSizeText under its other name, showHiddenMediaSwitch is settingsShowHiddenItems.
 */
public final class SettingsScreenBinding {
    /**
     * The inflated top view; every other field lies somewhere in its tree.
     */
    public final View root;
    /**
     * One switch per stored preference, each resolved by its own id. The field order is only the
     * lookup order and says nothing about where each switch appears on screen.
     */
    public final SwitchCompat settingsHideExtendedDetails;
    public final SwitchCompat settingsDarkBackground;
    public final SwitchCompat settingsAllowDownGesture;
    public final SwitchCompat settingsAllowVideoGestures;
    public final SwitchCompat settingsHideSystemUi;
    public final SwitchCompat settingsAllowZoomingImages;
    public final SwitchCompat settingsSearchAllFiles;
    public final SwitchCompat settingsAllowPhotoGestures;
    public final SwitchCompat settingsUseRecycleBin;
    public final SwitchCompat settingsShowHiddenItems;
    public final SwitchCompat settingsShowNotch;
    public final SwitchCompat settingsShowExtendedDetails;
    public final SwitchCompat settingsMaxBrightness;
    public final SwitchCompat settingsShowRecycleBinAtFolders;
    public final SwitchCompat settingsCropThumbnails;
    public final SwitchCompat settingsEnablePullToRefresh;
    public final SwitchCompat settingsShowHighestQuality;
    public final SwitchCompat settingsUseEnglish;
    public final SwitchCompat settingsOpenVideosOnSeparateScreen;
    public final SwitchCompat settingsShowRecycleBinLast;
    public final SwitchCompat settingsAllowRotatingWithGestures;
    public final SwitchCompat settingsScrollHorizontally;
    public final SwitchCompat settingsRememberLastVideo;
    public final SwitchCompat settingsLoopVideos;
    public final SwitchCompat settingsSkipDeleteConfirmation;
    public final SwitchCompat settingsAllowInstantChange;
    public final SwitchCompat settingsAutoplayVideos;
    public final SwitchCompat settingsDeleteEmptyFolders;
    public final SwitchCompat settingsAllowOneToOneZoom;
    public final SwitchCompat keepLastModifiedSwitch;
    /**
     * Set from the field, not by a lookup, so it is null exactly when settingsShowHiddenItems is.
     */
    public final SwitchCompat showHiddenMediaSwitch;
    /**
     * Four password switches, each found by its own id. Nothing here links them, so any relation
     * between the general switch and the app, excluded and delete ones lives in the code that
     * reads them.
     */
    public final SwitchCompat appPasswordProtection;
    public final SwitchCompat excludedPasswordProtection;
    public final SwitchCompat deletePasswordProtection;
    public final SwitchCompat passwordProtection;
    /**
     * Texts for values computed elsewhere. This class fills none of them, so they show the
     * layout's own text until the activity sets it.
     */
    public final TextView cacheSizeText;
    public final TextView recycleBinSizeText;
    public final TextView folderStyleText;
    public final TextView fileLoadingPriorityText;
    public final TextView screenRotationText;
    /**
     * The same TextView as cacheSizeText, assigned from that field, so text changed through one
     * name shows under the other.
     */
    public final TextView cacheSize;
    /**
     * Typed as plain View, so only View behaviour such as click listeners is reachable without a
     * cast.
     */
    public final View resetButton;

    /**
     * Runs every lookup against root in field order. A missing id leaves that field null with no
     * error, and a view whose type differs from the field's makes the assignment fail with
     * ClassCastException.
     */
    private SettingsScreenBinding(View root) {
        this.root = root;
        this.settingsHideExtendedDetails = root.findViewById(R.id.settings_hide_extended_details);
        this.settingsDarkBackground = root.findViewById(R.id.settings_dark_background);
        this.settingsAllowDownGesture = root.findViewById(R.id.settings_allow_down_gesture);
        this.settingsAllowVideoGestures = root.findViewById(R.id.settings_allow_video_gestures);
        this.settingsHideSystemUi = root.findViewById(R.id.settings_hide_system_ui);
        this.settingsAllowZoomingImages = root.findViewById(R.id.settings_allow_zooming_images);
        this.settingsSearchAllFiles = root.findViewById(R.id.settings_search_all_files);
        this.settingsAllowPhotoGestures = root.findViewById(R.id.settings_allow_photo_gestures);
        this.settingsUseRecycleBin = root.findViewById(R.id.settings_use_recycle_bin);
        this.settingsShowHiddenItems = root.findViewById(R.id.settings_show_hidden_items);
        this.settingsShowNotch = root.findViewById(R.id.settings_show_notch);
        this.settingsShowExtendedDetails = root.findViewById(R.id.settings_show_extended_details);
        this.settingsMaxBrightness = root.findViewById(R.id.settings_max_brightness);
        this.settingsShowRecycleBinAtFolders = root.findViewById(R.id.settings_show_recycle_bin_at_folders);
        this.settingsCropThumbnails = root.findViewById(R.id.settings_crop_thumbnails);
        this.settingsEnablePullToRefresh = root.findViewById(R.id.settings_enable_pull_to_refresh);
        this.settingsShowHighestQuality = root.findViewById(R.id.settings_show_highest_quality);
        this.settingsUseEnglish = root.findViewById(R.id.settings_use_english);
        this.settingsOpenVideosOnSeparateScreen = root.findViewById(R.id.settings_open_videos_on_separate_screen);
        this.settingsShowRecycleBinLast = root.findViewById(R.id.settings_show_recycle_bin_last);
        this.settingsAllowRotatingWithGestures = root.findViewById(R.id.settings_allow_rotating_with_gestures);
        this.settingsScrollHorizontally = root.findViewById(R.id.settings_scroll_horizontally);
        this.settingsRememberLastVideo = root.findViewById(R.id.settings_remember_last_video);
        this.settingsLoopVideos = root.findViewById(R.id.settings_loop_videos);
        this.settingsSkipDeleteConfirmation = root.findViewById(R.id.settings_skip_delete_confirmation);
        this.settingsAllowInstantChange = root.findViewById(R.id.settings_allow_instant_change);
        this.settingsAutoplayVideos = root.findViewById(R.id.settings_autoplay_videos);
        this.settingsDeleteEmptyFolders = root.findViewById(R.id.settings_delete_empty_folders);
        this.settingsAllowOneToOneZoom = root.findViewById(R.id.settings_allow_one_to_one_zoom);
        this.keepLastModifiedSwitch = root.findViewById(R.id.keep_last_modified_switch);
        // Must follow the lookup of settingsShowHiddenItems, since it copies that field's value.
        this.showHiddenMediaSwitch = this.settingsShowHiddenItems;
        this.appPasswordProtection = root.findViewById(R.id.app_password_protection);
        this.excludedPasswordProtection = root.findViewById(R.id.excluded_password_protection);
        this.deletePasswordProtection = root.findViewById(R.id.delete_password_protection);
        this.passwordProtection = root.findViewById(R.id.password_protection);
        this.cacheSizeText = root.findViewById(R.id.cache_size_text);
        this.recycleBinSizeText = root.findViewById(R.id.recycle_bin_size_text);
        this.folderStyleText = root.findViewById(R.id.folder_style_text);
        this.fileLoadingPriorityText = root.findViewById(R.id.file_loading_priority_text);
        this.screenRotationText = root.findViewById(R.id.screen_rotation_text);
        // Copies cacheSizeText, so it must stay below that lookup.
        this.cacheSize = this.cacheSizeText;
        this.resetButton = root.findViewById(R.id.reset_button);
    }

    public static SettingsScreenBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the activity attaches root itself, for
        // instance through setContentView.
        return new SettingsScreenBinding(inflater.inflate(R.layout.activity_settings_full, null, false));
    }
}
