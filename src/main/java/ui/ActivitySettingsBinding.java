/*
 * Inflates the short settings layout and looks up each row holder, switch or text once in the
 * private constructor, exposing them as final fields. The constructor is private, so inflate is
 * the only way to build one, and every field comes from that one view tree.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import photogallery.photo.gallery.professional.R;

/**
 * The views of the settings screen (SettingsActivity2, layout activity_settings). Its rows in
 * order: autoplay videos, dark background, clear cache (with its size), more apps, all settings,
 * privacy policy, rate, privacy options. The first two switches are also named autoplayVideosSwitch and
 * darkBackgroundSwitch.
 */
public final class ActivitySettingsBinding {
    public final View root;
    public final View settingsFirstOptionHolder;
    public final SwitchCompat settingsFirstOptionSwitch;
    public final View settingsSecondOptionHolder;
    public final SwitchCompat settingsSecondOptionSwitch;
    public final View settingsThirdOptionHolder;
    public final TextView cacheSize;
    public final View settingsFourthOptionHolder;
    public final View settingsAllSettingsHolder;
    public final View settingsFifthOptionHolder;
    public final View settingsSixthOptionHolder;
    public final View settingsPrivacyOptionsHolder;
    /**
     * Alias of settingsFirstOptionSwitch: the same object, not a second lookup, so listeners set
     * through either name land on one switch.
     */
    public final SwitchCompat autoplayVideosSwitch;
    public final SwitchCompat darkBackgroundSwitch;

    /**
     * Lookups run against root in field order. Each returns null if the layout has no view with
     * that id, so a field can be null without any error here.
     */
    private ActivitySettingsBinding(View root) {
        this.root = root;
        this.settingsFirstOptionHolder = root.findViewById(R.id.settings_first_option_holder);
        this.settingsFirstOptionSwitch = root.findViewById(R.id.settings_first_option_switch);
        this.settingsSecondOptionHolder = root.findViewById(R.id.settings_second_option_holder);
        this.settingsSecondOptionSwitch = root.findViewById(R.id.settings_second_option_switch);
        this.settingsThirdOptionHolder = root.findViewById(R.id.settings_third_option_holder);
        this.cacheSize = root.findViewById(R.id.settings_cache_size);
        this.settingsFourthOptionHolder = root.findViewById(R.id.settings_fourth_option_holder);
        this.settingsAllSettingsHolder = root.findViewById(R.id.settings_all_settings_holder);
        this.settingsFifthOptionHolder = root.findViewById(R.id.settings_fifth_option_holder);
        this.settingsSixthOptionHolder = root.findViewById(R.id.settings_sixth_option_holder);
        this.settingsPrivacyOptionsHolder = root.findViewById(R.id.settings_privacy_options_holder);
        // These two aliases must stay after the lookups they copy, since they read the fields just
        // set.
        this.autoplayVideosSwitch = this.settingsFirstOptionSwitch;
        this.darkBackgroundSwitch = this.settingsSecondOptionSwitch;
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the activity must attach root itself,
        // for instance with setContentView(binding.root).
        return new ActivitySettingsBinding(inflater.inflate(R.layout.activity_settings, null, false));
    }
}
