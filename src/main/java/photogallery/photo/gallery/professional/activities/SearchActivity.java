package photogallery.photo.gallery.professional.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.internal.ads.mg1;

import java.io.File;
import java.util.ArrayList;

import app.callbacks.SearchResultAction;
import app.callbacks.BaseMediaActivity;
import app.callbacks.FilterNameComparator;
import app.gallery.FavoritesListener;
import app.gallery.mediaactions.MediaAdapter;
import app.helpers.AppUtils;
import app.sort.MainThreadRunner;
import app.text.TextUtils2;
import app.ui.ActivitySearchBinding;
import collections.ListSorting;
import grouping.MediaGrouper;
import kotlin.Unit;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.models.ThumbnailItem;
import photogallery.photo.gallery.professional.views.MyGridLayoutManager;
import tasks.MediaLoadTask;
import ui.ViewUtils;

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

        MyGridLayoutManager layoutManager = new MyGridLayoutManager(this, AppUtils.getConfig(this).getMediaColumnCount());
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                MediaAdapter adapter = getMediaAdapter();
                return adapter != null && adapter.isHeader(position) ? layoutManager.getSpanCount() : 1;
            }
        });
        binding.searchGrid.setLayoutManager(layoutManager);
        ViewUtils.onTextChanged(binding.searchInput, text -> {
            searchQuery = text;
            search(text);
            return Unit.INSTANCE;
        });
        loadMedia();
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

    /** Reads every medium (without section headers), then shows the current query's results. */
    public final void loadMedia() {
        if (loadTask != null) {
            loadTask.stopFetching();
        }
        loadTask = new MediaLoadTask(getApplicationContext(), list -> {
            mediaItems = list;
            search(searchQuery);
            return Unit.INSTANCE;
        }, 1);
        loadTask.execute();
    }

    /**
     * Off the main thread: the media whose name holds query, those whose path holds it first
     * (FilterNameComparator), grouped as set for all media; then shown.
     */
    public final void search(String query) {
        ArrayList<ThumbnailItem> media = mediaItems;
        MainThreadRunner.execute(() -> {
            ArrayList<ThumbnailItem> filtered = new ArrayList<>();
            for (ThumbnailItem item : media) {
                if (item instanceof Medium && TextUtils2.containsText(((Medium) item).name, query, true)) {
                    filtered.add(item);
                }
            }
            if (filtered.size() > 1) {
                ListSorting.sortWith(filtered, new FilterNameComparator(query, 2));
            }
            ArrayList<ThumbnailItem> grouped = new MediaGrouper(getApplicationContext()).groupMedia(filtered, "", false);
            runOnUiThread(() -> {
                if (query.equals(searchQuery)) {
                    showResults(grouped);
                }
            });
            return null;
        });
    }

    /** Shows or hides the progress circle over the results. */
    public final void showProgress(boolean show) {
        binding.searchProgress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** The results in the grid (a new adapter the first time); the placeholder when there is none. */
    public final void showResults(ArrayList<ThumbnailItem> results) {
        if (isDestroyed()) {
            return;
        }
        boolean empty = results.isEmpty();
        binding.searchEmptyTextPlaceholder.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.fragmentSearchFastscroller.setVisibility(empty ? View.GONE : View.VISIBLE);
        MediaAdapter adapter = getMediaAdapter();
        if (adapter == null) {
            ViewGroup content = findViewById(android.R.id.content);
            adapter = new MediaAdapter(this, content, results, this, false, false, "", binding.searchGrid, false, false, new SearchResultAction(this, 1));
            binding.searchGrid.setAdapter(adapter);
            binding.fragmentSearchFastscroller.attachFastScrollerToRecyclerView(binding.searchGrid);
        } else {
            adapter.updateMedia(results);
        }
    }

    // ---- the grid's actions (FavoritesListener)

    /** Deletes media of the results: into the recycle bin while it is on, else for good; then reads again. */
    @Override
    public void onItemsLoaded(ArrayList items) {
        ArrayList<String> paths = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof Medium && new File(((Medium) item).path).isFile()) {
                paths.add(((Medium) item).path);
            }
        }
        if (paths.isEmpty()) {
            return;
        }
        if (AppUtils.getConfig(this).getUseRecycleBin()) {
            mg1.Y(this, paths, done -> {
                loadMedia();
                return Unit.INSTANCE;
            });
        } else {
            mg1.p(this, paths, done -> {
                loadMedia();
                return Unit.INSTANCE;
            });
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
