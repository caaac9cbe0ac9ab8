/*
 * Handles clicks for many controls on the settings screen, with the action code given at
 * construction choosing one of twenty branches. Most branches toggle a switch in the activity's
 * binding, read its new checked state and write it under a fixed preference key. Other branches
 * open pickers or dialogs, export or import settings, open the system language screen, or start
 * emptying the recycle bin. Several branches pass the work on to SettingsActionCallback,
 * SettingsPreferenceLambda, SettingsFileAction or ValueCallback objects built on the same
 * activity, each with its own action code. Every branch reads Config through
 * AppUtils.getConfig(activity) each time it needs it.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.mp0;
import com.google.android.gms.internal.ads.ve1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

import app.dialogs.RadioGroupDialog;
import dialogs.NameState;
import app.dialogs.PathTask;
import app.dispatch.PrefsWriter;
import photogallery.photo.gallery.professional.models.RadioItem;
import app.compat.Drawables;
import app.sort.MainThreadRunner;
import photogallery.photo.gallery.professional.helpers.Config;
import app.helpers.AppUtils;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Cases 0 to 18 each have their own behavior. Any other value falls to the default branch,
     * which toggles one-to-one zoom, so a mistyped code silently changes that setting.
     */
    public final int action;
    /**
     * Supplies both the view binding, whose switches are toggled, and the Context used for Config,
     * strings and starting activities.
     */
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity, int action) {
        this.action = action;
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int i = SettingsActivity.DEFAULT_FLAGS;
                SettingsActivity activity = this.activity;
                ve1.g(activity, "this$0");
                // The callback is handed to MainThreadRunner.run instead of being invoked in place
                // as in case 11.
                MainThreadRunner.run(new SettingsActionCallback(activity, 1));
                return;
            }
            case 1: {
                int i = SettingsActivity.DEFAULT_FLAGS;
                SettingsActivity activity = this.activity;
                ve1.g(activity, "this$0");
                // The switch is toggled before isChecked is read, so the stored value is the
                // switch's new state, not the state before the click. The toggle-then-store
                // branches below follow the same order.
                activity.getBinding().settingsUseEnglish.toggle();
                Config config = AppUtils.getConfig(activity);
                boolean isChecked = activity.getBinding().settingsUseEnglish.isChecked();
                SharedPreferences sharedPreferences = config.prefs;
                // use_english is written with commit, which blocks until the value is on disk,
                // because the process is ended right after. The was_use_english_toggled flag uses
                // the asynchronous apply.
                sharedPreferences.edit().putBoolean("was_use_english_toggled", true).apply();
                sharedPreferences.edit().putBoolean("use_english", isChecked).commit();
                // Ending the process makes the language choice take effect on the next launch. The
                // throw that follows only tells the compiler that the case cannot fall through,
                // since System.exit does not return.
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            case 2: {
                int i = SettingsActivity.DEFAULT_FLAGS;
                SettingsActivity activity = this.activity;
                ve1.g(activity, "this$0");
                activity.getBinding().settingsOpenVideosOnSeparateScreen.toggle();
                boolean isChecked = activity.getBinding().settingsOpenVideosOnSeparateScreen.isChecked();
                PrefsWriter.putBoolean(AppUtils.getConfig(activity).prefs, "open_videos_on_separate_screen", isChecked);
                return;
            }
            case 3: {
                int i = SettingsActivity.DEFAULT_FLAGS;
                SettingsActivity activity = this.activity;
                ve1.g(activity, "this$0");
                activity.getBinding().settingsShowRecycleBinLast.toggle();
                boolean isChecked = activity.getBinding().settingsShowRecycleBinLast.isChecked();
                // The value is applied first so the read-back on the next line sees it: apply
                // updates the in-memory preferences at once. The branch therefore runs exactly
                // when the switch is now checked.
                AppUtils.getConfig(activity).prefs.edit().putBoolean("show_recycle_bin_last", isChecked).apply();
                if (AppUtils.getConfig(activity).prefs.getBoolean("show_recycle_bin_last", true)) {
                    // The recycle bin is listed last, so it is no longer pinned
                    Config repository = AppUtils.getConfig(activity);
                    Set<String> singleton = Collections.singleton("recycle_bin");
                    ve1.f(singleton, "singleton(element)");
                    Collection pinnedFolders = (Collection) repository.getPinnedFolders();
                    // A new set is built from the pinned folders and written back under
                    // pinned_folders. Removing an id that is not present changes nothing: pinned
                    // {"a","recycle_bin"} becomes {"a"}, and {"a"} stays {"a"}.
                    HashSet hashSet = new HashSet(pinnedFolders);
                    hashSet.removeAll(singleton);
                    repository.prefs.edit().putStringSet("pinned_folders", hashSet).apply();
                }
                return;
            }
            case 4: {
                int i = SettingsActivity.DEFAULT_FLAGS;
                SettingsActivity activity = this.activity;
                ve1.g(activity, "this$0");
                // With scoped storage, import goes through the system document picker, limited to
                // openable plain-text files. The result comes back to the activity under
                // importRequestCode. Without scoped storage, a NameState dialog is opened instead,
                // with SettingsPreferenceLambda code 3 as its callback.
                if (MainThreadRunner.isScopedStorage()) {
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("text/plain");
                    activity.startActivityForResult(intent, activity.importRequestCode);
                } else {
                    new NameState(activity, null, false, false, false, new SettingsPreferenceLambda(activity, 3), 510);
                }
                return;
            }
            case 5: {
                int i = SettingsActivity.DEFAULT_FLAGS;
                SettingsActivity activity = this.activity;
                ve1.g(activity, "this$0");
                activity.getBinding().settingsAllowRotatingWithGestures.toggle();
                boolean isChecked = activity.getBinding().settingsAllowRotatingWithGestures.isChecked();
                PrefsWriter.putBoolean(AppUtils.getConfig(activity).prefs, "allow_rotating_with_gestures", isChecked);
                return;
            }
            case 6: {
                int i = SettingsActivity.DEFAULT_FLAGS;
                SettingsActivity activity = this.activity;
                ve1.g(activity, "this$0");
                activity.getBinding().settingsScrollHorizontally.toggle();
                boolean isChecked = activity.getBinding().settingsScrollHorizontally.isChecked();
                AppUtils.getConfig(activity).prefs.edit().putBoolean("scroll_horizontally", isChecked).apply();
                // Turning horizontal scrolling on forces pull-to-refresh off, both in preferences
                // and on its switch, so the two are never on together after this click. Turning
                // horizontal scrolling off does not turn pull-to-refresh back on.
                if (AppUtils.getConfig(activity).getScrollHorizontally()) {
                    AppUtils.getConfig(activity).prefs.edit().putBoolean("enable_pull_to_refresh", false).apply();
                    // setChecked is used rather than toggle so the switch ends up unchecked
                    // whatever its previous state.
                    activity.getBinding().settingsEnablePullToRefresh.setChecked(false);
                }
                return;
            }
            case 7: {
                int i = SettingsActivity.DEFAULT_FLAGS;
                SettingsActivity activity = this.activity;
                ve1.g(activity, "this$0");
                // A LinkedHashMap keeps insertion order, so the export lists keys in exactly the
                // order they are put below. Values have mixed types: Boolean, Integer, Float and
                // String.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("text_color", AppUtils.getConfig(activity).getTextColor());
                linkedHashMap.put("background_color", AppUtils.getConfig(activity).getBackgroundColor());
                linkedHashMap.put("primary_color_2", AppUtils.getConfig(activity).getPrimaryColor());
                Config accentConfig = AppUtils.getConfig(activity);
                // When no accent color has ever been stored, the export carries the app's default
                // accent color from resources instead of a missing entry.
                int defaultAccentColor = accentConfig.context.getResources().getColor(R.color.default_accent_color);
                linkedHashMap.put("accent_color", accentConfig.prefs.getInt("accent_color", defaultAccentColor));
                linkedHashMap.put("use_english", AppUtils.getConfig(activity).prefs.getBoolean("use_english", false));
                linkedHashMap.put("was_use_english_toggled", AppUtils.getConfig(activity).prefs.getBoolean("was_use_english_toggled", false));
                linkedHashMap.put("date_format", AppUtils.getConfig(activity).getDateFormat());
                Config timeConfig = AppUtils.getConfig(activity);
                boolean is24HourFormat = DateFormat.is24HourFormat(timeConfig.context);
                // An unset use_24_hour_format is exported as the device's current 24-hour setting,
                // not as a fixed false.
                linkedHashMap.put("use_24_hour_format", timeConfig.prefs.getBoolean("use_24_hour_format", is24HourFormat));
                // Folder sets are flattened into one comma-joined string, for example two folders
                // "/a" and "/b" become "/a,/b" in the set's iteration order. An empty set yields
                // an empty string.
                linkedHashMap.put("included_folders", TextUtils.join(",", AppUtils.getConfig(activity).getIncludedFolders()));
                linkedHashMap.put("excluded_folders", TextUtils.join(",", AppUtils.getConfig(activity).getExcludedFolders()));
                linkedHashMap.put("show_hidden_media", AppUtils.getConfig(activity).prefs.getBoolean("show_hidden_media", false));
                linkedHashMap.put("file_loading_priority", AppUtils.getConfig(activity).getFileLoadingPriority());
                linkedHashMap.put("autoplay_videos", AppUtils.getConfig(activity).getAutoplayVideos());
                linkedHashMap.put("remember_last_video_position", AppUtils.getConfig(activity).prefs.getBoolean("remember_last_video_position", false));
                linkedHashMap.put("loop_videos", AppUtils.getConfig(activity).getLoopVideos());
                linkedHashMap.put("open_videos_on_separate_screen", AppUtils.getConfig(activity).getOpenVideosOnSeparateScreen());
                linkedHashMap.put("allow_video_gestures", AppUtils.getConfig(activity).prefs.getBoolean("allow_video_gestures", true));
                linkedHashMap.put("animate_gifs", AppUtils.getConfig(activity).getAnimateGifs());
                linkedHashMap.put("crop_thumbnails", AppUtils.getConfig(activity).getCropThumbnails());
                linkedHashMap.put("show_thumbnail_video_duration", AppUtils.getConfig(activity).getShowThumbnailVideoDuration());
                linkedHashMap.put("show_thumbnail_file_types", AppUtils.getConfig(activity).getShowThumbnailFileTypes());
                linkedHashMap.put("mark_favorite_items", AppUtils.getConfig(activity).getMarkFavoriteItems());
                linkedHashMap.put("scroll_horizontally", AppUtils.getConfig(activity).getScrollHorizontally());
                linkedHashMap.put("enable_pull_to_refresh", AppUtils.getConfig(activity).getEnablePullToRefresh());
                linkedHashMap.put("max_brightness", AppUtils.getConfig(activity).getMaxBrightness());
                linkedHashMap.put("dark_background", AppUtils.getConfig(activity).getDarkBackground());
                linkedHashMap.put("hide_system_ui", AppUtils.getConfig(activity).getHideSystemUi());
                linkedHashMap.put("allow_instant_change", AppUtils.getConfig(activity).getAllowInstantChange());
                linkedHashMap.put("allow_photo_gestures", AppUtils.getConfig(activity).prefs.getBoolean("allow_photo_gestures", false));
                linkedHashMap.put("allow_down_gesture", AppUtils.getConfig(activity).prefs.getBoolean("allow_down_gesture", true));
                linkedHashMap.put("allow_rotating_with_gestures", AppUtils.getConfig(activity).prefs.getBoolean("allow_rotating_with_gestures", true));
                linkedHashMap.put("show_notch", AppUtils.getConfig(activity).prefs.getBoolean("show_notch", true));
                linkedHashMap.put("screen_rotation", AppUtils.getConfig(activity).getScreenRotation());
                linkedHashMap.put("allow_zooming_images", AppUtils.getConfig(activity).getAllowZoomingImages());
                linkedHashMap.put("show_highest_quality", AppUtils.getConfig(activity).prefs.getBoolean("show_highest_quality", true));
                linkedHashMap.put("allow_one_to_one_zoom", AppUtils.getConfig(activity).prefs.getBoolean("allow_one_to_one_zoom", false));
                linkedHashMap.put("show_extended_details", AppUtils.getConfig(activity).getShowExtendedDetails());
                linkedHashMap.put("hide_extended_details", AppUtils.getConfig(activity).getHideExtendedDetails());
                linkedHashMap.put("extended_details", AppUtils.getConfig(activity).getExtendedDetails());
                linkedHashMap.put("delete_empty_folders", AppUtils.getConfig(activity).getDeleteEmptyFolders());
                linkedHashMap.put("keep_last_modified", AppUtils.getConfig(activity).getKeepLastModified());
                linkedHashMap.put("skip_delete_confirmation", AppUtils.getConfig(activity).getSkipDeleteConfirmation());
                linkedHashMap.put("use_recycle_bin", AppUtils.getConfig(activity).getUseRecycleBin());
                linkedHashMap.put("show_recycle_bin_at_folders", AppUtils.getConfig(activity).getShowRecycleBinAtFolders());
                linkedHashMap.put("show_recycle_bin_last", AppUtils.getConfig(activity).prefs.getBoolean("show_recycle_bin_last", true));
                linkedHashMap.put("sort_order", AppUtils.getConfig(activity).getSortOrder());
                linkedHashMap.put("directory_sort_order", AppUtils.getConfig(activity).getDirectorySortOrder());
                linkedHashMap.put("group_by", AppUtils.getConfig(activity).prefs.getInt("group_by", 1));
                linkedHashMap.put("group_direct_subfolders", AppUtils.getConfig(activity).getGroupDirectSubfolders());
                linkedHashMap.put("pinned_folders", TextUtils.join(",", AppUtils.getConfig(activity).getPinnedFolders()));
                linkedHashMap.put("filter_media", AppUtils.getConfig(activity).getFilterMedia());
                linkedHashMap.put("dir_column_cnt", AppUtils.getConfig(activity).getDirColumnCnt());
                linkedHashMap.put("media_column_cnt", AppUtils.getConfig(activity).getMediaColumnCnt());
                linkedHashMap.put("show_all", AppUtils.getConfig(activity).getShowAll());
                linkedHashMap.put("view_type_files", AppUtils.getConfig(activity).prefs.getInt("view_type_files", 1));
                linkedHashMap.put("view_type_folders", AppUtils.getConfig(activity).getViewTypeFolders());
                linkedHashMap.put("slideshow_interval", AppUtils.getConfig(activity).getSlideshowInterval());
                linkedHashMap.put("slideshow_include_videos", AppUtils.getConfig(activity).prefs.getBoolean("slideshow_include_videos", false));
                linkedHashMap.put("slideshow_include_gifs", AppUtils.getConfig(activity).prefs.getBoolean("slideshow_include_gifs", false));
                linkedHashMap.put("slideshow_random_order", AppUtils.getConfig(activity).getSlideshowRandomOrder());
                linkedHashMap.put("slideshow_move_backwards", AppUtils.getConfig(activity).prefs.getBoolean("slideshow_move_backwards", false));
                linkedHashMap.put("loop_slideshow", AppUtils.getConfig(activity).prefs.getBoolean("loop_slideshow", false));
                linkedHashMap.put("last_editor_crop_aspect_ratio", AppUtils.getConfig(activity).prefs.getInt("last_editor_crop_aspect_ratio", 0));
                linkedHashMap.put("last_editor_crop_other_aspect_ratio_x_2", AppUtils.getConfig(activity).prefs.getFloat("last_editor_crop_other_aspect_ratio_x_2", 2.0f));
                linkedHashMap.put("last_editor_crop_other_aspect_ratio_y_2", AppUtils.getConfig(activity).prefs.getFloat("last_editor_crop_other_aspect_ratio_y_2", 1.0f));
                linkedHashMap.put("last_conflict_resolution", AppUtils.getConfig(activity).prefs.getInt("last_conflict_resolution", 1));
                linkedHashMap.put("last_conflict_apply_to_all", AppUtils.getConfig(activity).prefs.getBoolean("last_conflict_apply_to_all", true));
                linkedHashMap.put("editor_brush_color", AppUtils.getConfig(activity).prefs.getInt("editor_brush_color", -1));
                linkedHashMap.put("editor_brush_hardness", AppUtils.getConfig(activity).prefs.getFloat("editor_brush_hardness", 0.5f));
                linkedHashMap.put("editor_brush_size", AppUtils.getConfig(activity).prefs.getFloat("editor_brush_size", 0.05f));
                // A missing album_covers value is exported as an empty string.
                String albumCovers = AppUtils.getConfig(activity).prefs.getString("album_covers", "");
                ve1.d(albumCovers);
                linkedHashMap.put("album_covers", albumCovers);
                linkedHashMap.put("folder_thumbnail_style", AppUtils.getConfig(activity).getFolderThumbnailStyle());
                linkedHashMap.put("folder_media_count", AppUtils.getConfig(activity).getFolderMediaCount());
                linkedHashMap.put("folder_limit_title", AppUtils.getConfig(activity).getFolderLimitTitle());
                linkedHashMap.put("thumbnail_spacing", AppUtils.getConfig(activity).getThumbnailSpacing());
                linkedHashMap.put("file_rounded_corners", AppUtils.getConfig(activity).getFileRoundedCorners());
                linkedHashMap.put("search_all_files_by_default", AppUtils.getConfig(activity).prefs.getBoolean("search_all_files_by_default", false));
                // With scoped storage, the map is kept on the activity in pendingExportValues and
                // is not passed to SettingsFileAction. The later steps must read it from that
                // field. Without scoped storage, ValueCallback receives the map directly.
                if (MainThreadRunner.isScopedStorage()) {
                    activity.pendingExportValues = linkedHashMap;
                    new PathTask(activity, activity.getDefaultPath(), true, new SettingsFileAction(activity, 0), 1);
                    return;
                } else {
                    new PathTask(activity, activity.getDefaultPath(), false, new ValueCallback(activity, 0, linkedHashMap), 1);
                    return;
                }
            }
            case 8: {
                int i = SettingsActivity.DEFAULT_FLAGS;
                Context context = this.activity;
                ve1.g(context, "this$0");
                // Per-app language settings exist from API 33 on. On older versions this click
                // does nothing at all.
                if (Build.VERSION.SDK_INT >= 33) {
                    try {
                        Intent localeIntent = new Intent("android.settings.APP_LOCALE_SETTINGS");
                        localeIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(localeIntent);
                        return;
                    } catch (Exception unused) {
                        // Fall back to the app details screen when per-app language settings are unavailable
                        try {
                            Intent detailsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            detailsIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
                            context.startActivity(detailsIntent);
                            return;
                        } catch (Exception e2) {
                            AppUtils.showErrorToast(context, e2);
                            return;
                        }
                    }
                } else {
                    return;
                }
            }
            case 9: {
                int i = SettingsActivity.DEFAULT_FLAGS;
                // The RadioItem ids 0, 1 and 2 are the same values stored as screen_rotation, so
                // the current setting is preselected in the dialog. SettingsPreferenceLambda code
                // 5 receives the chosen id.
                RadioItem[] rotationOptions = new RadioItem[3];
                SettingsActivity activity = this.activity;
                ve1.g(activity, "this$0");
                String systemSetting = activity.getString(R.string.screen_rotation_system_setting);
                ve1.f(systemSetting, "getString(R.string.screen_rotation_system_setting)");
                rotationOptions[0] = new RadioItem(0, systemSetting);
                String deviceRotation = activity.getString(R.string.screen_rotation_device_rotation);
                ve1.f(deviceRotation, "getString(R.string.scree…rotation_device_rotation)");
                rotationOptions[1] = new RadioItem(1, deviceRotation);
                String aspectRatio = activity.getString(R.string.screen_rotation_aspect_ratio);
                ve1.f(aspectRatio, "getString(R.string.screen_rotation_aspect_ratio)");
                rotationOptions[2] = new RadioItem(2, aspectRatio);
                ArrayList options = mp0.b(rotationOptions);
                int screenRotation = AppUtils.getConfig(activity).getScreenRotation();
                new RadioGroupDialog(activity, options, screenRotation, new SettingsPreferenceLambda(activity, 5), 56, 2);
                return;
            }
            case 10: {
                int i = SettingsActivity.DEFAULT_FLAGS;
                SettingsActivity activity = this.activity;
                ve1.g(activity, "this$0");
                // Both branches start a PathTask at the settings folder path. They differ only in
                // the boolean flag and in whether SettingsFileAction code 0 or 1 receives the
                // chosen path.
                if (MainThreadRunner.isScopedStorage()) {
                    new PathTask(activity, activity.getSettingsFolderPath(), true, new SettingsFileAction(activity, 0), 0);
                    return;
                } else {
                    new PathTask(activity, activity.getSettingsFolderPath(), false, new SettingsFileAction(activity, 1), 0);
                    return;
                }
            }
            case 11: {
                int i = SettingsActivity.DEFAULT_FLAGS;
                SettingsActivity activity = this.activity;
                ve1.g(activity, "this$0");
                // Unlike case 0, this callback is invoked synchronously on the click.
                new SettingsActionCallback(activity, 5).invoke();
                return;
            }
            case 12: {
                int i = SettingsActivity.DEFAULT_FLAGS;
                SettingsActivity activity = this.activity;
                ve1.g(activity, "this$0");
                activity.getBinding().settingsRememberLastVideo.toggle();
                // This toggle is stored through a Config setter rather than by writing the key
                // directly as the neighboring branches do.
                AppUtils.getConfig(activity).setRememberLastVideoPosition(activity.getBinding().settingsRememberLastVideo.isChecked());
                return;
            }
            case 13: {
                int i = SettingsActivity.DEFAULT_FLAGS;
                SettingsActivity activity = this.activity;
                ve1.g(activity, "this$0");
                activity.getBinding().settingsLoopVideos.toggle();
                boolean isChecked = activity.getBinding().settingsLoopVideos.isChecked();
                PrefsWriter.putBoolean(AppUtils.getConfig(activity).prefs, "loop_videos", isChecked);
                return;
            }
            case 14: {
                int i = SettingsActivity.DEFAULT_FLAGS;
                SettingsActivity activity = this.activity;
                ve1.g(activity, "this$0");
                activity.getBinding().settingsSkipDeleteConfirmation.toggle();
                boolean isChecked = activity.getBinding().settingsSkipDeleteConfirmation.isChecked();
                PrefsWriter.putBoolean(AppUtils.getConfig(activity).prefs, "skip_delete_confirmation", isChecked);
                return;
            }
            case 15: {
                int i = SettingsActivity.DEFAULT_FLAGS;
                SettingsActivity activity = this.activity;
                ve1.g(activity, "this$0");
                activity.getBinding().settingsAllowInstantChange.toggle();
                boolean isChecked = activity.getBinding().settingsAllowInstantChange.isChecked();
                PrefsWriter.putBoolean(AppUtils.getConfig(activity).prefs, "allow_instant_change", isChecked);
                return;
            }
            case 16: {
                int i = SettingsActivity.DEFAULT_FLAGS;
                SettingsActivity activity = this.activity;
                ve1.g(activity, "this$0");
                activity.getBinding().settingsAutoplayVideos.toggle();
                boolean isChecked = activity.getBinding().settingsAutoplayVideos.isChecked();
                PrefsWriter.putBoolean(AppUtils.getConfig(activity).prefs, "autoplay_videos", isChecked);
                return;
            }
            case 17: {
                SettingsActivity activity = this.activity;
                int i = SettingsActivity.DEFAULT_FLAGS;
                ve1.g(activity, "this$0");
                // The recycle bin size is read from the activity field as it stands at click time.
                // A size of exactly 0 shows an informational toast and stops. Any other value
                // passes SettingsActionCallback code 3 to mg1.o0.
                if (activity.recycleBinSize == 0L) {
                    String message = activity.getString(R.string.recycle_bin_empty);
                    ve1.f(message, "getString(R.string.recycle_bin_empty)");
                    AppUtils.showCustomToast(activity, message, null, Drawables.getDrawable(activity, R.drawable.bg_toast_blue), false);
                    return;
                }
                mg1.o0(activity, new SettingsActionCallback(activity, 3));
                return;
            }
            case 18: {
                int i = SettingsActivity.DEFAULT_FLAGS;
                SettingsActivity activity = this.activity;
                ve1.g(activity, "this$0");
                activity.getBinding().settingsDeleteEmptyFolders.toggle();
                boolean isChecked = activity.getBinding().settingsDeleteEmptyFolders.isChecked();
                PrefsWriter.putBoolean(AppUtils.getConfig(activity).prefs, "delete_empty_folders", isChecked);
                return;
            }
            default: {
                int i = SettingsActivity.DEFAULT_FLAGS;
                SettingsActivity activity = this.activity;
                ve1.g(activity, "this$0");
                activity.getBinding().settingsAllowOneToOneZoom.toggle();
                boolean isChecked = activity.getBinding().settingsAllowOneToOneZoom.isChecked();
                PrefsWriter.putBoolean(AppUtils.getConfig(activity).prefs, "allow_one_to_one_zoom", isChecked);
                return;
            }
        }
    }
}
