package photogallery.photo.gallery.professional.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.mg1;

import e7.u0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.callbacks.BaseMediaActivity;
import app.callbacks.ConsentDialogListener;
import app.callbacks.ContinuationTask;
import app.callbacks.DialogViewHolder;
import app.callbacks.FilterNameComparator;
import app.callbacks.GridSpanCallback;
import app.callbacks.PhotoToolbarDialog;
import app.callbacks.PopupDismissListener;
import app.callbacks.PreferencesHolder;
import app.callbacks.RadioCheckListener;
import app.callbacks.RateDialogClickListener;
import app.callbacks.TopActivityAction;
import app.callbacks.TopActivityCallback;
import app.callbacks.TopActivityClickListener;
import app.callbacks.TopActivityTask;
import app.callbacks.TopActivityTask2;
import app.callbacks.TopMenuHandler;
import app.callbacks.TopPrefsHolder;
import app.dispatch.DispatchRunnable;
import app.gallery.mediaactions.FolderManager;
import app.helpers.AppUtils;
import app.sort.MainThreadRunner;
import app.ui.ActivityTopBinding;
import collections.ListSorting;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.helpers.Config;
import photogallery.photo.gallery.professional.models.AlbumCover;
import photogallery.photo.gallery.professional.models.Directory;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.views.MyGridLayoutManager;
import photogallery.photo.gallery.professional.views.SearchMenu7;
import photogallery.photo.gallery.professional.jobs.NewPhotoFetcher;
import sorting.ItemComparator;
import tasks.MediaFetcher;
import ui.ViewUtils;

/**
 * The folders screen, the home of the app: a grid of the folders that hold media, each with its
 * cover, name and media count, in the folder sort of the settings. A tap opens the folder's media
 * (MediaActivity), a long press selects folders for the selection bar (FolderManager); pulling
 * down reloads, and a pinch or the menu changes the column count. While "show_all_photo_acvitity"
 * is set, the all-photos grid (TopActivity2) is the home instead.
 */
public final class TopActivity extends BaseMediaActivity implements app.gallery.ActivityRef {
    public static final int DEFAULT_FLAG = 0;
    public static final int REQUEST_CODE = 1;
    public static final int defaultIndex = 0;
    /** How many folder screens were started, as MediaCallback reads it. */
    public static final int stableMarker = 0;
    public static int instanceCount;
    public static int launchMode;

    private ActivityTopBinding binding;
    /** The menu's picks and pull to refresh. */
    private final TopMenuHandler menuHandler = new TopMenuHandler(this);
    private FolderManager folderManager;
    /** The PIN-vault entry's lock (TopActivityClickListener 0); none while the vault is never locked. */
    private app.gallery.mediaactions.PinManager pinManager;

    public final app.gallery.mediaactions.PinManager getPinManager() {
        return pinManager;
    }
    /** The folders shown, and every folder found (the same list while no search filters it). */
    public ArrayList<Directory> folders = new ArrayList<>();
    public ArrayList<Directory> allFolders = new ArrayList<>();
    /** The folder drilled into (TopActivityCallback 2, with subfolder grouping on), and the way there; "" and empty at the top. */
    public String pendingFolder = "";
    public ArrayList<String> pendingFolders = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** MediaStore's newest change and total size when last read (TopActivityAction 0 and 6 compare them). */
    public long folderModified;
    public long folderSize;
    /** How often MediaStore is checked for changes while the screen shows. */
    public long postDelayMs = 3000L;
    private boolean resumed;
    public Dialog menuDialog;
    /** The media type filter popup (RadioCheckListener closes it once a type is picked) and the id picked last. */
    public PopupWindow popupWindow;
    public int filterChoice;
    /** The bar (SearchMenu7): its search row filters the folders, its title opens the type filter and names its choice (RadioCheckListener 1). */
    public app.ui.TopToolbarBinding menuSearch7Binding;
    /** The ads consent information, asked for at start (ConsentDialogListener hears the answer). */
    public u0_2 consentInformation;
    /** When set, the all-media button opens through openWithAd. */
    public boolean showAdOnOpen;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyTheme();
        if (AppUtils.getConfig(this).prefs.getBoolean("show_all_photo_acvitity", false)) {
            startActivity(new Intent(this, TopActivity2.class));
            finish();
            return;
        }
        instanceCount++;
        NewPhotoFetcher.schedule(this);
        binding = ActivityTopBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        MyGridLayoutManager layoutManager = new MyGridLayoutManager(this, AppUtils.getConfig(this).getFolderColumnCount());
        binding.directoriesGrid.setLayoutManager(layoutManager);
        binding.directoriesGrid.zoomListener = new GridSpanCallback(layoutManager, this, 2);
        binding.swipeRefresh.setOnRefreshListener(menuHandler::onRefresh);
        binding.swipeRefresh.setEnabled(AppUtils.getConfig(this).getEnablePullToRefresh());
        menuSearch7Binding = ((SearchMenu7) findViewById(R.id.menu_search7)).binding;
        ViewUtils.onTextChanged(menuSearch7Binding.searchInput, new TopActivityCallback(this, 3));
        filterChoice = storedFilterChoice(this, menuSearch7Binding.titleText);
        menuSearch7Binding.titleText.setOnClickListener(anchor -> popupWindow = showFilterPopup(this, anchor, 1, 0, filterChoice));
        binding.directoriesSwitchSearching.setOnClickListener(view -> startActivity(new Intent(this, SearchActivity.class)));
        binding.topAllMediaButton.setOnClickListener(new TopActivityClickListener(this, 3));
        menuSearch7Binding.cameraButton.setOnClickListener(new TopActivityClickListener(this, 4));
        menuSearch7Binding.toolbarMoreButton.setOnClickListener(new TopActivityClickListener(this, 5));
        menuSearch7Binding.moreButton.setOnClickListener(new TopActivityClickListener(this, 5));
        menuDialog = createMenuDialog();
        consentInformation = u0_2.get(this);
        consentInformation.requestConsentInfoUpdate(this, new ConsentDialogListener(this));
        loadDirectories();
        MainThreadRunner.execute(new TopActivityAction(this, 2));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding == null) {
            return;
        }
        resumed = true;
        handler.postDelayed(new TopActivityTask(this, 6), postDelayMs);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        new TopActivityTask(this, 0).run();
    }

    @Override
    public void onBackPressed() {
        if (folderManager != null && !folderManager.selectedKeys.isEmpty()) {
            folderManager.finishActionMode();
            return;
        }
        if (!pendingFolders.isEmpty()) {
            // back out of a drilled-into folder, one level at a time
            pendingFolders.remove(pendingFolders.size() - 1);
            pendingFolder = pendingFolders.isEmpty() ? "" : pendingFolders.get(pendingFolders.size() - 1);
            loadFolders(this, allFolders, "", false, 4);
            return;
        }
        super.onBackPressed();
    }

    public final ActivityTopBinding getBinding() {
        return binding;
    }

    public final FolderManager getFolderManager() {
        return folderManager;
    }

    /**
     * Deletes the media of the folders at these paths (Files): while the recycle bin is on they
     * move into it and then go for good (ContinuationTask 3), else they go for good at once; then
     * the folders are read again and the rows of the folders gone are dropped (ContinuationTask 2).
     */
    public final void deleteFolders(ArrayList<File> files) {
        ArrayList<String> paths = new ArrayList<>();
        for (File file : files) {
            paths.addAll(FolderManager.getMediaFiles(file.getAbsolutePath()));
        }
        if (folderManager != null) {
            folderManager.finishActionMode();
        }
        if (AppUtils.getConfig(this).getUseRecycleBin()) {
            mg1.Y(this, paths, new ContinuationTask(this, paths, files, 3));
        } else {
            mg1.p(this, paths, new ContinuationTask(this, files, AppUtils.getConfig(this).getPathPreference(), 2));
        }
    }

    /**
     * Reads the folders again off the main thread, stores them and the media read (TopActivityTask2 1)
     * and shows them sorted (TopActivityTask2 0). MediaStore's state is noted first, so the check
     * for changes (TopActivityAction 0) starts from it.
     */
    public final void loadDirectories() {
        MainThreadRunner.execute(() -> {
            new TopActivityAction(this, 6).execute();
            ArrayList<Medium> media = new ArrayList<>();
            ArrayList<Directory> found = getDirectories(media);
            try {
                AppUtils.persistItems(this, found);
            } catch (Exception ignored) {
            }
            new TopActivityTask2(this, media, 1).run();
            runOnUiThread(new TopActivityTask2(this, AppUtils.prepareItems(this, found), 0));
            return null;
        });
    }

    /** Pull to refresh: the folders are read again. */
    public final void reloadDirectories() {
        binding.swipeRefresh.setRefreshing(true);
        loadDirectories();
    }

    /** The column count or sort of the settings changed: the grid is laid out again with them (from any thread). */
    public final void refreshItems() {
        runOnUiThread(this::columnCountChanged);
        showItems(this, AppUtils.prepareItems(this, allFolders));
    }

    /** The grid is set up anew (after TopActivityAction took its adapter away) and the folders shown. */
    public final void applyViewMode() {
        columnCountChanged();
        showItems(this, AppUtils.prepareItems(this, allFolders));
    }

    public final void columnCountChanged() {
        ((MyGridLayoutManager) binding.directoriesGrid.getLayoutManager()).setSpanCount(AppUtils.getConfig(this).getFolderColumnCount());
        if (folderManager != null) {
            folderManager.notifyDataSetChanged();
        }
    }

    /** Shows the folders (on the main thread), the empty-grid placeholder when there is none. */
    public static void showItems(TopActivity activity, ArrayList<?> items) {
        ArrayList<Directory> dirs = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof Directory) {
                dirs.add((Directory) item);
            }
        }
        activity.runOnUiThread(() -> {
            if (activity.isDestroyed()) {
                return;
            }
            activity.folders = dirs;
            activity.allFolders = dirs;
            ActivityTopBinding binding = activity.binding;
            binding.swipeRefresh.setRefreshing(false);
            if (activity.folderManager == null) {
                activity.folderManager = new FolderManager(activity, dirs, binding.directoriesGrid, binding.rootLayout,
                        new TopActivityCallback(activity, 2));
            } else {
                activity.folderManager.updateDirs(dirs);
            }
            if (binding.directoriesGrid.getAdapter() != activity.folderManager) {
                new DispatchRunnable(activity, 29, activity.folderManager).run();
                binding.directoriesFastscroller.attachFastScrollerToRecyclerView(binding.directoriesGrid);
            }
            if (activity.resumed) {
                activity.handler.removeCallbacksAndMessages(null);
                activity.handler.postDelayed(new TopActivityTask(activity, 6), activity.postDelayMs);
            }
            boolean empty = dirs.isEmpty();
            binding.directoriesEmptyPlaceholder.setVisibility(empty ? View.VISIBLE : View.GONE);
            binding.directoriesEmptyPlaceholderIcon.setVisibility(empty ? View.VISIBLE : View.GONE);
            binding.directoriesFastscroller.setVisibility(empty ? View.GONE : View.VISIBLE);
            new TopActivityTask(activity, 3).run();
        });
    }

    /**
     * Shows those of dirs whose name holds text (any case), those whose path holds it first, and
     * while a folder is drilled into (pendingFolder) only those inside it; allFolders stays as it
     * is, so the search can widen again (TopActivityCallback).
     */
    public static void loadFolders(TopActivity activity, ArrayList<Directory> dirs, String text, boolean forceRecreate, int mask) {
        String query = text.toLowerCase(java.util.Locale.getDefault());
        String parent = activity.pendingFolder.isEmpty() ? "" : activity.pendingFolder + "/";
        ArrayList<Directory> shown = new ArrayList<>();
        for (Directory folder : dirs) {
            if (folder.name.toLowerCase(java.util.Locale.getDefault()).contains(query) && folder.path.startsWith(parent)) {
                shown.add(folder);
            }
        }
        if (!query.isEmpty() && shown.size() > 1) {
            ListSorting.sortWith(shown, new FilterNameComparator(query, 3));
        }
        activity.folders = shown;
        if (activity.folderManager != null) {
            activity.folderManager.updateDirs(shown);
        }
        boolean empty = shown.isEmpty();
        activity.binding.directoriesEmptyPlaceholder.setVisibility(empty ? View.VISIBLE : View.GONE);
        activity.binding.directoriesEmptyPlaceholderIcon.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /** The media type filter closed (PopupDismissListener): the folders are read again with the type picked. */
    public final void restoreMenuState() {
        loadDirectories();
    }

    /**
     * The media type filter under a home bar's title: All, Photos or Videos (RadioCheckListener
     * radioKind, then PopupDismissListener dismissKind), with the checked button on; the title is
     * off while it shows.
     */
    public static PopupWindow showFilterPopup(BaseMediaActivity activity, View anchor, int radioKind, int dismissKind, int checked) {
        RadioGroup group = (RadioGroup) activity.getLayoutInflater().inflate(R.layout.popup_media_filter, null);
        group.check(checked);
        group.setOnCheckedChangeListener(new RadioCheckListener(activity, group, radioKind));
        PopupWindow popup = new PopupWindow(group, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOnDismissListener(new PopupDismissListener(anchor, activity, dismissKind));
        anchor.setEnabled(false);
        popup.showAsDropDown(anchor);
        return popup;
    }

    /** The filter popup's button of the stored media filter; Photos and Videos also name the home's title. */
    static int storedFilterChoice(BaseMediaActivity activity, TextView title) {
        int filter = AppUtils.getConfig(activity).getFilterMedia();
        if (filter == 61 || filter == 2) {
            title.setText(filter == 61 ? R.string.photos : R.string.videos);
            return filter == 61 ? R.id.radio_button2_photos : R.id.radio_button3_videos;
        }
        return R.id.radio_button1_all;
    }

    /** The selection helper over the folder grid's adapter; none before the grid has one (ZoomGridScaleListener redraws through it). */
    public final app.gallery.mediaactions.SelectionUtils getSelectionUtils() {
        return folderManager == null ? null : new app.gallery.mediaactions.SelectionUtils(this, folderManager);
    }

    /** Keeps dirs as the screen's folders and gives them to the grid's adapter (TopActivityTask2). */
    public final void updateDirectories(ArrayList<Directory> dirs) {
        folders = dirs;
        allFolders = dirs;
        if (folderManager != null) {
            folderManager.updateDirs(dirs);
        }
    }

    /** Lays out the grid and shows dirs in it, prepared as the settings say (TopActivityTask2). */
    public static void setupDirectories(TopActivity activity, ArrayList<Directory> dirs, Object unused, boolean forceRecreate, int mask) {
        activity.columnCountChanged();
        showItems(activity, AppUtils.prepareItems(activity, dirs));
    }

    /** How many pictures MediaStore holds (the count line; TopActivityTask 3 counts the videos). */
    public final int getPhotoCount() {
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            return cursor == null ? 0 : cursor.getCount();
        }
    }

    /** The rate dialog: a star rating, "later", and exit. */
    public final void showRateDialog() {
        PhotoToolbarDialog dialog = new PhotoToolbarDialog(this, 0);
        dialog.setContentView(R.layout.dialog_rate);
        SharedPreferences prefs = AppUtils.getConfig(this).prefs;
        DialogViewHolder holder = new DialogViewHolder(this);
        holder.firstSlot = new PreferencesHolder(prefs);
        holder.secondSlot = new PreferencesHolder(prefs);
        holder.thirdSlot = new PreferencesHolder(prefs);
        holder.fourthSlot = new PreferencesHolder(prefs);
        holder.fifthSlot = new PreferencesHolder(prefs);
        holder.sixthSlot = new PreferencesHolder(prefs);
        holder.listSlot = new TopPrefsHolder(prefs, this);
        dialog.findViewById(R.id.rate_star_1).setOnClickListener(new RateDialogClickListener(holder, dialog, 5));
        dialog.findViewById(R.id.rate_star_2).setOnClickListener(new RateDialogClickListener(holder, dialog, 0));
        dialog.findViewById(R.id.rate_star_3).setOnClickListener(new RateDialogClickListener(holder, dialog, 1));
        dialog.findViewById(R.id.rate_star_4).setOnClickListener(new RateDialogClickListener(holder, dialog, 2));
        dialog.findViewById(R.id.rate_star_5).setOnClickListener(new RateDialogClickListener(holder, dialog, 4));
        dialog.findViewById(R.id.rate_later).setOnClickListener(new RateDialogClickListener(holder, dialog, 3));
        dialog.findViewById(R.id.rate_exit).setOnClickListener(new RateDialogClickListener(holder, dialog, 6));
        dialog.show();
    }

    public final void startMedia(Intent intent) {
        startActivity(intent);
    }

    /** Opens intent after the interstitial ad; the ads stand-in serves none, so it opens at once. */
    public final void openWithAd(Intent intent) {
        startActivity(intent);
    }

    /** The menu's "all photos": the all-photos grid becomes the home. */
    public final void showAllFiles() {
        AppUtils.getConfig(this).setShowAllPhotos(true);
        startActivity(new Intent(getApplicationContext(), TopActivity2.class));
        finish();
    }

    private Dialog createMenuDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_top_menu, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        int[] ids = {R.id.settings, R.id.theme, R.id.open_recycle_bin, R.id.hide_folder, R.id.rate, R.id.column_count,
                R.id.show_all_files, R.id.sort, R.id.create_new_folder, R.id.recent, R.id.best};
        for (int id : ids) {
            view.findViewById(id).setOnClickListener(item -> onMenuItem(item));
        }
        return dialog;
    }

    /** A pick in the menu dialog: the theme, the vault and the recent media as their buttons do, the rest as menu items (TopMenuHandler). */
    private void onMenuItem(View item) {
        int id = item.getId();
        if (id == R.id.theme) {
            new TopActivityClickListener(this, 2).onClick(item);
        } else if (id == R.id.hide_folder) {
            new TopActivityClickListener(this, 0).onClick(item);
        } else if (id == R.id.recent) {
            new TopActivityClickListener(this, 1).onClick(item);
        } else if (id == R.id.best) {
            startActivity(new Intent(this, BestActivity.class));
        } else if (id == R.id.open_recycle_bin) {
            startActivity(new Intent(this, MediaActivity.class).putExtra("directory", "recycle_bin"));
        } else if (id == R.id.rate) {
            showRateDialog();
        } else {
            menuHandler.onMenuItemSelected(new MenuBuilder(this).add(0, id, 0, ""));
            return;
        }
        menuDialog.dismiss();
    }

    /**
     * The folders of the media on storage: each folder with its media count, the cover (the album
     * cover set for it, else its first medium in the folder's sort), newest dates, total size and
     * media types; the folder made last while it waits for its media (temp_folder_path); and the
     * recycle bin while it holds media and the settings show it. The media read go into read.
     */
    private ArrayList<Directory> getDirectories(ArrayList<Medium> read) {
        Config config = AppUtils.getConfig(this);
        MediaFetcher fetcher = new MediaFetcher(this);
        LinkedHashMap<String, ArrayList<Medium>> byFolder = new LinkedHashMap<>();
        read.addAll(fetcher.getFilesFrom("", false, false, true, 0));
        for (Medium medium : read) {
            ArrayList<Medium> media = byFolder.get(medium.parentPath);
            if (media == null) {
                media = new ArrayList<>();
                byFolder.put(medium.parentPath, media);
            }
            media.add(medium);
        }
        ArrayList<Directory> dirs = new ArrayList<>();
        ArrayList<AlbumCover> covers = config.parseAlbumCovers();
        for (Map.Entry<String, ArrayList<Medium>> entry : byFolder.entrySet()) {
            dirs.add(createDirectory(entry.getKey(), c_2.y(entry.getKey()), entry.getValue(), covers, config));
        }
        String waiting = config.getTempFolderPath();
        if (!waiting.isEmpty() && !byFolder.containsKey(waiting) && new File(waiting).isDirectory()) {
            dirs.add(createDirectory(waiting, c_2.y(waiting), new ArrayList<>(), covers, config));
        }
        if (config.getUseRecycleBin() && config.getShowRecycleBinAtFolders()) {
            ArrayList<Medium> bin = fetcher.getFilesFrom("recycle_bin", false, false, false, 0);
            if (!bin.isEmpty()) {
                dirs.add(createDirectory("recycle_bin", getString(R.string.recycle_bin), bin, covers, config));
            }
        }
        return dirs;
    }

    private static Directory createDirectory(String path, String name, ArrayList<Medium> media, ArrayList<AlbumCover> covers,
                                             Config config) {
        if (media.size() > 1) {
            ListSorting.sortWith(media, new ItemComparator(config.getFolderSorting(path)));
        }
        String thumbnail = media.isEmpty() ? "" : media.get(0).path;
        for (AlbumCover cover : covers) {
            if (path.equals(cover.path) && new File(cover.thumbnail).exists()) {
                thumbnail = cover.thumbnail;
            }
        }
        long modified = 0L;
        long taken = 0L;
        long size = 0L;
        int types = 0;
        for (Medium medium : media) {
            modified = Math.max(modified, medium.dateModified);
            taken = Math.max(taken, medium.dateTaken);
            size += medium.size;
            types |= medium.type;
        }
        return new Directory(null, path, thumbnail, name, media.size(), modified, taken, size, 0, types, "");
    }
}
