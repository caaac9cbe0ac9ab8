package photogallery.photo.gallery.professional.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;



import com.bumptech.glide.c_2;

import java.io.File;

import java.util.ArrayList;

import app.actions.PathUtils;
import app.callbacks.MediaRecentCallback;
import app.callbacks.MediaRecentResultCallback;
import app.callbacks.MediaRecentTask;
import app.callbacks.RecentMenuItemListener;
import app.gallery.mediaactions.MediaAdapter;
import app.helpers.AppUtils;
import app.media.MediaCompanion;
import app.ui.ActivityMediaBinding;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.models.ThumbnailItem;
import tasks.MediaLoadTask;

/**
 * The media taken within the last days ("recent_days", a negative day count, -7 unless set) of
 * every folder, or of the "directory" extra's folder when one is given. A tap opens the viewer, or
 * with a pick intent returns the medium.
 */
public final class MediaRecentActivity extends MediaGridActivity {
    public static final MediaCompanion Companion = new MediaCompanion();
    public static final MediaCompanion COMPANION = Companion;

    /** The media shown (the last load). */
    public static final ArrayList<ThumbnailItem> media = new ArrayList<>();
    public static final ArrayList<ThumbnailItem> mediaItems = media;
    public static final ArrayList<ThumbnailItem> recentItems = media;
    public static final store.SelectionStore mediaCache = new store.SelectionStore(media);
    /** The screen's media as MediaRecentResultCallback reads them (getItems() is media). */
    public static final app.media.MediaCache CACHE = new app.media.MediaCache(media);

    public String currentFolder = "";
    public String source = "";
    public String sortKey = "";
    public String searchQuery = "";
    public boolean showAll;
    public boolean isPickImageIntent;
    public boolean isPickVideoIntent;
    public boolean isGetContentIntent;
    public long lastSize;
    public long lastCount;
    public Dialog optionsDialog;
    public Dialog menuDialog;
    public MediaLoadTask loadTask;

    @Override
    public void onCreate(Bundle bundle) {
        applyTheme();
        super.onCreate(bundle);
        binding = ActivityMediaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        String path = intent.getStringExtra("directory");
        currentFolder = path != null ? path : "";
        source = currentFolder;
        showAll = currentFolder.isEmpty();
        isPickImageIntent = intent.getBooleanExtra("get_image_intent", false);
        isPickVideoIntent = intent.getBooleanExtra("get_video_intent", false);
        isGetContentIntent = intent.getBooleanExtra("get_any_intent", false);

        binding.mediaToolbar.setTitle(R.string.recent);
        binding.mediaToolbar.inflateMenu(R.menu.menu_recent);
        binding.mediaToolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.favorites) {
                new MediaRecentTask(this, 4).execute();
            } else {
                new RecentMenuItemListener(this).onMenuItemClick(item);
            }
            return true;
        });
        // the options dialog: the toolbar's menu stands for its content; RecentMenuItemListener closes it after a pick
        optionsDialog = new Dialog(this);
        menuDialog = optionsDialog;
        binding.searchMenu.setVisibility(View.VISIBLE);
        binding.searchMenu.binding.dateFilterText.setText(dayRangeLabel());
        binding.refreshLayout.setEnabled(AppUtils.getConfig(this).isPullToRefreshEnabled());
        binding.refreshLayout.setOnRefreshListener(this::reloadMedia);
        setupLayoutManager();
        reloadMedia();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadTask != null) {
            loadTask.stopFetching();
        }
        if (isFinishing()) {
            media.clear();
        }
    }

    /**
     * The label of the stored day range ("recent_days"), as the range sheet preselects it: a year,
     * a month (28 to 31 days), else a week.
     */
    private int dayRangeLabel() {
        int days = AppUtils.getConfig(this).prefs.getInt("recent_days", -7);
        if (days == -365 || days == -366) {
            return R.string.last_year;
        } else if (days <= -28 && days >= -31) {
            return R.string.last_moon;
        }
        return R.string.last_week;
    }

    /** binding under the name RecentMenuItemListener reads. */
    public final ActivityMediaBinding getViewBinding() {
        return binding;
    }

    /** Loads the media of the days range again. */
    public final void reloadMedia() {
        if (loadTask != null) {
            loadTask.stopFetching();
        }
        int recentDays = AppUtils.getConfig(this).prefs.getInt("recent_days", -7);
        loadTask = new MediaLoadTask(getApplicationContext(), currentFolder, isPickImageIntent, isPickVideoIntent, recentDays, new MediaRecentCallback(this, 0));
        loadTask.execute();
    }

    public final void reload() {
        reloadMedia();
    }

    public final void refreshItems() {
        columnCountChanged();
        reloadMedia();
    }

    /** Shows the loaded items (RecentMediaTask/TopMediaTask pass them untyped): the media entries of them, as showMedia. */
    public static void processItems(MediaRecentActivity activity, ArrayList<?> items, boolean fromLoad) {
        ArrayList<ThumbnailItem> list = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof ThumbnailItem) {
                list.add((ThumbnailItem) item);
            }
        }
        showMedia(activity, list, fromLoad);
    }

    @Override
    ArrayList<ThumbnailItem> shownMedia() {
        return media;
    }

    /** Shows list in the grid (a new adapter the first time) and keeps it as the screen's media. */
    public static void showMedia(MediaRecentActivity activity, ArrayList<ThumbnailItem> list, boolean fromLoad) {
        media.clear();
        media.addAll(list);
        activity.setupAdapter(new ArrayList<>(list));
    }

    /** The load ended: the spinner stops and the placeholder shows while nothing was found. */
    public final void onMediaLoaded() {
        binding.refreshLayout.setRefreshing(false);
        updateEmptyState();
    }

    /** The grid's adapter the first time, whose tapped medium goes to MediaRecentCallback 1; later its media are replaced. */
    public final void setupAdapter(ArrayList<ThumbnailItem> list) {
        boolean isGetIntent = isPickImageIntent || isPickVideoIntent || isGetContentIntent;
        if (getAdapter() != null) {
            getAdapter().updateMedia(list);
        } else {
            binding.recyclerView.setAdapter(new MediaAdapter(this, findViewById(android.R.id.content), list, this, isGetIntent, false, currentFolder, binding.recyclerView, false, false, new MediaRecentCallback(this, 1)));
        }
    }

    public final void finishActionMode() {
        MediaAdapter adapter = getAdapter();
        if (adapter != null) {
            adapter.finishActionMode();
        }
    }

    // ---- the grid's actions (FavoritesListener)

    /** Deletes media of the grid, as file items: into the recycle bin when it is on, else for good (MediaRecentResultCallback 1, then 0). */
    @Override
    public void onItemsLoaded(ArrayList items) {
        ArrayList<AlbumInfo> files = MediaAdapter.deletableFiles(items);
        if (files.isEmpty()) {
            return;
        }
        MediaAdapter.deleteFiles(this, files, new MediaRecentResultCallback(this, files, 1), new MediaRecentResultCallback(this, files, 0));
    }

    /** The grid's media changed on storage: loads them again. */
    @Override
    public void onCleared() {
        reloadMedia();
    }
}
