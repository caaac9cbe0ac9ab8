package photogallery.photo.gallery.professional.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;

import com.bumptech.glide.c_2;

import java.io.File;

import java.util.ArrayList;

import app.actions.PathUtils;
import app.callbacks.MediaRecentCallback;
import app.callbacks.MediaRecentClickHandler;
import app.callbacks.MediaRecentResultCallback;
import app.callbacks.MediaRecentRunnable;
import app.callbacks.MediaRecentTask;
import app.callbacks.RecentMenuItemListener;
import app.callbacks2.ValueCallback;
import app.dispatch.DispatchRunnable;
import app.gallery.mediaactions.MediaAdapter;
import app.helpers.AppUtils;
import app.media.MediaCompanion;
import app.sort.MainThreadRunner;
import app.ui.ActivityMediaBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.models.ThumbnailItem;
import tasks.MediaLoadTask;

/**
 * The media taken within the last days ("recent_days", a negative day count, -7 unless set) of
 * every folder. A tap opens the viewer, or with a pick intent returns the medium.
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

    public String sortKey = "";
    public long lastSize;
    public long lastCount;
    public Dialog menuDialog;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding.mediaToolbar.getBinding().topToolbarTitleText.setText(R.string.recent);
        binding.mediaToolbar.setOnSearchTextChangedListener((Function1) new MediaRecentCallback(this, 2));
        binding.mediaToolbar.setOnNavigateBackClickListener((Function0) new MediaRecentTask(this, 7));
        binding.menuButton.setOnClickListener(new MediaRecentClickHandler(this, 2));
        Menu menu = new MenuBuilder(this);
        getMenuInflater().inflate(R.menu.menu_recent, menu);
        optionsDialog = createOptionsDialog(menu);
        menuDialog = optionsDialog;
        binding.searchMenu.setVisibility(View.VISIBLE);
        binding.searchMenu.binding.dateFilterText.setText(dayRangeLabel());
        reloadMedia();
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(null);
    }

    /** A pick in the options dialog; RecentMenuItemListener closes the dialog after it. */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        new RecentMenuItemListener(this).onMenuItemClick(item);
        return true;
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

    /** Loads the media of the days range again (MediaStore's state noted first, for MediaRecentTask 0). */
    @Override
    public final void reloadMedia() {
        if (loadTask != null) {
            loadTask.stopFetching();
        }
        MainThreadRunner.execute(() -> {
            lastSize = AppUtils.mediaSize(this);
            lastCount = AppUtils.mediaCount(this);
            return null;
        });
        int recentDays = AppUtils.getConfig(this).prefs.getInt("recent_days", -7);
        loadTask = new MediaLoadTask(getApplicationContext(), directory, isPickImageIntent, isPickVideoIntent, recentDays, new MediaRecentCallback(this, 0));
        loadTask.execute();
    }

    /** A load ended (MediaRecentCallback 0): MediaStore is watched for changes from now on. */
    public final void onMediaLoaded() {
        onLoadingFinished();
        reload();
    }

    /** In a while, checks MediaStore for changes (MediaRecentTask 0), which loads the media again on one. */
    public final void reload() {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new MediaRecentRunnable(this, 1), 3000L);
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

    /** Shows list in the grid (a new adapter the first time) and keeps it as the screen's media; a loaded list's media go into the database (DispatchRunnable 23). */
    public static void showMedia(MediaRecentActivity activity, ArrayList<ThumbnailItem> list, boolean fromLoad) {
        activity.show(list);
        if (fromLoad) {
            new Thread(new DispatchRunnable(activity, 23, Medium.of(list))).start();
        }
    }

    /** A tapped medium goes to MediaRecentCallback 1. */
    @Override
    Function1<Object, ?> itemClick() {
        return new MediaRecentCallback(this, 1);
    }

    public final void finishActionMode() {
        MediaAdapter adapter = getAdapter();
        if (adapter != null) {
            adapter.finishActionMode();
        }
    }

    // ---- the grid's actions (FavoritesListener)

    /** A delete's result goes to MediaRecentResultCallback. */
    @Override
    ValueCallback deleteResult(ArrayList<AlbumInfo> files, int kind) {
        return new MediaRecentResultCallback(this, files, kind);
    }
}
