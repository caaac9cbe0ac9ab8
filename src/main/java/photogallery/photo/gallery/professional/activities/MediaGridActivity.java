package photogallery.photo.gallery.professional.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

import app.callbacks.BaseMediaActivity;
import app.callbacks.GridSpanCallback;
import app.callbacks.GridSpanLookup;
import app.callbacks2.ValueCallback;
import app.gallery.FavoritesListener;
import app.gallery.mediaactions.MediaAdapter;
import app.gallery.mediaactions.SelectionUtils;
import app.helpers.AppUtils;
import app.listeners.SearchMenuRunnable;
import app.ui.ActivityMediaBinding;
import app.work.ActivityUpdateTask;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import photogallery.photo.gallery.professional.models.ThumbnailItem;
import photogallery.photo.gallery.professional.views.MyGridLayoutManager;
import tasks.MediaLoadTask;

/**
 * What the folder and recent screens share: the "directory" extra (a folder path, or none for
 * every folder) and the pick intents, the bar and its options dialog, the media grid (section
 * headers a full row wide, as many columns as set), its adapter and load, and the placeholder over
 * an empty grid.
 */
public abstract class MediaGridActivity extends BaseMediaActivity implements FavoritesListener {
    public ActivityMediaBinding binding;
    public String directory = "";
    public String searchQuery = "";
    public boolean showAll;
    public boolean isPickImageIntent;
    public boolean isPickVideoIntent;
    public boolean isGetAnyIntent;
    public Dialog optionsDialog;
    public MediaLoadTask loadTask;

    /** The media the grid shows. */
    abstract ArrayList<ThumbnailItem> shownMedia();

    /** Loads the grid's media again (a pull to refresh, a new column count). */
    public abstract void reloadMedia();

    /** A pick in the options dialog; the menu's handler closes the dialog after it. */
    public abstract boolean onMenuItemClick(MenuItem item);

    /** The options dialog: a row for each visible item of the screen's menu, a tap on it a pick. */
    final Dialog createOptionsDialog(Menu menu) {
        ArrayList<MenuItem> rows = new ArrayList<>();
        ArrayList<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                rows.add(menu.getItem(i));
                titles.add(menu.getItem(i).getTitle());
            }
        }
        return new AlertDialog.Builder(this).setItems(titles.toArray(new CharSequence[0]), (dialog, which) -> onMenuItemClick(rows.get(which))).create();
    }

    @Override
    public void onCreate(Bundle bundle) {
        applyTheme();
        super.onCreate(bundle);
        binding = ActivityMediaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        String path = intent.getStringExtra("directory");
        directory = path != null ? path : "";
        showAll = directory.isEmpty();
        isPickImageIntent = intent.getBooleanExtra("get_image_intent", false);
        isPickVideoIntent = intent.getBooleanExtra("get_video_intent", false);
        isGetAnyIntent = intent.getBooleanExtra("get_any_intent", false);

        // the bar: its back arrow and search field act through the screen's listeners
        binding.mediaToolbar.setUseArrowIcon(true);
        binding.menuButton.setVisibility(View.VISIBLE);
        binding.mediaToolbar.post(new SearchMenuRunnable(binding.mediaToolbar, 0));
        binding.refreshLayout.setEnabled(AppUtils.getConfig(this).isPullToRefreshEnabled());
        binding.refreshLayout.setOnRefreshListener(this::reloadMedia);
        setupLayoutManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadTask != null) {
            loadTask.stopFetching();
        }
        if (isFinishing()) {
            shownMedia().clear();
        }
    }

    public final ActivityMediaBinding getBinding() {
        return binding;
    }

    void setupLayoutManager() {
        MyGridLayoutManager layoutManager = (MyGridLayoutManager) binding.mediaGrid.getLayoutManager();
        layoutManager.setSpanCount(AppUtils.getConfig(this).getMediaColumnCount());
        binding.mediaGrid.zoomListener = new GridSpanCallback(layoutManager, this, this instanceof MediaRecentActivity ? 1 : 0);
    }

    /** The column count setting changed: the grid follows it. */
    public final void columnCountChanged() {
        ((MyGridLayoutManager) binding.mediaGrid.getLayoutManager()).setSpanCount(AppUtils.getConfig(this).getMediaColumnCount());
        MediaAdapter adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyItemRangeChanged(0, adapter.media.size());
        }
    }

    public final void refreshItems() {
        columnCountChanged();
        reloadMedia();
    }

    /** Where a tapped medium of the grid goes. */
    abstract Function1<Object, ?> itemClick();

    /** The grid's adapter the first time, whose tapped medium goes to itemClick(); later its media are replaced. */
    public final void setupAdapter(ArrayList<ThumbnailItem> media) {
        if (getAdapter() != null) {
            getAdapter().updateMedia(media);
        } else {
            boolean isGetIntent = isPickImageIntent || isPickVideoIntent || isGetAnyIntent;
            MediaAdapter adapter = new MediaAdapter(this, findViewById(android.R.id.content), media, this, isGetIntent, false, directory, binding.mediaGrid, false, false, itemClick());
            binding.mediaGrid.setAdapter(adapter);
            MyGridLayoutManager layoutManager = (MyGridLayoutManager) binding.mediaGrid.getLayoutManager();
            layoutManager.setSpanSizeLookup(new GridSpanLookup(adapter, layoutManager, this instanceof MediaRecentActivity ? 1 : 0));
        }
    }

    /** Keeps media as the screen's media and shows them in the grid. */
    final void show(ArrayList<ThumbnailItem> media) {
        shownMedia().clear();
        shownMedia().addAll(media);
        setupAdapter(new ArrayList<>(media));
    }

    /** The load ended: the spinner stops and the placeholder shows while nothing was found (ActivityUpdateTask 1, 2). */
    public final void onLoadingFinished() {
        runOnUiThread(new ActivityUpdateTask(this, shownMedia(), false, this instanceof MediaActivity ? 1 : 2));
    }

    /** The placeholder shows while the grid is empty. */
    public final void updateEmptyState() {
        int placeholder = shownMedia().isEmpty() ? View.VISIBLE : View.GONE;
        binding.mediaEmptyTextPlaceholder.setVisibility(placeholder);
        binding.mediaEmptyTextPlaceholderIcon.setVisibility(placeholder);
        binding.mediaFastscroller.setVisibility(shownMedia().isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The selection helper over the grid's adapter; none before the grid has one (ZoomGridScaleListener redraws through it). */
    public final SelectionUtils getSelectionUtils() {
        MediaAdapter adapter = getAdapter();
        return adapter == null ? null : new SelectionUtils(this, adapter);
    }

    public final MediaAdapter getAdapter() {
        return (MediaAdapter) binding.mediaGrid.getAdapter();
    }

    public final MediaAdapter getMediaAdapter() {
        return getAdapter();
    }

    /** Where a delete's result goes: kind 1 after a move into the recycle bin, kind 0 after a delete for good. */
    abstract ValueCallback deleteResult(ArrayList<AlbumInfo> files, int kind);

    /**
     * Deletes media of the grid, as file items: into the recycle bin when it is on (and they are
     * not in it already), else for good.
     */
    @Override
    public void onItemsLoaded(ArrayList items) {
        ArrayList<AlbumInfo> files = MediaAdapter.deletableFiles(items);
        if (!files.isEmpty()) {
            MediaAdapter.deleteFiles(this, files, deleteResult(files, 1), deleteResult(files, 0));
        }
    }

    /** The grid's media changed on storage (moved, restored, renamed): loads them again. */
    @Override
    public void onCleared() {
        reloadMedia();
    }

    @Override
    public void onItemsAdded(ArrayList paths) {
    }

    @Override
    public void onItemsRemoved(ArrayList paths) {
    }
}
