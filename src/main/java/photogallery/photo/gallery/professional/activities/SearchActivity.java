package photogallery.photo.gallery.professional.activities;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.l0_2;

import java.util.ArrayList;

import app.callbacks.BaseMediaActivity;
import app.callbacks.ListActionCallback;
import app.callbacks.SearchResultAction;
import app.callbacks.SearchResultCallback;
import app.dispatch.DispatchRunnable;
import app.gallery.FavoritesListener;
import app.gallery.mediaactions.MediaAdapter;
import app.helpers.AppUtils;
import app.listeners.SearchMenuRunnable;
import app.ui.ActivitySearchBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.models.ThumbnailItem;
import photogallery.photo.gallery.professional.views.MyGridLayoutManager;
import tasks.MediaLoadTask;

/**
 * Search through every medium by file name: typing filters the media whose name holds the query
 * (ignoring case; an empty query keeps all), grouped as set for all media, in the MediaAdapter
 * grid; a tap opens the medium in the viewer (a video in the app that plays it).
 */
public final class SearchActivity extends BaseMediaActivity implements FavoritesListener {
    public static final int stableMarker = 0;
    public ActivitySearchBinding binding;
    /** Every medium, ungrouped: what a query filters. */
    public ArrayList<ThumbnailItem> mediaItems = new ArrayList<>();
    public String searchQuery = "";
    public MediaLoadTask loadTask;

    @Override
    public void onCreate(Bundle bundle) {
        applyTheme();
        super.onCreate(bundle);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.searchGrid.setLayoutManager(new MyGridLayoutManager(this, AppUtils.getConfig(this).getMediaColumnCount()));
        binding.searchMenu.setOnSearchTextChangedListener((Function1) new SearchResultAction(this, 2));
        binding.searchMenu.setUseArrowIcon(true);
        binding.searchMenu.setOnNavigateBackClickListener((Function0) new l0_2(8, this));
        binding.searchMenu.post(new SearchMenuRunnable(binding.searchMenu, 0));
        binding.searchMenu.openSearch();
        AppUtils.getCachedMedia(this, "", false, false, new SearchResultAction(this, 0));
        loadMedia();
    }

    /** Back empties a typed query, else closes the search (l0_2 8). */
    @Override
    public void onBackPressed() {
        new l0_2(8, this).invoke();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadTask != null) {
            loadTask.stopFetching();
        }
    }

    public final ActivitySearchBinding getBinding() {
        return binding;
    }

    public final MediaAdapter getMediaAdapter() {
        return (MediaAdapter) binding.searchGrid.getAdapter();
    }

    /** Reads every medium (without section headers); ListActionCallback 0 then shows the query's results (ActionTask 8). */
    public final void loadMedia() {
        if (loadTask != null) {
            loadTask.stopFetching();
        }
        loadTask = new MediaLoadTask(getApplicationContext(), new ListActionCallback(true, this, 0), 1);
        loadTask.execute();
    }

    /** Shows or hides the progress circle over the results. */
    public final void showProgress(boolean show) {
        binding.searchProgress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** The fast scroller shows over results (d_2 22 and DispatchRunnable 26 set the grid and placeholder). */
    public final void showResults(ArrayList<ThumbnailItem> results) {
        binding.fragmentSearchFastscroller.setVisibility(results.isEmpty() ? View.GONE : View.VISIBLE);
        if (binding.fragmentSearchFastscroller.recyclerView == null) {
            binding.fragmentSearchFastscroller.attachFastScrollerToRecyclerView(binding.searchGrid);
        }
    }

    // ---- the grid's actions (FavoritesListener)

    /**
     * Deletes media of the results, as file items: into the recycle bin while it is on (and they
     * are not in it already), then for good (SearchResultCallback 1, then 0); else for good at once.
     */
    @Override
    public void onItemsLoaded(ArrayList items) {
        ArrayList<AlbumInfo> files = MediaAdapter.deletableFiles(items);
        if (files.isEmpty()) {
            return;
        }
        MediaAdapter.deleteFiles(this, files, new SearchResultCallback(this, files, 1), new SearchResultCallback(this, files, 0));
    }

    /** No result left after a delete: the grid empties and shows its placeholder (DispatchRunnable 26). */
    @Override
    public void onMediaChanged(ArrayList<ThumbnailItem> media) {
        if (Medium.of(media).isEmpty()) {
            new DispatchRunnable(new ArrayList<>(), 26, this).run();
        }
    }

    @Override
    public void onItemsAdded(ArrayList paths) {
    }

    @Override
    public void onItemsRemoved(ArrayList paths) {
    }

    @Override
    public void onCleared() {
        loadMedia();
    }
}
