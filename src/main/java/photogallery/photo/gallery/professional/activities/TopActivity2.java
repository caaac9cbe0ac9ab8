package photogallery.photo.gallery.professional.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.mg1;

import java.io.File;
import java.util.ArrayList;

import app.actions.PathUtils;
import app.callbacks.BaseMediaActivity;
import app.callbacks.GridSpanCallback;
import app.callbacks.GridSpanLookup;
import app.callbacks.TopActivityClickHandler;
import app.callbacks.TopActivityRunnable;
import app.callbacks.TopMenuItemListener;
import app.callbacks.TopResultCallback;
import app.callbacks.TopTask;
import app.callbacks.UiTaskRunnable;
import app.common.ActivityCompanion;
import app.gallery.FavoritesListener;
import app.gallery.mediaactions.MediaAdapter;
import app.callbacks.TopActivity2Callback;
import app.helpers.AppUtils;
import app.keys.TopActivityKey;
import app.media.MediaCache;
import app.sort.MainThreadRunner;
import app.top.TopActivityState;
import app.ui.ActivityTop2Binding;
import app.work.ActivityUpdateTask;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.models.ThumbnailItem;
import photogallery.photo.gallery.professional.views.MyGridLayoutManager;
import photogallery.photo.gallery.professional.views.SearchMenu7;
import tasks.MediaLoadTask;
import ui.ViewUtils;

/**
 * The all-photos screen, the home while "show_all_photo_acvitity" is set: every medium of every
 * folder in one grid (MediaAdapter), grouped and sorted as set for all media. A tap opens the
 * viewer, a long press selects media; deleting them goes in two steps (into the recycle bin, then
 * off the list and database), or straight for good without the bin.
 */
public final class TopActivity2 extends BaseMediaActivity implements FavoritesListener {
    /** The media shown, shared with the screen's callbacks under the names they give it. */
    public static final ArrayList<ThumbnailItem> media = new ArrayList<>();
    public static final MediaCache CACHE = new MediaCache(media);
    public static final MediaCache mediaCache = CACHE;
    public static final ActivityCompanion Companion = new ActivityCompanion();
    public static final ActivityCompanion COMPANION = Companion;
    public static final ActivityCompanion SCREEN_STATE = Companion;
    public static final TopActivityKey KEY = new TopActivityKey();
    public static final TopActivityState STATE = new TopActivityState();

    private ActivityTop2Binding binding;
    public ActivityTop2Binding viewBinding;
    public Dialog optionsDialog;
    public Dialog menuDialog;
    /** The media type filter popup (RadioCheckListener closes it once a type is picked) and the id picked last. */
    public PopupWindow popupWindow;
    public int filterChoice;
    /**
     * The bar (SearchMenu7): its search row filters the media and turns selecting on while it is
     * open (TopTask 7 and 8), its title opens the type filter and names its choice (RadioCheckListener 2).
     */
    public app.ui.TopToolbarBinding menuSearch7Binding;
    public MediaLoadTask loadTask;
    /** "" : the media of every folder. */
    public String path = "";
    public String currentFolder = "";
    public boolean showAll = true;
    public boolean openedViewer;
    /** MediaStore's total size and count when last checked (TopTask 0 compares them). */
    public long lastSize;
    public long lastCount;
    /** The folder TopTask 1 opens. */
    public String sortKey = "";
    public String source = "";
    /** Started to pick a medium for another app (get content; pick of pictures or of videos): a tap hands it back. */
    public boolean isGetContentIntent;
    public boolean isPickImageIntent;
    public boolean isPickVideoIntent;
    /** The text the media are searched for (TopActivity2Callback 3). */
    public String searchQuery = "";
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle bundle) {
        applyTheme();
        super.onCreate(bundle);
        binding = ActivityTop2Binding.inflate(getLayoutInflater());
        viewBinding = binding;
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        String type = intent.getType() == null ? "" : intent.getType();
        boolean picking = Intent.ACTION_PICK.equals(intent.getAction()) || Intent.ACTION_GET_CONTENT.equals(intent.getAction());
        isGetContentIntent = Intent.ACTION_GET_CONTENT.equals(intent.getAction());
        isPickImageIntent = picking && type.startsWith("image/");
        isPickVideoIntent = picking && type.startsWith("video/");

        MyGridLayoutManager layoutManager = new MyGridLayoutManager(this, AppUtils.getConfig(this).getMediaColumnCount());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.zoomListener = new GridSpanCallback(layoutManager, this, 3);
        binding.refreshLayout.setEnabled(AppUtils.getConfig(this).isPullToRefreshEnabled());
        binding.refreshLayout.setOnRefreshListener(new TopMenuItemListener(this)::onRefresh);
        SearchMenu7 bar = findViewById(R.id.menu_search7);
        menuSearch7Binding = bar.binding;
        bar.onSearchOpenListener = new TopTask(this, 7);
        bar.onSearchCloseListener = new TopTask(this, 8);
        ViewUtils.onTextChanged(menuSearch7Binding.searchInput, new TopActivity2Callback(this, 3));
        menuSearch7Binding.titleText.setText(R.string.show_all_files);
        filterChoice = TopActivity.storedFilterChoice(this, menuSearch7Binding.titleText);
        menuSearch7Binding.titleText.setOnClickListener(anchor -> popupWindow = TopActivity.showFilterPopup(this, anchor, 2, 1, filterChoice));
        menuSearch7Binding.toolbarHolder.setOnClickListener(new TopActivityClickHandler(this, 0));
        ViewUtils.setVisible(findViewById(R.id.top_all_media_button), false);
        menuSearch7Binding.cameraButton.setOnClickListener(new TopActivityClickHandler(this, 1));
        menuSearch7Binding.toolbarMoreButton.setOnClickListener(new TopActivityClickHandler(this, 2));
        menuSearch7Binding.moreButton.setOnClickListener(new TopActivityClickHandler(this, 2));
        optionsDialog = createOptionsDialog();
        menuDialog = optionsDialog;
        reloadMedia();
    }

    @Override
    public void onResume() {
        super.onResume();
        openedViewer = false;
        reload();
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadTask != null) {
            loadTask.stopFetching();
        }
        new TopActivityRunnable(this, 0).run();
    }

    @Override
    public void onBackPressed() {
        MediaAdapter adapter = getMediaAdapter();
        if (adapter != null && !adapter.selectedKeys.isEmpty()) {
            adapter.finishActionMode();
            return;
        }
        super.onBackPressed();
    }

    public final ActivityTop2Binding getBinding() {
        return binding;
    }

    public final MediaAdapter getMediaAdapter() {
        return (MediaAdapter) binding.recyclerView.getAdapter();
    }

    public final MediaAdapter mediaAdapter() {
        return getMediaAdapter();
    }

    /** Reads every medium again (MediaStore's state noted first, for TopTask 0); the result is shown in the grid. */
    public final void reloadMedia() {
        if (loadTask != null) {
            loadTask.stopFetching();
        }
        MainThreadRunner.execute(() -> {
            lastSize = AppUtils.mediaSize(this);
            lastCount = AppUtils.mediaCount(this);
            return null;
        });
        loadTask = new MediaLoadTask(getApplicationContext(), path, isPickImageIntent, isPickVideoIntent, showAll, new TopActivity2Callback(this, 0), 0);
        loadTask.execute();
    }

    /** The grid laid out with the column count of the settings and the media read again. */
    public final void refreshItems() {
        columnCountChanged();
        reloadMedia();
    }

    /** A load ended (TopActivity2Callback 0): the spinner stops, the placeholder shows while nothing was found (ActivityUpdateTask 3), and MediaStore is watched for changes from now on. */
    public final void onMediaLoaded() {
        runOnUiThread(new ActivityUpdateTask(this, media, false, 3));
        reload();
    }

    /** The placeholder and its icon show while the grid shows nothing; the fast scroller while it shows media. */
    public final void updateEmptyState() {
        MediaAdapter adapter = getMediaAdapter();
        boolean empty = adapter == null || adapter.media.isEmpty();
        binding.mediaEmptyTextPlaceholder.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.mediaEmptyTextPlaceholderIcon.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.mediaFastscroller.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /** The media type filter closed (PopupDismissListener): the media are read again with the type picked. */
    public final void restoreMenuState() {
        reloadMedia();
    }

    /** The selection helper over the grid's adapter; none before the grid has one (ZoomGridScaleListener redraws through it). */
    public final app.gallery.mediaactions.SelectionUtils getSelectionUtils() {
        MediaAdapter adapter = getMediaAdapter();
        return adapter == null ? null : new app.gallery.mediaactions.SelectionUtils(this, adapter);
    }

    /** In a while, checks MediaStore for changes (TopTask 0), which loads the media again on one. */
    public final void reload() {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new TopActivityRunnable(this, 1), 3000L);
    }

    /** Shows the loaded items (RecentMediaTask/TopMediaTask pass them untyped): the media entries of them, as showMedia. */
    public static void processItems(TopActivity2 activity, ArrayList<?> items, boolean fromLoad) {
        ArrayList<ThumbnailItem> list = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof ThumbnailItem) {
                list.add((ThumbnailItem) item);
            }
        }
        showMedia(activity, list, fromLoad);
    }

    /** Shows list in the grid (a new adapter the first time) and keeps it in media; a loaded list's media go into the database (UiTaskRunnable 0). */
    public static void showMedia(TopActivity2 activity, ArrayList<ThumbnailItem> list, boolean fromLoad) {
        media.clear();
        media.addAll(list);
        activity.showItems(new ArrayList<>(list));
        if (fromLoad) {
            new Thread(new UiTaskRunnable(activity, 0, Medium.of(list))).start();
        }
    }

    public final void showItems(ArrayList<ThumbnailItem> items) {
        if (binding.recyclerView.getAdapter() != null) {
            ((MediaAdapter) binding.recyclerView.getAdapter()).updateMedia(items);
        } else {
            MediaAdapter adapter = new MediaAdapter(this, findViewById(android.R.id.content), items, this, false, false, path,
                    binding.recyclerView, false, false, new TopActivity2Callback(this, 2));
            binding.recyclerView.setAdapter(adapter);
            MyGridLayoutManager layoutManager = (MyGridLayoutManager) binding.recyclerView.getLayoutManager();
            layoutManager.setSpanSizeLookup(new GridSpanLookup(adapter, layoutManager, 3));
            binding.mediaFastscroller.attachFastScrollerToRecyclerView(binding.recyclerView);
        }
        updateEmptyState();
    }


    public final void finishActionMode() {
        MediaAdapter adapter = getMediaAdapter();
        if (adapter != null) {
            adapter.finishActionMode();
        }
    }

    public final void columnCountChanged() {
        ((MyGridLayoutManager) binding.recyclerView.getLayoutManager()).setSpanCount(AppUtils.getConfig(this).getMediaColumnCount());
        MediaAdapter adapter = getMediaAdapter();
        if (adapter != null) {
            adapter.notifyItemRangeChanged(0, adapter.media.size());
        }
    }

    private Dialog createOptionsDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_top2_menu, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        int[] ids = {R.id.show_by_album, R.id.column_count, R.id.recent, R.id.favorites, R.id.open_recycle_bin,
                R.id.restore_all_files, R.id.hide_folder, R.id.settings};
        for (int id : ids) {
            view.findViewById(id).setOnClickListener(item ->
                    new TopMenuItemListener(this).onMenuItemClick(new MenuBuilder(this).add(0, item.getId(), 0, "")));
        }
        return dialog;
    }

    // ---- the grid's actions (FavoritesListener)

    /**
     * Deletes media of the grid, as file items: into the recycle bin while it is on (and they are
     * not in it already), then off the grid (TopResultCallback 1, then 0); else for good at once.
     */
    @Override
    public void onItemsLoaded(ArrayList items) {
        ArrayList<AlbumInfo> files = MediaAdapter.deletableFiles(items);
        if (files.isEmpty()) {
            return;
        }
        MediaAdapter.deleteFiles(this, files, new TopResultCallback(this, files, 1), new TopResultCallback(this, files, 0));
    }

    @Override
    public void onItemsAdded(ArrayList paths) {
    }

    @Override
    public void onItemsRemoved(ArrayList paths) {
    }

    /** The grid's media changed on storage: loads them again. */
    @Override
    public void onCleared() {
        reloadMedia();
    }
}
