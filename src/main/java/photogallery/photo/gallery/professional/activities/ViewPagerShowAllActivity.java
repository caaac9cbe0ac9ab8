/*
 * Shows the media around one opened path in a swipeable pager, starting on that path's page, with
 * the date on top and actions below. onCreate resolves the path: first from a content uri's _data
 * column or the path extra, then from real_file_path_2, which overrides both. It relaunches
 * portrait files on their folder, then runs reloadItems, either directly or through mg1.J with a
 * ShowAllTask. reloadItems shows a one-item list at once and starts a MediaLoadTask for the
 * folder. applyItemList filters lists against pendingItems and hands changed ones to setItems,
 * which records listHash, picks currentPosition and rebuilds the adapter. Page events, the bar
 * toggle and the slideshow handler all work from currentPosition and getActiveItems, which picks
 * between items and allItems by the slideshow flags.
 */
package photogallery.photo.gallery.professional.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.mg1;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import adapters.MediaPagerAdapter;
import app.actions.PathUtils;
import app.best.DetailsFragment;
import app.best.SlideshowFragment;
import app.best.ViewerActionsListener;
import app.best.ViewerFragment;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.callbacks.BarVisibilityTask;
import app.callbacks.ActionTask;
import app.callbacks.ContinuationTask;
import app.callbacks.ListActionCallback;
import app.callbacks.ShowAllClickListener;
import app.callbacks.ShowAllTask;
import app.callbacks.SystemUiVisibilityListener;
import app.callbacks.ViewPagerActions;
import app.callbacks.ViewPagerAnimatorListener;
import app.callbacks.ViewPagerMenuListener;
import app.callbacks.ViewPagerScrollListener;
import app.listener.MediaCallback;
import app.work.ActivityUpdateTask;
import popup.PopupMenuHelper;
import app.callbacks.BaseMediaActivity;
import app.callbacks.OpenMediaAction;
import app.callbacks.ViewerUiRunnable;
import app.helpers.AppUtils;
import app.pager.ViewPagerListener;
import app.sort.MainThreadRunner;
import app.toast.ToastBuilder;
import app.ui.ActivityViewerBinding;
import kotlin.jvm.functions.Function1;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.models.ThumbnailItem;
import tasks.MediaLoadTask;
import theming.ThemeUtils;
import transformers.PageTransition;
import ui.ViewUtils;

/**
 * The photo viewer the media grids open ("show all"): the pages of the folder (or the favorites,
 * or the recycle bin) of the picture it is opened on, starting at that picture, with the page's
 * date and time on top and the actions at the bottom; a tap on a page hides or shows the bars.
 */
public final class ViewPagerShowAllActivity extends BaseMediaActivity implements ViewPagerListener, ViewerActionsListener {
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_FLAGS = 0;
    public static final int STATIC_MARKER = 0;

    public ActivityViewerBinding binding;
    /** The bars are hidden. */
    public boolean controlsHidden;
    /** Hidden media are listed too (the grid's "show all"). */
    public boolean showAll;
    /** A slideshow runs. */
    public boolean isActive;
    /** The slideshow's own list (allItems) is the one shown. */
    public boolean slideshowPending;
    public boolean slideshowPaused;
    /**
     * Set by stopSlideshow when resetSlideshowItems is on; from then on getActiveItems returns
     * allItems.
     */
    public boolean slideshowStopped;
    /**
     * Turns runScheduledUpdate's direction backwards, and with it which end handleSlideshowEnd
     * loops to.
     */
    public boolean slideshowReversed;
    /**
     * Seconds between image slides; scheduleNextSlide turns it into milliseconds.
     */
    public int slideshowIntervalSec = 5;
    /**
     * Compared against the request code in onActivityResult; results with any other code skip the
     * next/previous handling.
     */
    public final int requestCodeViewer = 1;
    public int wallpaperFlag = -1;
    /** The path the viewer was opened on. */
    public String mediaPath = "";
    /** "favorites", "recycle_bin" or the folder of mediaPath. */
    public String folderPath = "";
    /** The page shown; -1 until the media are in. */
    public int currentPosition = -1;
    /**
     * The ArrayList hashCode of the last list shown. It combines the elements' hashCodes in order,
     * so a new list matching element by element is ignored by applyItemList.
     */
    public int listHash;
    /**
     * Runs on the main looper and only carries slideshow posts; scheduleNextSlide and
     * stopSlideshow clear everything on it with removeCallbacksAndMessages(null).
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ArrayList<Medium> items = new ArrayList<>();
    /**
     * Starts as the same object as items, and setItems assigns both fields to each new list.
     */
    public ArrayList<Medium> mediaItems = items;
    public List<Medium> allItems = new ArrayList<>();
    public ArrayList<String> favoritePaths = new ArrayList<>();
    /** Paths on their way out (deleted, hidden, moved): kept off the pages. */
    public final ArrayList<String> pendingItems = new ArrayList<>();
    /**
     * Three names for one list, so a path added under any of them is kept off the pages for all of
     * them.
     */
    public final ArrayList<String> removedPaths = pendingItems;
    public final ArrayList<String> hiddenPaths = pendingItems;

    public ActivityViewerBinding getBinding() {
        return binding;
    }

    /** The type of the file at path, as Medium.type. */
    public static int mediaTypeOf(String path) {
        // The checks run in order and the first match wins; a path that passes none is an image.
        if (c_2.V(path)) {
            return Medium.TYPE_VIDEO;
        } else if (c_2.M(path)) {
            return Medium.TYPE_GIF;
        } else if (c_2.T(path)) {
            return Medium.TYPE_SVG;
        } else if (c_2.S(path)) {
            return Medium.TYPE_RAW;
        } else if (c_2.R(path)) {
            return Medium.TYPE_PORTRAIT;
        }
        return Medium.TYPE_IMAGE;
    }

    /**
     * Deletes the current medium (into the recycle bin when it is on and the medium is not in it
     * yet), once the viewer may change its file.
     */
    public static void openCurrentItem(ViewPagerShowAllActivity activity) {
        Medium medium = activity.getCurrentMedium();
        if (medium == null) {
            return;
        }
        String path = medium.path;
        // Directories are skipped, and the path must also pass c_2.Q; otherwise nothing happens.
        if (!PathUtils.isPathDirectory(activity, path) && c_2.Q(path)) {
            AlbumInfo file = medium.toAlbumInfo();
            if (AppUtils.getConfig(activity).useRecycleBin() && !medium.isInRecycleBin()) {
                // Both branches go through requestAccess on the file's path and differ only in the
                // continuation they hand it.
                activity.requestAccess(file.path, new ContinuationTask(activity, file, path, 11));
            } else {
                activity.requestAccess(file.path, new MediaCallback(activity, 11, file));
            }
        }
    }

    /** The delete question answered (ShowAllTask 0): the delete goes on. */
    public static void updateList(ViewPagerShowAllActivity activity) {
        openCurrentItem(activity);
    }

    /**
     * Shows the media of list that are not on their way out; an empty list closes the viewer, and
     * a list as before changes nothing (nor while a video from the grid plays).
     */
    public static void applyItemList(ViewPagerShowAllActivity activity, ArrayList<?> list, boolean findPosition) {
        ArrayList<Medium> media = new ArrayList<>();
        // Entries that are not Medium are dropped, since the list arrives with no element type.
        for (Object item : list) {
            if (item instanceof Medium && !activity.pendingItems.contains(((Medium) item).path)) {
                media.add((Medium) item);
            }
        }
        // Example: deleting the last picture puts its path in pendingItems, the filtered list is
        // empty, and refreshAlbumItem runs before the viewer closes so an empty folder can still
        // be queued for removal.
        if (media.isEmpty()) {
            activity.refreshAlbumItem();
            activity.finish();
        } else if (media.hashCode() != activity.listHash) {
            ViewerFragment fragment = activity.getCurrentFragmentItem();
            // The update is skipped only when all three hold: the page is a SlideshowFragment, it
            // is playing, and the viewer came from the gallery.
            if (!(fragment instanceof SlideshowFragment) || !((SlideshowFragment) fragment).isPlaying()
                    || !activity.getIntent().getBooleanExtra("is_from_gallery", false)) {
                activity.setItems(media, findPosition);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTheme();
        binding = ActivityViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        ((RelativeLayout.LayoutParams) binding.titleHolder.getLayoutParams()).topMargin = AppUtils.getStatusBarHeight(this);
        binding.toolbar.setOnMenuItemClickListener(new ViewPagerMenuListener(this, 0));
        binding.toolbar.setNavigationOnClickListener(new ShowAllClickListener(this, 7));
        if (AppUtils.getConfig(this).isBlackBackground()) {
            // With the black background setting, the fixed black colours are used; otherwise each
            // colour is resolved from a theme attribute, and its data field holds the colour.
            binding.topShadow.setBackgroundColor(ContextCompat.getColor(this, R.color.black_background_translucent));
            binding.bottomBackground.setBackgroundColor(ContextCompat.getColor(this, R.color.black_background_translucent));
            binding.viewPager.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.black));
        } else {
            TypedValue translucent = new TypedValue();
            getTheme().resolveAttribute(R.attr.themeBackgroundTranslucent, translucent, true);
            binding.topShadow.setBackgroundColor(translucent.data);
            binding.bottomBackground.setBackgroundColor(translucent.data);
            TypedValue black = new TypedValue();
            getTheme().resolveAttribute(R.attr.themeBackgroundBlack, black, true);
            binding.viewPager.setBackgroundColor(black.data);
            TypedValue background = new TypedValue();
            getTheme().resolveAttribute(R.attr.themeBackgroundColor, background, true);
            getWindow().setStatusBarColor(background.data);
            getWindow().setNavigationBarColor(background.data);
        }
        getWindow().getDecorView().setBackgroundColor(ThemeUtils.getBackgroundColor(this));
        // The shadow covers the status bar and the action bar plus 10 px.
        binding.topShadow.getLayoutParams().height = AppUtils.getStatusBarHeight(this) + AppUtils.getActionBarHeight(this) + 10;
        applyNotchSetting();

        Uri data = getIntent().getData();
        if (data != null) {
            // Try-with-resources closes the cursor and accepts a null cursor. Only the first row's
            // _data is read; if there is no row, mediaPath stays empty.
            try (Cursor cursor = getContentResolver().query(data, new String[]{"_data"}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    mediaPath = mg1.G(cursor, "_data");
                }
            }
        } else {
            String path = getIntent().getStringExtra("path");
            mediaPath = path != null ? path : "";
            // show_all is read only when there is no data uri, so a uri launch never lists hidden
            // media.
            showAll = getIntent().getBooleanExtra("show_all", false);
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("real_file_path_2")) {
            mediaPath = extras.getString("real_file_path_2");
        }
        // An empty path shows an error toast and finishes, and the return skips the rest of setup.
        if (mediaPath.isEmpty()) {
            new ToastBuilder(getApplication(), 7).show(getString(R.string.unknown_error_occurred), R.drawable.ic_toast_fail,
                    ContextCompat.getDrawable(getApplication(), R.drawable.bg_toast_red), false);
            finish();
            return;
        }
        String portraitPath = getIntent().getStringExtra("portrait_path");
        if (c_2.R(mediaPath) && (portraitPath == null || portraitPath.isEmpty())) {
            // A portrait file opens on its folder, its picture named like the portrait folder
            Intent intent = new Intent(this, ViewPagerShowAllActivity.class);
            intent.putExtras(getIntent());
            // Setting portrait_path makes the relaunched activity fail the empty check above, so
            // it does not redirect again.
            intent.putExtra("portrait_path", mediaPath);
            intent.putExtra("path", c_2.F(c_2.F(mediaPath)) + "/" + c_2.y(mediaPath));
            startActivity(intent);
            finish();
            return;
        }
        // A path that no longer exists closes the viewer, unless it was opened as a portrait.
        if (!PathUtils.fileExists(this, mediaPath, null) && (portraitPath == null || portraitPath.isEmpty())) {
            finish();
            return;
        }
        mg1.p0(this, true);
        if (getIntent().getBooleanExtra("skip_authentication", false)) {
            // With skip_authentication, the items load straight away; otherwise the start goes
            // through mg1.J with the folder and a ShowAllTask.
            reloadItems();
        } else {
            mg1.J(this, c_2.F(mediaPath), new ShowAllTask(this, 2));
        }
        MainThreadRunner.execute(new ViewPagerActions(this, 6));
    }

    /** Sets the viewer up on mediaPath: its list, the first page, then the media of its folder. */
    public void reloadItems() {
        boolean showFavorites = getIntent().getBooleanExtra("show_favorites", false);
        boolean showRecycleBin = getIntent().getBooleanExtra("show_recycle_bin", false);
        // The favorites extra wins over the recycle bin extra, and either one replaces the file's
        // folder.
        folderPath = showFavorites ? "favorites" : showRecycleBin ? "recycle_bin" : c_2.F(mediaPath);
        showDateAndTime(mediaPath);
        // A one-item list built from the path alone lets the first page show before the folder
        // load finishes. Favorites get no placeholder, and findPosition true puts it at index 0.
        if (items.isEmpty() && !folderPath.equals("favorites")) {
            items.add(new Medium(null, c_2.y(mediaPath), mediaPath, c_2.F(mediaPath), 0L, 0L, 0L, mediaTypeOf(mediaPath), 0, false, 0L, 0L));
            applyItemList(this, items, true);
        }
        ViewUtils.onGlobalLayout(binding.viewPager, new ViewPagerActions(this, 3));
        startLoadingTask(true);
        // Keeps two pages on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(2);
        if (AppUtils.getConfig(this).isBlackBackground()) {
            binding.viewPager.setBackground(new ColorDrawable(Color.BLACK));
        }
        if (AppUtils.getConfig(this).hideSystemUI()) {
            ViewUtils.onGlobalLayout(binding.viewPager, new ViewPagerActions(this, 4));
        }
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this, 7));
        if ("com.android.camera.action.REVIEW".equals(getIntent().getAction())) {
            MainThreadRunner.execute(new ViewPagerActions(this, 5));
        }
    }

    /** Loads the media of folderPath anew (unless the grid's list is kept for it). */
    public void startLoadingTask(boolean findPosition) {
        int flags = AppUtils.getConfig(this).getFolderFlags(folderPath);
        // When bit 0x4000 of the folder's flags is set and the grid opened the viewer, no load
        // runs and the list given so far stays.
        if ((flags & 0x4000) != 0 && getIntent().getBooleanExtra("is_from_gallery", false)) {
            return;
        }
        // Each call starts a new task, and findPosition travels with its ListActionCallback.
        new MediaLoadTask(getApplicationContext(), folderPath, false, false, showAll, new ListActionCallback(this, findPosition, 4), 0).execute();
    }

    /** Once the viewer's last medium is gone, its folder goes too if empty (when the setting says so). */
    public void refreshAlbumItem() {
        if (AppUtils.getConfig(this).deleteEmptyFolders()) {
            AlbumInfo folder = new AlbumInfo(folderPath, c_2.y(folderPath), new File(folderPath).isDirectory());
            // Root folders are never queued for removal, even when empty.
            if (!AppUtils.isRootFolder(folder) && folder.isFolder) {
                MainThreadRunner.execute(new ActionTask(folder, 20, this));
            }
        }
    }

    public void applyMode(boolean findPosition) {
        startLoadingTask(findPosition);
    }

    public void setItems(ArrayList<Medium> media, boolean findPosition) {
        // The hash is recorded before the swap, so the next applyItemList compares against this
        // list.
        listHash = media.hashCode();
        items = media;
        mediaItems = media;
        // Without findPosition the index is kept. After a deletion the pager stays at the same
        // index, which getCurrentMedium clamps to the last item.
        if (findPosition || currentPosition == -1) {
            currentPosition = findItemIndex(media);
        }
        runOnUiThread(new ViewerUiRunnable(this, 1));
        // The adapter gets a copy, so later changes to items do not alter the adapter's list.
        setupAdapter(new ArrayList<>(items));
        refreshCurrentItemState();
        adjustOrientation();
        setupBottomActions();
    }

    /** The place of mediaPath (or of the portrait's picture) in media; 0 if it is not there. */
    public int findItemIndex(List<Medium> media) {
        // 0 is the fallback: when nothing matches, the loop falls through and 0 is returned.
        currentPosition = 0;
        String portraitPath = getIntent().getStringExtra("portrait_path");
        for (int i = 0; i < media.size(); i++) {
            Medium medium = media.get(i);
            if (portraitPath != null && !portraitPath.isEmpty()) {
                // For a portrait, the names in the portrait file's parent folder are listed, and
                // the first medium whose name is among them is chosen. Example: if the parent
                // holds a.jpg and the list holds b.jpg then a.jpg, the result is 1.
                String[] names = new File(portraitPath).getParentFile() == null ? null : new File(portraitPath).getParentFile().list();
                if (names != null) {
                    for (String name : names) {
                        if (medium.name.equals(name)) {
                            return i;
                        }
                    }
                }
            } else if (medium.path.equalsIgnoreCase(mediaPath)) {
                return i;
            }
        }
        return currentPosition;
    }

    public void setupAdapter(List<Medium> media) {
        MediaPagerAdapter adapter = new MediaPagerAdapter(this, getSupportFragmentManager(), media);
        // The adapter is built first, but a destroyed activity returns before the pager is
        // touched.
        if (isDestroyed()) {
            return;
        }
        // shouldInitFragment is false during setAdapter only when the start page is 5 or later; it
        // is set back to true for every later page.
        adapter.shouldInitFragment = currentPosition < 5;
        // Removing the listener before adding it keeps it from being registered twice across
        // repeated setItems calls.
        binding.viewPager.onPageChangeListeners.remove(this);
        binding.viewPager.setAdapter(adapter);
        adapter.shouldInitFragment = true;
        binding.viewPager.addOnPageChangeListener((ViewPagerListener) this);
        // If the pager reports this page, onPageSelected returns early because currentPosition
        // already equals it.
        binding.viewPager.setCurrentItem(currentPosition);
    }

    public void setupBottomActions() {
        Medium medium = getCurrentMedium();
        // Edit is offered only for images that are not portraits.
        ViewUtils.beVisibleIf(binding.bottomActions.bottomViewpagerEdit, medium != null && medium.isImage() && !medium.isPortrait());
        binding.bottomActions.bottomViewpagerEdit.setOnClickListener(new ShowAllClickListener(this, 0));
        binding.bottomActions.bottomViewpagerShare.setOnClickListener(new ShowAllClickListener(this, 1));
        binding.bottomActions.bottomViewpagerDelete.setOnClickListener(new ShowAllClickListener(this, 2));
        binding.bottomActions.bottomViewpagerFavorite.setOnClickListener(new ShowAllClickListener(this, 3));
        binding.bottomActions.bottomViewpagerMore.setOnClickListener(new ShowAllClickListener(this, 4));
        binding.bottomActions.bottomViewpagerRotate.setOnClickListener(new ShowAllClickListener(this, 5));
        binding.bottomActions.bottomViewpagerProperties.setOnClickListener(new ShowAllClickListener(this, 6));
        updateBottomBarLayout();
    }

    public void updateBottomBarLayout() {
        // The bar's height is the fixed actions height plus the navigation bar's height.
        binding.bottomActions.root.getLayoutParams().height =
                (int) getResources().getDimension(R.dimen.bottom_actions_height) + AppUtils.getNavigationBarHeight(this);
        ViewUtils.adjustBottomPadding(binding.bottomActions.root);
        // With the navigation bar on a side, the toolbar is padded on the right by its width so
        // its menu is not covered.
        if (!AppUtils.isNavigationBarAtBottom(this) && AppUtils.hasNavigationBar(this) && AppUtils.getNavigationBarWidth(this) > 0) {
            binding.toolbar.setPadding(0, 0, AppUtils.getNavigationBarWidth(this), 0);
        } else {
            binding.toolbar.setPadding(0, 0, 0, 0);
        }
    }

    /** The date and time of the file at path on top. */
    public void showDateAndTime(String path) {
        AlbumInfo file = new AlbumInfo(path, c_2.y(path), PathUtils.isPathDirectory(this, path));
        // The date and the time both come from the file's last-modified value.
        binding.dateLabel.setText(ViewUtils.formatDate(file.getLastModified(this), this));
        binding.timeLabel.setText(ViewUtils.formatTime(file.getLastModified(this), this));
    }

    /** The current medium's favourite mark (from favoritePaths), its menu and bottom actions. */
    public void refreshCurrentItemState() {
        Medium medium = getCurrentMedium();
        if (medium == null) {
            return;
        }
        medium.isFavorite = favoritePaths.contains(medium.path);
        // Example: ".x_image.jpg" counts as a hidden copy, while "x_image.jpg" does not, because
        // the name must start with a dot.
        boolean hiddenCopy = medium.name.startsWith(".") && (medium.name.contains("_video") || medium.name.contains("_image"));
        runOnUiThread(new ActivityUpdateTask(this, medium, hiddenCopy, 7));
    }

    /** The "more" menu of the current medium. */
    public void showPopupMenu(View anchor) {
        // The menu is built before the null check, but it is shown only when there is a current
        // medium.
        PopupMenuHelper popupMenu = new PopupMenuHelper(this, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.bottom_menu_viewpager, popupMenu.getMenu());
        popupMenu.setForceShowIcon(true);
        popupMenu.setOnMenuItemClickListener(new ViewPagerMenuListener(this, 1));
        Medium medium = getCurrentMedium();
        if (medium == null) {
            return;
        }
        medium.isFavorite = favoritePaths.contains(medium.path);
        popupMenu.getMenu().findItem(R.id.bottom_viewpager_menu_rename).setVisible(!medium.isInRecycleBin());
        popupMenu.getMenu().findItem(R.id.bottom_viewpager_menu_print).setVisible(medium.isImage() || medium.isSvg());
        // Restore appears only for paths under the recycle bin folder.
        popupMenu.getMenu().findItem(R.id.bottom_viewpager_menu_restore_file).setVisible(medium.path.startsWith(PathUtils.getRecycleBinPath(this)));
        popupMenu.getMenu().findItem(R.id.bottom_viewpager_menu_set_as).setVisible(medium.isImage());
        popupMenu.show();
    }

    public void updateUi() {
        refreshCurrentItemState();
    }

    public void resetSelection() {
        refreshCurrentItemState();
    }

    public void refreshState() {
        refreshCurrentItemState();
    }

    public void onRotated() {
        refreshCurrentItemState();
    }

    public void refreshUi() {
        toggleFullscreen();
    }

    // pages

    @Override
    public void onPageScrollStateChanged(int state) {
        // The orientation is adjusted only once scrolling reports state 0 and a medium is current.
        if (state == 0 && getCurrentMedium() != null) {
            adjustOrientation();
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Repeat reports for the page already shown change nothing, including the one from
        // setupAdapter's setCurrentItem.
        if (currentPosition == position) {
            return;
        }
        currentPosition = position;
        runOnUiThread(new ViewerUiRunnable(this, 1));
        refreshCurrentItemState();
        setupBottomActions();
        // Each page change restarts the slide timer, which drops the slide pending for the
        // previous page.
        scheduleNextSlide();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
    }

    public void showPage(int position) {
        onPageSelected(position);
    }

    public List<Medium> getActiveItems() {
        // While the slideshow has its own list pending, or after a reset stop, the pages come from
        // allItems.
        return !slideshowPending && !slideshowStopped ? items : allItems;
    }

    public List<Medium> getItems() {
        return getActiveItems();
    }

    public Medium getCurrentMedium() {
        List<Medium> media = getActiveItems();
        // Example: currentPosition 7 with 5 items returns index 4; an empty list or position -1
        // returns null.
        if (media.isEmpty() || currentPosition == -1) {
            return null;
        }
        return media.get(Math.min(currentPosition, media.size() - 1));
    }

    public Medium getCurrentMedia() {
        return getCurrentMedium();
    }

    public Medium getCurrentMediaItem() {
        return getCurrentMedium();
    }

    public String getCurrentPath() {
        Medium medium = getCurrentMedium();
        return medium != null ? medium.path : "";
    }

    public int getPendingIndex() {
        return currentPosition;
    }

    public void setPendingIndex(int index) {
        currentPosition = index;
    }

    public ViewerFragment getCurrentFragmentItem() {
        // Returns null before the binding exists or before a MediaPagerAdapter is set; the
        // fragments map can also have no entry for the current item.
        if (binding == null || !(binding.viewPager.getAdapter() instanceof MediaPagerAdapter)) {
            return null;
        }
        return ((MediaPagerAdapter) binding.viewPager.getAdapter()).fragments.get(binding.viewPager.getCurrentItem());
    }

    public DetailsFragment getCurrentFragment() {
        ViewerFragment fragment = getCurrentFragmentItem();
        return fragment instanceof DetailsFragment ? (DetailsFragment) fragment : null;
    }

    public DetailsFragment getDetailsFragment() {
        return getCurrentFragment();
    }

    public void checkFolderPermission(String path, Function1<? super Boolean, ?> callback) {
        requestAccess(path, callback);
    }

    /** Turns the activity to the picture's shape when the rotation setting says so. */
    public void adjustOrientation() {
        // Only rotation setting 2 follows the picture's shape; settings 0 and 1 are applied in
        // onResume.
        if (AppUtils.getConfig(this).screenRotation() != 2) {
            return;
        }
        boolean turned;
        try {
            int orientation = new ExifInterface(getCurrentPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            // EXIF orientations 6 and 8 are the 90- and 270-degree rotations, which swap width and
            // height. An unreadable file counts as not turned.
            turned = orientation == 6 || orientation == 8;
        } catch (Exception e) {
            turned = false;
        }
        Point size = AppUtils.getImageResolution(getApplicationContext(), getCurrentPath());
        if (size == null) {
            return;
        }
        // Example: 4000x3000 with orientation 6 becomes 3000x4000, so portrait. A square image
        // leaves the orientation unchanged.
        int width = turned ? size.y : size.x;
        int height = turned ? size.x : size.y;
        if (width > height) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (width < height) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    // the bars

    @Override
    public void toggleFullscreen() {
        // Showing the bars again also stops a running slideshow.
        controlsHidden = !controlsHidden;
        if (controlsHidden) {
            mg1.Q(this, true);
        } else {
            stopSlideshow();
            mg1.p0(this, true);
        }
        updateControlsVisibility();
    }

    /** Fades the bars out (hidden) or in, and tells the pages. */
    public void updateControlsVisibility() {
        // Before an adapter is set, toggling changes only the flag.
        if (!(binding.viewPager.getAdapter() instanceof MediaPagerAdapter)) {
            return;
        }
        // Every live page is told about the new state, not just the current one.
        for (ViewerFragment fragment : ((MediaPagerAdapter) binding.viewPager.getAdapter()).fragments.values()) {
            fragment.onFullscreenToggled(controlsHidden);
        }
        float alpha = controlsHidden ? 0f : 1f;
        binding.topShadow.animate().alpha(alpha).start();
        // Each bar runs a ViewerUiRunnable when its fade starts and a BarVisibilityTask with the
        // target alpha when it ends.
        binding.bottomActions.root.animate().alpha(alpha).withStartAction(new ViewerUiRunnable(this, 2))
                .withEndAction(new BarVisibilityTask(this, alpha, 0)).start();
        binding.titleHolder.animate().alpha(alpha).withStartAction(new ViewerUiRunnable(this, 3))
                .withEndAction(new BarVisibilityTask(this, alpha, 1)).start();
    }

    // the slideshow

    public boolean getSlideshowActive() {
        return isActive;
    }

    public void setSlideshowActive(boolean active) {
        isActive = active;
    }

    @Override
    public boolean isSlideshowRunning() {
        return isActive;
    }

    /** The next slide after the interval; a video page plays and moves on when it ends. */
    public void scheduleNextSlide() {
        // Clears every pending post before deciding, so stopping or leaving a page never leaves an
        // old slide due.
        handler.removeCallbacksAndMessages(null);
        if (!isActive) {
            return;
        }
        Medium medium = getCurrentMedium();
        // Any page that is not an image, GIF or RAW plays instead of waiting; the slideshow then
        // moves on through onVideoEnded.
        if (medium != null && !medium.isImage() && !medium.isGif() && !medium.isRaw()) {
            ViewerFragment fragment = getCurrentFragmentItem();
            if (fragment instanceof SlideshowFragment) {
                ((SlideshowFragment) fragment).playVideo();
            }
            return;
        }
        // Example: the default 5 seconds posts the next slide after 5000 ms.
        handler.postDelayed(new ViewerUiRunnable(this, 0), slideshowIntervalSec * 1000L);
    }

    /** The slideshow's next page: at once, or slid or faded in as the animation setting says. */
    public void runScheduledUpdate() {
        boolean forward = !slideshowReversed;
        int animation = AppUtils.getConfig(this).slideshowAnimation();
        // Setting 0 jumps without animation. Example: with 10 pages and page 9 going forward, next
        // is 10, past the last index, so the end is handled instead; going back from 0 gives -1,
        // with the same result.
        if (animation == 0) {
            int next = binding.viewPager.getCurrentItem() + (forward ? 1 : -1);
            if (next != -1 && next <= binding.viewPager.getAdapter().getCount() - 1) {
                binding.viewPager.setCurrentItem(next, false);
            } else {
                handleSlideshowEnd(forward);
            }
            return;
        }
        // The animator runs over one pager width, and the fake drag starts first so its listeners
        // can move the pager.
        ValueAnimator animator = ValueAnimator.ofInt(0, binding.viewPager.getWidth());
        animator.addListener(new ViewPagerAnimatorListener(this, binding.viewPager.getCurrentItem(), forward, 3));
        // Setting 1 slides in 500 ms with deceleration; any other non-zero setting takes 1500 ms
        // with the default interpolator.
        if (animation == 1) {
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(500L);
        } else {
            animator.setDuration(1500L);
        }
        animator.addUpdateListener(new ViewPagerScrollListener(this, forward, 3));
        binding.viewPager.beginFakeDrag();
        animator.start();
    }

    @Override
    public boolean onVideoEnded() {
        // The return tells the caller whether the slideshow took over the end of the video.
        if (isActive) {
            runScheduledUpdate();
        }
        return isActive;
    }

    public void handleSlideshowEnd(boolean forward) {
        if (AppUtils.getConfig(this).prefs.getBoolean("loop_slideshow", false)) {
            // When looping, the slideshow jumps to the first page going forward or the last page
            // going backward.
            binding.viewPager.setCurrentItem(forward ? 0 : binding.viewPager.getAdapter().getCount() - 1, false);
        } else {
            stopSlideshow();
            new ToastBuilder(getApplication(), 7).show(getString(R.string.slideshow_ended), null,
                    ContextCompat.getDrawable(getApplication(), R.drawable.bg_toast_blue), false);
        }
    }

    public void stopSlideshow() {
        // Returning early when nothing runs lets the bar toggle and onPause call this freely.
        if (!isActive) {
            return;
        }
        // The page transformer is reset, queued slides are removed and keep-screen-on is cleared,
        // so the screen can sleep again.
        binding.viewPager.setPageTransformer(new PageTransition(0));
        isActive = false;
        mg1.p0(this, true);
        handler.removeCallbacksAndMessages(null);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        slideshowPending = false;
        if (AppUtils.getConfig(this).resetSlideshowItems()) {
            slideshowStopped = true;
        }
    }

    @Override
    public void showNextItem() {
        binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1, false);
        adjustOrientation();
    }

    @Override
    public void showPreviousItem() {
        binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1, false);
        adjustOrientation();
    }

    @Override
    public void onPathChanged(String path) {
        mg1.N(this);
        MainThreadRunner.execute(new OpenMediaAction(this, path, 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume sets the navigation bar to transparent, replacing the colour set in
        // onCreate.
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        setupBottomActions();
        if (AppUtils.getConfig(this).maxBrightness()) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // Full window brightness while the viewer is in front.
            attributes.screenBrightness = 1f;
            getWindow().setAttributes(attributes);
        }
        // Setting 1 follows the sensor and setting 0 leaves the orientation unspecified; setting 2
        // is left to adjustOrientation per picture.
        if (AppUtils.getConfig(this).screenRotation() == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else if (AppUtils.getConfig(this).screenRotation() == 0) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        refreshCurrentItemState();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen always ends a running slideshow.
        stopSlideshow();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The navigation bar may have moved sides, so the bottom bar and toolbar padding are
        // computed again.
        updateBottomBarLayout();
        ((RelativeLayout.LayoutParams) binding.titleHolder.getLayoutParams()).topMargin = AppUtils.getStatusBarHeight(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == requestCodeViewer && resultCode == RESULT_OK && data != null) {
            // If the result asks for both, next wins.
            if (data.getBooleanExtra("go_to_next_item", false)) {
                showNextItem();
            } else if (data.getBooleanExtra("go_to_prev_item", false)) {
                showPreviousItem();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
