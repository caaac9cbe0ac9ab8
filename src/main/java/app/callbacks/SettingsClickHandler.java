/*
 * Dispatches every tap on the settings screen through one listener type. Each instance stores the
 * SettingsActivity and an action number, and onClick switches on that number. Plain switches share
 * one pattern: toggle the bound control first, then write its new isChecked value to the matching
 * preference key, so the stored value always equals what is displayed. Other actions open dialogs
 * or pickers and hand the result to callback objects (SettingsPreferenceLambda,
 * SettingsActionCallback, PasswordToggleCallback) built with the same activity and their own
 * action numbers. Actions that touch folders first check storage access.
 */
package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.mp0;
import com.google.android.gms.internal.ads.ve1;

import dialogs.NameState;
import app.dialogs.PagerState;
import app.dialogs.RadioGroupDialog;
import app.dialogs.SettingsExtraDialog;
import app.dialogs.SettingsOptionsDialog;
import app.helpers.AppUtils;
import photogallery.photo.gallery.professional.models.RadioItem;
import app.permissions.StorageAccessDialog;
import app.dispatch.PrefsWriter;
import app.prompts.PromptDialog;
import app.gallery.dialog.GalleryDialogHelper;
import photogallery.photo.gallery.professional.helpers.Config;
import app.sort.MainThreadRunner;
import app.actions.ResultCallback;
import app.actions.StorageUtils;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.RopIncludedFoldersActivity;
import photogallery.photo.gallery.professional.activities.SettingsActivity;

public final class SettingsClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick. 0 to 28 have their own cases, and any other value, including
     * negatives, runs the main password-protection branch at the end.
     */
    public final int action;
    public final SettingsActivity activity;

    public SettingsClickHandler(SettingsActivity settingsActivity, int i) {
        this.action = i;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        // protection type passed on when no protection is enabled
        final int noProtection = -1;
        SettingsActivity settingsActivity = this.activity;
        switch (i) {
            case 0: {
                int marker = SettingsActivity.STATIC_MARKER;
                ve1.g(settingsActivity, "this$0");
                // When the system picker is used, the result comes back through the activity's
                // onActivityResult under pickFileRequestCode. The OPENABLE category limits the
                // picker to files that can be opened as a stream, and the type limits it to plain
                // text. Otherwise a NameState dialog is shown, and its result goes to
                // SettingsPreferenceLambda action 2.
                if (MainThreadRunner.shouldUseSystemPicker()) {
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("text/plain");
                    settingsActivity.startActivityForResult(intent, settingsActivity.pickFileRequestCode);
                    return;
                }
                new NameState(settingsActivity, null, false, false, false, new SettingsPreferenceLambda(settingsActivity, 2), 510);
                return;
            }
            case 1: {
                int marker = SettingsActivity.STATIC_MARKER;
                ve1.g(settingsActivity, "this$0");
                // The toggle comes before the read, so the value saved is the control's state
                // after the tap. Turning it off stores false under hide_extended_details.
                settingsActivity.getBinding().settingsHideExtendedDetails.toggle();
                Config config = AppUtils.getConfig(settingsActivity);
                PrefsWriter.putBoolean(config.prefs, "hide_extended_details", settingsActivity.getBinding().settingsHideExtendedDetails.isChecked());
                return;
            }
            case 2: {
                int marker = SettingsActivity.STATIC_MARKER;
                ve1.g(settingsActivity, "this$0");
                settingsActivity.getBinding().settingsDarkBackground.toggle();
                Config config = AppUtils.getConfig(settingsActivity);
                PrefsWriter.putBoolean(config.prefs, "dark_background", settingsActivity.getBinding().settingsDarkBackground.isChecked());
                return;
            }
            case 3: {
                int marker = SettingsActivity.STATIC_MARKER;
                ve1.g(settingsActivity, "this$0");
                // The work runs in SettingsActionCallback action 7, handed to mg1.I together with
                // the activity.
                mg1.I(settingsActivity, new SettingsActionCallback(settingsActivity, 7));
                return;
            }
            case 4: {
                int marker = SettingsActivity.STATIC_MARKER;
                ve1.g(settingsActivity, "this$0");
                // The radio ids 0, 1 and 2 are the values the dialog offers. The initially checked
                // one comes from getFileLoadingPriority, and the user's choice is delivered to
                // SettingsPreferenceLambda action 1.
                RadioItem[] radioItems = {new RadioItem(0, settingsActivity.getString(R.string.speed)),
                        new RadioItem(1, settingsActivity.getString(
                                R.string.compromise)), new RadioItem(2, settingsActivity
                        .getString(R.string.avoid_showing_invalid_files))};
                new RadioGroupDialog(settingsActivity,
                        mp0.b(radioItems), AppUtils.getConfig(settingsActivity).getFileLoadingPriority(),
                        new SettingsPreferenceLambda(settingsActivity, 1), 56, 2);
                return;
            }
            case 5: {
                int marker = SettingsActivity.STATIC_MARKER;
                ve1.g(settingsActivity, "this$0");
                // The prompt's outcome is handled by SettingsActionCallback action 4.
                new PromptDialog(settingsActivity, new SettingsActionCallback(settingsActivity, 4));
                return;
            }
            case 6: {
                int marker = SettingsActivity.STATIC_MARKER;
                ve1.g(settingsActivity, "this$0");
                // When delete protection is off, the type is -1 whatever is stored. When it is on,
                // a missing delete_protection_type becomes 1. The stored hash defaults to an empty
                // string, and PagerState receives both values; its result goes to
                // PasswordToggleCallback action 2.
                final int protectionType = AppUtils.getConfig(settingsActivity).isDeletePasswordProtectionOn() ? AppUtils.getConfig(settingsActivity).prefs.getInt("delete_protection_type", 1) : noProtection;
                String string = AppUtils.getConfig(settingsActivity).prefs.getString("delete_password_hash", "");
                ve1.d(string);
                new PagerState(settingsActivity, string, protectionType, new PasswordToggleCallback(settingsActivity, 2));
                return;
            }
            case 7: {
                int marker = SettingsActivity.STATIC_MARKER;
                ve1.g(settingsActivity, "this$0");
                // Stores the new state of the downward-gesture switch under allow_down_gesture.
                settingsActivity.getBinding().settingsAllowDownGesture.toggle();
                Config config = AppUtils.getConfig(settingsActivity);
                PrefsWriter.putBoolean(config.prefs, "allow_down_gesture", settingsActivity.getBinding().settingsAllowDownGesture.isChecked());
                return;
            }
            case 8: {
                int marker = SettingsActivity.STATIC_MARKER;
                ve1.g(settingsActivity, "this$0");
                new SettingsOptionsDialog(settingsActivity);
                return;
            }
            case 9: {
                int marker = SettingsActivity.STATIC_MARKER;
                ve1.g(settingsActivity, "this$0");
                // Same toggle-then-store pattern, for allow_video_gestures.
                settingsActivity.getBinding().settingsAllowVideoGestures.toggle();
                Config config = AppUtils.getConfig(settingsActivity);
                PrefsWriter.putBoolean(config.prefs, "allow_video_gestures", settingsActivity.getBinding().settingsAllowVideoGestures.isChecked());
                return;
            }
            case 10: {
                int marker = SettingsActivity.STATIC_MARKER;
                ve1.g(settingsActivity, "this$0");
                // Same pattern, for hide_system_ui.
                settingsActivity.getBinding().settingsHideSystemUi.toggle();
                Config config = AppUtils.getConfig(settingsActivity);
                PrefsWriter.putBoolean(config.prefs, "hide_system_ui", settingsActivity.getBinding().settingsHideSystemUi.isChecked());
                return;
            }
            case 11: {
                int marker = SettingsActivity.STATIC_MARKER;
                ve1.g(settingsActivity, "this$0");
                settingsActivity.getBinding().settingsAllowZoomingImages.toggle();
                Config config = AppUtils.getConfig(settingsActivity);
                // Written with apply instead of PrefsWriter. apply updates the in-memory
                // preferences at once, so updateZoomViews sees the new value even though the disk
                // write is still pending.
                SharedPreferences.Editor edit = config.prefs.edit();
                edit.putBoolean("allow_zooming_images", settingsActivity.getBinding().settingsAllowZoomingImages.isChecked()).apply();
                settingsActivity.updateZoomViews();
                return;
            }
            case 12: {
                int marker = SettingsActivity.STATIC_MARKER;
                ve1.g(settingsActivity, "this$0");
                settingsActivity.getBinding().settingsSearchAllFiles.toggle();
                Config config = AppUtils.getConfig(settingsActivity);
                // Stores whether search covers all files by default.
                PrefsWriter.putBoolean(config.prefs, "search_all_files_by_default", settingsActivity.getBinding().settingsSearchAllFiles.isChecked());
                return;
            }
            case 13: {
                int marker = SettingsActivity.STATIC_MARKER;
                ve1.g(settingsActivity, "this$0");
                settingsActivity.getBinding().settingsAllowPhotoGestures.toggle();
                Config config = AppUtils.getConfig(settingsActivity);
                // Same pattern, for allow_photo_gestures.
                PrefsWriter.putBoolean(config.prefs, "allow_photo_gestures", settingsActivity.getBinding().settingsAllowPhotoGestures.isChecked());
                return;
            }
            case 14: {
                int marker = SettingsActivity.STATIC_MARKER;
                ve1.g(settingsActivity, "this$0");
                settingsActivity.getBinding().settingsUseRecycleBin.toggle();
                Config config = AppUtils.getConfig(settingsActivity);
                SharedPreferences.Editor edit = config.prefs.edit();
                // The new value is in memory before updateRecycleBinViews runs, so the dependent
                // recycle-bin rows refresh to match.
                edit.putBoolean("use_recycle_bin", settingsActivity.getBinding().settingsUseRecycleBin.isChecked()).apply();
                settingsActivity.updateRecycleBinViews();
                return;
            }
            case 15: {
                int marker = SettingsActivity.STATIC_MARKER;
                ve1.g(settingsActivity, "this$0");
                // Without the needed storage access, only the access dialog is shown and the
                // switch is left untouched. If hidden media is currently shown, the tap turns it
                // straight off. Turning it on goes through mg1.I with SettingsActionCallback
                // action 8 instead, so the switch is not toggled here.
                if (MainThreadRunner.requiresStorageAccess() && !StorageUtils.hasStorageAccess()) {
                    new StorageAccessDialog(settingsActivity);
                } else if (AppUtils.getConfig(settingsActivity).prefs.getBoolean("show_hidden_media", false)) {
                    settingsActivity.getBinding().settingsShowHiddenItems.toggle();
                    Config config = AppUtils.getConfig(settingsActivity);
                    PrefsWriter.putBoolean(config.prefs, "show_hidden_media", settingsActivity.getBinding().settingsShowHiddenItems.isChecked());
                } else {
                    mg1.I(settingsActivity, new SettingsActionCallback(settingsActivity, 8));
                }
                return;
            }
            case 16: {
                int marker = SettingsActivity.STATIC_MARKER;
                ve1.g(settingsActivity, "this$0");
                // The same callback serves both paths. With protection enabled, it runs only
                // through ResultCallback after PagerState finishes. Without protection, it runs at
                // once. Here a missing excluded_protection_type becomes 0, not 1 as in the other
                // protection branches.
                SettingsActionCallback callback = new SettingsActionCallback(settingsActivity, 6);
                if (AppUtils.getConfig(settingsActivity).prefs.getBoolean("excluded_password_protection", false)) {
                    String string = AppUtils.getConfig(settingsActivity).prefs.getString("excluded_password_hash", "");
                    ve1.d(string);
                    int protectionType = AppUtils.getConfig(settingsActivity).prefs.getInt("excluded_protection_type", 0);
                    new PagerState(settingsActivity, string, protectionType, new ResultCallback(callback, 0));
                } else {
                    callback.invoke();
                }
                return;
            }
            case 17: {
                int marker = SettingsActivity.STATIC_MARKER;
                ve1.g(settingsActivity, "this$0");
                // Opens the extra-settings dialog. It receives only the activity.
                new SettingsExtraDialog(settingsActivity);
                return;
            }
            case 18: {
                int marker = SettingsActivity.STATIC_MARKER;
                ve1.g(settingsActivity, "this$0");
                settingsActivity.getBinding().settingsShowNotch.toggle();
                Config config = AppUtils.getConfig(settingsActivity);
                // Only stores the preference. The window cutout changes when an activity next
                // calls applyNotchSetting.
                PrefsWriter.putBoolean(config.prefs, "show_notch", settingsActivity.getBinding().settingsShowNotch.isChecked());
                return;
            }
            case 19: {
                int marker = SettingsActivity.STATIC_MARKER;
                ve1.g(settingsActivity, "this$0");
                // Example: with excluded_password_protection false, the type is -1 even if
                // excluded_protection_type holds 2. The dialog's result goes to
                // PasswordToggleCallback action 1.
                final int protectionType = AppUtils.getConfig(settingsActivity).prefs.getBoolean("excluded_password_protection", false)
                        ? AppUtils.getConfig(settingsActivity).prefs.getInt("excluded_protection_type", 0) : noProtection;
                String string = AppUtils.getConfig(settingsActivity).prefs.getString("excluded_password_hash", "");
                ve1.d(string);
                new PagerState(settingsActivity, string, protectionType, new PasswordToggleCallback(settingsActivity, 1));
                return;
            }
            case 20: {
                int marker = SettingsActivity.STATIC_MARKER;
                ve1.g(settingsActivity, "this$0");
                // The helper reports back through SettingsPreferenceLambda action 4.
                new GalleryDialogHelper(settingsActivity, new SettingsPreferenceLambda(settingsActivity, 4));
                return;
            }
            case 21: {
                int marker = SettingsActivity.STATIC_MARKER;
                ve1.g(settingsActivity, "this$0");
                settingsActivity.getBinding().settingsShowExtendedDetails.toggle();
                Config config = AppUtils.getConfig(settingsActivity);
                SharedPreferences.Editor edit = config.prefs.edit();
                // apply puts the new value in memory before updateExtendedDetailsViews refreshes
                // the rows that depend on it.
                edit.putBoolean("show_extended_details", settingsActivity.getBinding().settingsShowExtendedDetails.isChecked()).apply();
                settingsActivity.updateExtendedDetailsViews();
                return;
            }
            case 22: {
                int marker = SettingsActivity.STATIC_MARKER;
                ve1.g(settingsActivity, "this$0");
                settingsActivity.getBinding().settingsMaxBrightness.toggle();
                Config config = AppUtils.getConfig(settingsActivity);
                // Stores the switch state under max_brightness.
                PrefsWriter.putBoolean(config.prefs, "max_brightness", settingsActivity.getBinding().settingsMaxBrightness.isChecked());
                return;
            }
            case 23: {
                int marker = SettingsActivity.STATIC_MARKER;
                ve1.g(settingsActivity, "this$0");
                settingsActivity.getBinding().settingsShowRecycleBinAtFolders.toggle();
                Config config = AppUtils.getConfig(settingsActivity);
                SharedPreferences.Editor edit = config.prefs.edit();
                // Shares updateRecycleBinViews with the use_recycle_bin branch, because both
                // preferences feed the same group of rows.
                edit.putBoolean("show_recycle_bin_at_folders", settingsActivity.getBinding().settingsShowRecycleBinAtFolders.isChecked()).apply();
                settingsActivity.updateRecycleBinViews();
                return;
            }
            case 24: {
                int marker = SettingsActivity.STATIC_MARKER;
                ve1.g(settingsActivity, "this$0");
                settingsActivity.getBinding().settingsCropThumbnails.toggle();
                Config config = AppUtils.getConfig(settingsActivity);
                // Stores the switch state under crop_thumbnails.
                PrefsWriter.putBoolean(config.prefs, "crop_thumbnails", settingsActivity.getBinding().settingsCropThumbnails.isChecked());
                return;
            }
            case 25: {
                int marker = SettingsActivity.STATIC_MARKER;
                ve1.g(settingsActivity, "this$0");
                settingsActivity.getBinding().settingsEnablePullToRefresh.toggle();
                Config config = AppUtils.getConfig(settingsActivity);
                // Stores the switch state under enable_pull_to_refresh.
                PrefsWriter.putBoolean(config.prefs, "enable_pull_to_refresh", settingsActivity.getBinding().settingsEnablePullToRefresh.isChecked());
                return;
            }
            case 26: {
                int marker = SettingsActivity.STATIC_MARKER;
                ve1.g(settingsActivity, "this$0");
                // A missing app_protection_type becomes 1. With app protection off, -1 is passed.
                // The result goes to PasswordToggleCallback action 0.
                final int protectionType = AppUtils.getConfig(settingsActivity).prefs.getBoolean("app_password_protection", false)
                        ? AppUtils.getConfig(settingsActivity).prefs.getInt("app_protection_type", 1) : noProtection;
                String string = AppUtils.getConfig(settingsActivity).prefs.getString("app_password_hash", "");
                ve1.d(string);
                new PagerState(settingsActivity, string, protectionType, new PasswordToggleCallback(settingsActivity, 0));
                return;
            }
            case 27: {
                int marker = SettingsActivity.STATIC_MARKER;
                ve1.g(settingsActivity, "this$0");
                // Uses the same storage-access gate as the hidden-media branch. The folders screen
                // only opens once access is present or not required.
                if (MainThreadRunner.requiresStorageAccess() && !StorageUtils.hasStorageAccess()) {
                    new StorageAccessDialog(settingsActivity);
                } else {
                    settingsActivity.startActivity(new Intent(settingsActivity, RopIncludedFoldersActivity.class));
                }
                return;
            }
            case 28: {
                int marker = SettingsActivity.STATIC_MARKER;
                ve1.g(settingsActivity, "this$0");
                settingsActivity.getBinding().settingsShowHighestQuality.toggle();
                Config config = AppUtils.getConfig(settingsActivity);
                // Stores the switch state under show_highest_quality.
                PrefsWriter.putBoolean(config.prefs, "show_highest_quality", settingsActivity.getBinding().settingsShowHighestQuality.isChecked());
                return;
            }
            default: {
                int marker = SettingsActivity.STATIC_MARKER;
                ve1.g(settingsActivity, "this$0");
                // Reached for any unlisted action number. It reads the main protection flag, the
                // protection_type value (default 1) and password_hash, then reports to
                // PasswordToggleCallback action 3.
                final int protectionType = AppUtils.getConfig(settingsActivity).isPasswordProtectionOn() ? AppUtils.getConfig(settingsActivity).prefs.getInt("protection_type", 1) : noProtection;
                String string = AppUtils.getConfig(settingsActivity).prefs.getString("password_hash", "");
                ve1.d(string);
                new PagerState(settingsActivity, string, protectionType, new PasswordToggleCallback(settingsActivity, 3));
                return;
            }
        }
    }
}
