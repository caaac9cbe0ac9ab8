/*
 * Reads and writes the app's settings in one SharedPreferences file. Each setting has a fixed key,
 * plus a default that is returned while the key has never been written. Getters read the
 * preferences on every call, so they see writes made through any Config or straight through prefs.
 * Setters write with apply(), which updates the in-memory values at once and saves to disk in the
 * background. Many methods only forward to one getter or setter, so one key can be reached under
 * several names. Folder sets are copied on read and on write, so callers change a copy and must
 * write it back.
 */
package photogallery.photo.gallery.professional.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.models.AlbumCover;

/**
 * The app's settings, kept in one SharedPreferences file.
 *
 * The callers reach the same setting under several names (each file names it its own way), so one
 * key often has several getters here; each group says which key it reads. Keys the
 * callers also read straight from {@link #prefs} use the same strings and defaults.
 */
public class Config {
    /**
     * Name of the preferences file. Every Config opens this same file, so instances built from any
     * Context of the app see each other's writes.
     */
    public static final String PREFS_KEY = "Prefs";

    /**
     * Kept so the colour getters can look up their default colours in the app's resources.
     */
    public final Context context;
    /**
     * Opened in the constructor with mode 0, which is Context.MODE_PRIVATE.
     */
    public final SharedPreferences prefs;
    // The same preferences under the other names the callers use.
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPrefs;
    public final SharedPreferences sharedPreferences;
    // Whether hidden media is shown at all (the setting or the temporary switch), read when this
    // object is made and kept in step by the setters here. Java callers read it as a field.
    public boolean showHidden;

    /**
     * Opens the file once and points all four preference fields at that one object, then caches
     * showHidden. A null context fails with a NullPointerException at getSharedPreferences.
     */
    public Config(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFS_KEY, 0);
        this.preferences = prefs;
        this.sharedPrefs = prefs;
        this.sharedPreferences = prefs;
        // Must come after prefs is assigned, because shouldShowHidden reads it.
        this.showHidden = shouldShowHidden();
    }

    /**
     * Same as the constructor. Each call builds a new Config, but the SharedPreferences object
     * returned for the same file name is shared within the process.
     */
    public static Config newInstance(Context context) {
        return new Config(context);
    }

    /**
     * Returns a new HashSet, so callers can add or remove entries without touching the set the
     * preferences object holds. A missing key yields an empty set.
     */
    private Set<String> getSet(String key) {
        return new HashSet<>(prefs.getStringSet(key, new HashSet<String>()));
    }

    /**
     * Stores a copy of value, so later changes the caller makes to its own set do not reach the
     * stored one.
     */
    private void putSet(String key, Set<String> value) {
        prefs.edit().putStringSet(key, new HashSet<>(value)).apply();
    }

    // ---- hidden media: "show_hidden_media", "temporarily_show_hidden", "temporarily_show_excluded"

    private boolean shouldShowHidden() {
        // True when either key is true. For example, show_hidden_media false with
        // temporarily_show_hidden true still gives true.
        return prefs.getBoolean("show_hidden_media", false) || getTemporarilyShowHidden();
    }

    /** The setting or the temporary switch (Kotlin: showHiddenMedia). */
    public boolean getShowHiddenMedia() {
        return shouldShowHidden();
    }

    public boolean showHidden() {
        return shouldShowHidden();
    }

    public boolean getTemporarilyShowHidden() {
        return prefs.getBoolean("temporarily_show_hidden", false);
    }

    public boolean isTempShowHidden() {
        return getTemporarilyShowHidden();
    }

    /**
     * apply() updates the in-memory value before returning, so the recomputation below already
     * sees the new value. Example: with the setting off, passing true makes showHidden true, and
     * passing false afterwards makes it false again.
     */
    public void setTemporarilyShowHidden(boolean value) {
        prefs.edit().putBoolean("temporarily_show_hidden", value).apply();
        // The showHidden field is refreshed only here and in the constructor. Writes to the hidden
        // keys made any other way leave the field stale until a new Config is built.
        showHidden = shouldShowHidden();
    }

    public void setTempShowHidden(boolean value) {
        setTemporarilyShowHidden(value);
    }

    public void setTemporarilyShowExcluded(boolean value) {
        prefs.edit().putBoolean("temporarily_show_excluded", value).apply();
    }

    // ---- media from all folders: "show_all"

    public boolean getShowAll() {
        return prefs.getBoolean("show_all", false);
    }

    public boolean showAllEnabled() {
        return getShowAll();
    }

    /** Kotlin: showOtherFolders. */
    public boolean getShowOtherFolders() {
        return getShowAll();
    }

    /** The viewer passes this where the other viewers pass showOtherFolders: the media of all folders. */
    public boolean showHiddenMedia() {
        // Returns show_all. Hidden-media state comes from getShowHiddenMedia or the showHidden
        // field instead.
        return getShowAll();
    }

    // ---- start screen: "show_all_photo_acvitity" (key as the callers write it), "opened_from_top"

    public void setShowAllPhotos(boolean value) {
        prefs.edit().putBoolean("show_all_photo_acvitity", value).apply();
    }

    public void setOpenedFromTop(boolean value) {
        prefs.edit().putBoolean("opened_from_top", value).apply();
    }

    // ---- reload flags: "needs_reload", "needs_refresh", "should_refresh_layout"

    public void setNeedsReload(boolean value) {
        prefs.edit().putBoolean("needs_reload", value).apply();
    }

    public void setNeedsRefresh(boolean value) {
        prefs.edit().putBoolean("needs_refresh", value).apply();
    }

    public boolean getShouldRefreshLayout() {
        return prefs.getBoolean("should_refresh_layout", false);
    }

    // ---- columns: "dir_column_cnt", "media_column_cnt"

    public int getDirColumnCnt() {
        // Folder grid column count, 3 until one is stored. getFolderColumnCount returns the same
        // value.
        return prefs.getInt("dir_column_cnt", 3);
    }

    public int getFolderColumnCount() {
        return getDirColumnCnt();
    }

    public void setFolderColumnCount(int value) {
        prefs.edit().putInt("dir_column_cnt", value).apply();
    }

    /**
     * Writes dir_column_cnt, so the value passed is stored as the folder column count.
     */
    public void setFolderDisplayMode(int value) {
        setFolderColumnCount(value);
    }

    /**
     * Media grid column count, 4 until one is stored. getMediaColumnCount, getColumnCount,
     * columnCount and getDisplayMode all return this same value.
     */
    public int getMediaColumnCnt() {
        return prefs.getInt("media_column_cnt", 4);
    }

    public int getMediaColumnCount() {
        return getMediaColumnCnt();
    }

    public void setMediaColumnCount(int value) {
        prefs.edit().putInt("media_column_cnt", value).apply();
    }

    public int getColumnCount() {
        return getMediaColumnCnt();
    }

    public int columnCount() {
        return getMediaColumnCnt();
    }

    public int getDisplayMode() {
        return getMediaColumnCnt();
    }

    /**
     * Writes media_column_cnt, the key that getDisplayMode reads back.
     */
    public void setDisplayMode(int value) {
        setMediaColumnCount(value);
    }

    // ---- layout: "scroll_horizontally", "view_type_folders", "view_type_files" (+ per folder)

    public boolean getScrollHorizontally() {
        return prefs.getBoolean("scroll_horizontally", false);
    }

    public boolean scrollHorizontally() {
        return getScrollHorizontally();
    }

    /**
     * Defaults to 1, which is grid in the numbering used by getViewType.
     */
    public int getViewTypeFolders() {
        return prefs.getInt("view_type_folders", 1);
    }

    public int getFolderViewType() {
        return getViewTypeFolders();
    }

    /** View type (1 grid, 2 list) of the folder at path, else the one of all files. */
    public int getViewType(String path) {
        // The per-folder key is view_type_folder_ followed by the full path. When that key is
        // absent, the general view_type_files value is used, and that defaults to 1. Example: for
        // /sdcard/DCIM with only view_type_files=2 stored, the result is 2.
        return prefs.getInt("view_type_folder_" + path, prefs.getInt("view_type_files", 1));
    }

    /**
     * Same lookup as getViewType; the argument is a folder path.
     */
    public int getInt(String path) {
        return getViewType(path);
    }

    // ---- sorting: "sort_order", "directory_sort_order", per folder "sort_folder_" + path
    // (flags of MediumComparator: 1 path, 0x20 name, 4 modified, 2 size, else taken; 0x400 reversed)

    public int getSortOrder() {
        // The default 4 | 0x400 = 0x404 (1028) means sort by modified time, reversed, by the flags
        // listed above.
        return prefs.getInt("sort_order", 4 | 0x400);
    }

    /**
     * Same default, 1028, as the media sort order. getFlags returns this value.
     */
    public int getDirectorySortOrder() {
        return prefs.getInt("directory_sort_order", 4 | 0x400);
    }

    public int getFlags() {
        return getDirectorySortOrder();
    }

    public int getFolderSorting(String path) {
        // Falls back to sort_order, not directory_sort_order, so a folder without its own key
        // follows the media order. With nothing stored at all the result is 1028.
        return prefs.getInt("sort_folder_" + path, getSortOrder());
    }

    public int getFolderFlags(String path) {
        return getFolderSorting(path);
    }

    // ---- grouping and filter: "group_direct_subfolders", "filter_media"

    public boolean getGroupDirectSubfolders() {
        return prefs.getBoolean("group_direct_subfolders", false);
    }

    public boolean isFolderViewEnabled() {
        return getGroupDirectSubfolders();
    }

    public int getFilterMedia() {
        return prefs.getInt("filter_media", 63);
    }

    /**
     * Writes the filter_media key that getFilterMedia reads.
     */
    public void setFilter(int value) {
        prefs.edit().putInt("filter_media", value).apply();
    }

    // ---- folder sets: "included_folders", "excluded_folders", "hidden_folders", "pinned_folders"

    public Set<String> getIncludedFolders() {
        return getSet("included_folders");
    }

    public Set<String> getRecentPaths() {
        return getIncludedFolders();
    }

    /**
     * Replaces the whole included_folders set, the same one that getRecentPaths and
     * getIncludedFolders read.
     */
    public void setRecentPaths(Set<String> value) {
        putSet("included_folders", value);
    }

    /** Takes path out of the included folders. */
    public void removeIncludedFolder(String path) {
        // Read, change, write on a copy. Removing a path that is not in the set still writes the
        // set back unchanged.
        Set<String> folders = getIncludedFolders();
        folders.remove(path);
        putSet("included_folders", folders);
    }

    public Set<String> getExcludedFolders() {
        return getSet("excluded_folders");
    }

    /** Whether path is an excluded folder or lies inside one. */
    public boolean isExcluded(String path) {
        // Matches the folder itself or anything below it. Folder /a/b excludes /a/b and /a/b/c.jpg
        // but not /a/bc, because a slash is added before startsWith. An empty set gives false, and
        // a null path throws at path.equals.
        for (String folder : getExcludedFolders()) {
            if (path.equals(folder) || path.startsWith(folder + "/")) {
                return true;
            }
        }
        return false;
    }

    /** Adds path to the excluded folders. */
    public void addExcludedFolder(String path) {
        // The set keeps each path once, so adding a path that is already excluded leaves the set
        // as it was.
        Set<String> folders = getExcludedFolders();
        folders.add(path);
        putSet("excluded_folders", folders);
    }

    /** Takes path out of the excluded folders. */
    public void removeFolder(String path) {
        // Works on excluded_folders. Hidden folders are removed with removeHiddenFolder instead.
        Set<String> folders = getExcludedFolders();
        folders.remove(path);
        putSet("excluded_folders", folders);
    }

    public Set<String> getHiddenFolders() {
        return getSet("hidden_folders");
    }

    public void setHiddenFolders(Set<String> value) {
        putSet("hidden_folders", value);
    }

    /**
     * Same read, change, write on a copy as the excluded folders, applied to hidden_folders.
     */
    public void addHiddenFolder(String path) {
        Set<String> folders = getHiddenFolders();
        folders.add(path);
        putSet("hidden_folders", folders);
    }

    /** Takes path out of the hidden folders. */
    public void removeHiddenFolder(String path) {
        Set<String> folders = getHiddenFolders();
        folders.remove(path);
        putSet("hidden_folders", folders);
    }

    public Set<String> getPinnedFolders() {
        return getSet("pinned_folders");
    }

    /** The app's virtual folders, which are no real directory. */
    public boolean isSpecialPath(String path) {
        // Exact string comparisons, so only these two bare names count; /favorites, for instance,
        // does not. A null path gives false, because the constant is the receiver of equals.
        return "favorites".equals(path) || "recycle_bin".equals(path);
    }

    // ---- paths: "last_filepicker_path", "temp_folder_path" (new folder waiting for its media)

    public void setLastPath(String path) {
        prefs.edit().putString("last_filepicker_path", path).apply();
    }

    public String getTempFolderPath() {
        // Returns an empty string, not null, when no folder is waiting.
        return prefs.getString("temp_folder_path", "");
    }

    public void setTempFolderPath(String path) {
        prefs.edit().putString("temp_folder_path", path).apply();
    }

    /**
     * getPathPreference, getCurrentPath and getRootFolder all read temp_folder_path.
     * setPathPreference, setPendingPath and setFolder all write it.
     */
    public String getPathPreference() {
        return getTempFolderPath();
    }

    public void setPathPreference(String path) {
        setTempFolderPath(path);
    }

    public void setPendingPath(String path) {
        setTempFolderPath(path);
    }

    public String getCurrentPath() {
        return getTempFolderPath();
    }

    public void setFolder(String path) {
        setTempFolderPath(path);
    }

    public String getRootFolder() {
        return getTempFolderPath();
    }

    // ---- OTG storage: "otg_tree_uri", "otg_partition", "otg_path"

    public String getOtgTreeUri() {
        // The OTG values default to empty strings until the storage is set up.
        return prefs.getString("otg_tree_uri", "");
    }

    public void setOtgTreeUri(String uri) {
        prefs.edit().putString("otg_tree_uri", uri).apply();
    }

    public String getOtgPartition() {
        return prefs.getString("otg_partition", "");
    }

    public void setOtgPartition(String partition) {
        prefs.edit().putString("otg_partition", partition).apply();
    }

    /**
     * Reads otg_partition. The otg_path value comes from getStoragePath.
     */
    public String getOtgRoot() {
        return getOtgPartition();
    }

    public void setOtgRoot(String partition) {
        setOtgPartition(partition);
    }

    public void setOtgPath(String path) {
        prefs.edit().putString("otg_path", path).apply();
    }

    public String getStoragePath() {
        return prefs.getString("otg_path", "");
    }

    // ---- recycle bin: "use_recycle_bin", "show_recycle_bin_at_folders"

    public boolean getUseRecycleBin() {
        // On unless turned off. useRecycleBin, recycle, isRecycleBinEnabled and isHidingEnabled
        // all return this value.
        return prefs.getBoolean("use_recycle_bin", true);
    }

    public boolean useRecycleBin() {
        return getUseRecycleBin();
    }

    public boolean recycle() {
        return getUseRecycleBin();
    }

    public boolean isRecycleBinEnabled() {
        return getUseRecycleBin();
    }

    public boolean isHidingEnabled() {
        return getUseRecycleBin();
    }

    public boolean getShowRecycleBinAtFolders() {
        // Defaults to true, like use_recycle_bin.
        return prefs.getBoolean("show_recycle_bin_at_folders", true);
    }

    // ---- deleting: "skip_delete_confirmation", "temp_skip_delete_confirmation"
    // ("don't ask again" of the delete dialog), "delete_empty_folders", "keep_last_modified"

    public boolean getSkipDeleteConfirmation() {
        // Off until set. skipDeleteConfirmation, isInstantDelete, isLocked, deleteWithoutDialog,
        // isQuickDeleteEnabled and isBlocked all return this value.
        return prefs.getBoolean("skip_delete_confirmation", false);
    }

    public boolean skipDeleteConfirmation() {
        return getSkipDeleteConfirmation();
    }

    public boolean isInstantDelete() {
        return getSkipDeleteConfirmation();
    }

    public boolean isLocked() {
        return getSkipDeleteConfirmation();
    }

    public boolean deleteWithoutDialog() {
        return getSkipDeleteConfirmation();
    }

    public boolean isQuickDeleteEnabled() {
        return getSkipDeleteConfirmation();
    }

    public boolean isBlocked() {
        return getSkipDeleteConfirmation();
    }

    /**
     * A key kept apart from skip_delete_confirmation. isDeleteConfirmationSkipped and isSafMode
     * return it too.
     */
    public boolean tempSkipDeleteConfirmation() {
        return prefs.getBoolean("temp_skip_delete_confirmation", false);
    }

    public boolean isDeleteConfirmationSkipped() {
        return tempSkipDeleteConfirmation();
    }

    public boolean isSafMode() {
        return tempSkipDeleteConfirmation();
    }

    /**
     * setRememberChoice, setAutoRotate, setShowHidden and setOption all end here and write
     * temp_skip_delete_confirmation.
     */
    public void setTempSkipDeleteConfirmation(boolean value) {
        prefs.edit().putBoolean("temp_skip_delete_confirmation", value).apply();
    }

    public void setRememberChoice(boolean value) {
        setTempSkipDeleteConfirmation(value);
    }

    public void setAutoRotate(boolean value) {
        setTempSkipDeleteConfirmation(value);
    }

    /** The viewers' delete dialog hands its "don't ask again" box here. */
    public void setShowHidden(boolean value) {
        // Writes temp_skip_delete_confirmation and leaves the showHidden field unchanged. To
        // change hidden media, use setTemporarilyShowHidden.
        setTempSkipDeleteConfirmation(value);
    }

    public void setOption(boolean value) {
        setTempSkipDeleteConfirmation(value);
    }

    /**
     * Off until set. deleteEmptyFolders and isCleanupEnabled return the same value.
     */
    public boolean getDeleteEmptyFolders() {
        return prefs.getBoolean("delete_empty_folders", false);
    }

    public boolean deleteEmptyFolders() {
        return getDeleteEmptyFolders();
    }

    public boolean isCleanupEnabled() {
        return getDeleteEmptyFolders();
    }

    /**
     * On until set. keepLastModified, isKeepModified and isKeepModifiedDate return the same value.
     */
    public boolean getKeepLastModified() {
        return prefs.getBoolean("keep_last_modified", true);
    }

    public boolean keepLastModified() {
        return getKeepLastModified();
    }

    public boolean isKeepModified() {
        return getKeepLastModified();
    }

    public boolean isKeepModifiedDate() {
        return getKeepLastModified();
    }

    /** Whether copies and moves take hidden media along. */
    public boolean getCopyOption() {
        // Gives the same value as getShowHiddenMedia, read fresh from both hidden keys rather than
        // from the cached field.
        return shouldShowHidden();
    }

    // ---- protection: "password_protection", "delete_password_protection"

    public boolean isPasswordProtectionOn() {
        return prefs.getBoolean("password_protection", false);
    }

    /**
     * A key separate from password_protection. Both default to false, so either one can be on
     * alone.
     */
    public boolean isDeleteProtectionOn() {
        return prefs.getBoolean("delete_password_protection", false);
    }

    public boolean isDeletePasswordProtectionOn() {
        return isDeleteProtectionOn();
    }

    // ---- viewer: "dark_background", "max_brightness", "screen_rotation", "hide_system_ui",
    // "is_third_party_intent", "allow_zooming_images", "allow_instant_change", extended details

    public boolean getDarkBackground() {
        // Off until set. getBlackBackground, blackBackground, isBlackBackground and
        // isSecondOptionEnabled all return this value.
        return prefs.getBoolean("dark_background", false);
    }

    public boolean getBlackBackground() {
        return getDarkBackground();
    }

    public boolean blackBackground() {
        return getDarkBackground();
    }

    public boolean isBlackBackground() {
        return getDarkBackground();
    }

    public boolean isSecondOptionEnabled() {
        return getDarkBackground();
    }

    public boolean getMaxBrightness() {
        return prefs.getBoolean("max_brightness", false);
    }

    public boolean maxBrightness() {
        return getMaxBrightness();
    }

    /** 0 system setting, 1 device rotation, 2 aspect ratio. */
    public int getScreenRotation() {
        // Defaults to 0, following the system setting.
        return prefs.getInt("screen_rotation", 0);
    }

    public int screenRotation() {
        return getScreenRotation();
    }

    /**
     * hideSystemUI and trackPageChanges also return this value.
     */
    public boolean getHideSystemUi() {
        return prefs.getBoolean("hide_system_ui", false);
    }

    public boolean hideSystemUI() {
        return getHideSystemUi();
    }

    public boolean trackPageChanges() {
        return getHideSystemUi();
    }

    public boolean isThirdPartyIntent() {
        return prefs.getBoolean("is_third_party_intent", false);
    }

    public void setThirdPartyIntent(boolean value) {
        prefs.edit().putBoolean("is_third_party_intent", value).apply();
    }

    /**
     * Zooming is allowed until the setting is turned off.
     */
    public boolean getAllowZoomingImages() {
        return prefs.getBoolean("allow_zooming_images", true);
    }

    public boolean getAllowInstantChange() {
        return prefs.getBoolean("allow_instant_change", false);
    }

    /**
     * Independent of hide_extended_details, so both keys can be true at the same time.
     */
    public boolean getShowExtendedDetails() {
        return prefs.getBoolean("show_extended_details", false);
    }

    public boolean getHideExtendedDetails() {
        return prefs.getBoolean("hide_extended_details", false);
    }

    /** Bit mask of the details shown: 1 name, 2 path, 4 size, 8 resolution, 16 modified, ... */
    public int getExtendedDetails() {
        // The default 1 | 4 | 8 = 13 shows name, size and resolution. Test a single detail with a
        // mask: 13 & 2 is 0, so the path is not shown by default.
        return prefs.getInt("extended_details", 1 | 4 | 8);
    }

    // ---- slideshow: "slideshow_interval", "slideshow_random_order", "slideshow_animation"
    // (0 none, 1 slide, 2 fade), "slideshow_keep_list"

    public int getSlideshowInterval() {
        // 5 until set. slideshowInterval and intervalSec return the same value.
        return prefs.getInt("slideshow_interval", 5);
    }

    public int slideshowInterval() {
        return getSlideshowInterval();
    }

    public int intervalSec() {
        return getSlideshowInterval();
    }

    /**
     * isShuffle and slideshowRandomOrder return this same value.
     */
    public boolean getSlideshowRandomOrder() {
        return prefs.getBoolean("slideshow_random_order", false);
    }

    public boolean slideshowRandomOrder() {
        return getSlideshowRandomOrder();
    }

    public boolean isShuffle() {
        return getSlideshowRandomOrder();
    }

    /**
     * Defaults to 1, the slide animation. viewMode returns this same value.
     */
    public int getSlideshowAnimation() {
        return prefs.getInt("slideshow_animation", 1);
    }

    public int slideshowAnimation() {
        return getSlideshowAnimation();
    }

    public int viewMode() {
        return getSlideshowAnimation();
    }

    /** Whether the viewer keeps showing the slideshow's list after the slideshow stops. */
    public boolean getSlideshowKeepList() {
        // resetSlideshowItems and restoreOrderAfterSlideshow return this same value.
        return prefs.getBoolean("slideshow_keep_list", false);
    }

    public boolean resetSlideshowItems() {
        return getSlideshowKeepList();
    }

    public boolean restoreOrderAfterSlideshow() {
        return getSlideshowKeepList();
    }

    // ---- videos: "autoplay_videos", "loop_videos", "open_videos_on_separate_screen",
    // "remember_last_video_position"

    public boolean getAutoplayVideos() {
        return prefs.getBoolean("autoplay_videos", false);
    }

    public boolean isAutoplayEnabled() {
        return getAutoplayVideos();
    }

    public boolean isFirstOptionEnabled() {
        return getAutoplayVideos();
    }

    public boolean getLoopVideos() {
        return prefs.getBoolean("loop_videos", false);
    }

    public boolean shouldLoopVideos() {
        return getLoopVideos();
    }

    public boolean getOpenVideosOnSeparateScreen() {
        return prefs.getBoolean("open_videos_on_separate_screen", false);
    }

    public void setRememberLastVideoPosition(boolean value) {
        prefs.edit().putBoolean("remember_last_video_position", value).apply();
    }

    // ---- thumbnails and folders: "animate_gifs", "crop_thumbnails", "replace_thumbs",
    // "show_thumbnail_video_duration", "show_thumbnail_file_types", "mark_favorite_items",
    // "folder_thumbnail_style", "folder_media_count", "folder_limit_title", "thumbnail_spacing",
    // "file_rounded_corners", "file_loading_priority" (0 speed, 1 compromise, 2 avoid invalid files)

    public boolean getAnimateGifs() {
        return prefs.getBoolean("animate_gifs", false);
    }

    /**
     * On until set. getCropThumbs returns the same value.
     */
    public boolean getCropThumbnails() {
        return prefs.getBoolean("crop_thumbnails", true);
    }

    public boolean getCropThumbs() {
        return getCropThumbnails();
    }

    public boolean getReplaceThumbs() {
        return prefs.getBoolean("replace_thumbs", false);
    }

    public boolean getShowThumbnailVideoDuration() {
        return prefs.getBoolean("show_thumbnail_video_duration", false);
    }

    public boolean getShowThumbnailFileTypes() {
        return prefs.getBoolean("show_thumbnail_file_types", true);
    }

    public boolean getMarkFavoriteItems() {
        return prefs.getBoolean("mark_favorite_items", true);
    }

    /** 1 square, anything else rounded corners. */
    public int getFolderThumbnailStyle() {
        // Defaults to 1, square. getFolderStyle returns the same value.
        return prefs.getInt("folder_thumbnail_style", 1);
    }

    public int getFolderStyle() {
        return getFolderThumbnailStyle();
    }

    public int getFolderMediaCount() {
        return prefs.getInt("folder_media_count", 1);
    }

    public boolean getFolderLimitTitle() {
        return prefs.getBoolean("folder_limit_title", false);
    }

    public int getThumbnailSpacing() {
        return prefs.getInt("thumbnail_spacing", 1);
    }

    public boolean getFileRoundedCorners() {
        return prefs.getBoolean("file_rounded_corners", false);
    }

    /**
     * Defaults to 0, which favours speed on the scale listed above.
     */
    public int getFileLoadingPriority() {
        return prefs.getInt("file_loading_priority", 0);
    }

    // ---- search and refresh: "enable_pull_to_refresh", "path_filter_enabled"

    public boolean getEnablePullToRefresh() {
        return prefs.getBoolean("enable_pull_to_refresh", false);
    }

    public boolean isPullToRefreshEnabled() {
        return getEnablePullToRefresh();
    }

    public boolean isClearEnabled() {
        return getEnablePullToRefresh();
    }

    public boolean isFeatureEnabled() {
        return getEnablePullToRefresh();
    }

    /** Whether a search scans only the albums under the base path. */
    public boolean isPathFilterEnabled() {
        return prefs.getBoolean("path_filter_enabled", false);
    }

    // ---- look: "text_color", "background_color", "primary_color_2", "date_format"

    public int getTextColor() {
        // The resource default is looked up on every call, even when a colour is stored, because
        // Java evaluates the argument before getInt runs. The same holds for the two colour
        // getters below.
        return prefs.getInt("text_color", context.getResources().getColor(R.color.black));
    }

    public int getBackgroundColor() {
        return prefs.getInt("background_color", context.getResources().getColor(R.color.theme_background));
    }

    public int getPrimaryColor() {
        return prefs.getInt("primary_color_2", context.getResources().getColor(R.color.default_accent_color));
    }

    public String getDateFormat() {
        // A date pattern in the SimpleDateFormat style: day, month and four-digit year, separated
        // by dots.
        return prefs.getString("date_format", "dd.MM.yyyy");
    }

    // ---- album covers: "album_covers", a JSON list of AlbumCover read with Gson

    public ArrayList<AlbumCover> parseAlbumCovers() {
        // The default is an empty string, so a missing key takes the early return below.
        String json = prefs.getString("album_covers", "");
        // Returns a new empty list for an empty or null value, without calling Gson.
        if (json == null || json.length() == 0) {
            return new ArrayList<>();
        }
        // Gson builds the list from the Type that getType() returns, which carries the AlbumCover
        // element type. Malformed JSON makes fromJson throw rather than return an empty list.
        List<AlbumCover> covers = new Gson().fromJson(json, new Config$parseAlbumCovers$listType$1().getType());
        // fromJson returns null for a JSON null. In every case the result is copied into a new
        // ArrayList, so callers always get a list they can change.
        return covers == null ? new ArrayList<AlbumCover>() : new ArrayList<>(covers);
    }
}
