package photogallery.photo.gallery.professional.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.c_2;

import java.io.File;
import java.util.ArrayList;

import app.actions.PathUtils;
import app.callbacks.ActionTask;
import app.callbacks.ListResultHandler;
import app.callbacks.MediaActivityAction;
import app.callbacks.MediaClickListener;
import app.callbacks.MediaMenuHandler;
import app.dispatch.DispatchRunnable;
import app.callbacks.MediaActivityTask;
import app.callbacks.MediaResultCallback;
import app.callbacks2.ValueCallback;
import app.helpers.AppUtils;
import app.media.MediaCompanion;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.sort.MainThreadRunner;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.models.ThumbnailItem;
import store.SelectionStore;
import tasks.MediaLoadTask;

/**
 * The media of one folder (the "directory" extra: a folder path, "favorites", "recycle_bin", or
 * none for every folder), grouped and sorted as configured for it. A tap opens the viewer, or
 * with a pick intent returns the medium; a long tap selects media for the grid's actions, whose
 * deletes come back here (onItemsLoaded).
 */
public final class MediaActivity extends MediaGridActivity {
    public static final MediaCompanion Companion = new MediaCompanion();
    public static final MediaCompanion companion = Companion;
    public static final MediaCompanion COMPANION = Companion;

    /** The media shown, shared with the screen's callbacks (the menu reads it as B0). */
    public static final ArrayList<ThumbnailItem> B0 = new ArrayList<>();
    public static final SelectionStore selectionStore = new SelectionStore(B0);
    public static final SelectionStore mediaItems = selectionStore;
    public static final SelectionStore mediaCache = selectionStore;

    public static ArrayList<ThumbnailItem> getMediaList() {
        return B0;
    }

    public String currentPath = "";
    public boolean isViewerOpened;
    public boolean loadedInitialPhotos;
    public long latestMediaId;
    public long latestMediaDateId;
    public Dialog sortDialog;
    private final Handler mediaCheckHandler = new Handler(Looper.getMainLooper());
    private static final long MEDIA_CHECK_INTERVAL = 3000L;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        currentPath = directory;
        binding.mediaToolbar.getBinding().topToolbarTitleText.setText(getScreenTitle());
        binding.mediaToolbar.setOnSearchTextChangedListener((Function1) new ListResultHandler(this, 3));
        binding.mediaToolbar.setOnNavigateBackClickListener((Function0) new MediaActivityTask(this, 8));
        binding.menuButton.setOnClickListener(new MediaClickListener(this, 2));
        Menu menu = new MenuBuilder(this);
        getMenuInflater().inflate(R.menu.menu_media, menu);
        menu.findItem(R.id.empty_recycle_bin).setVisible("recycle_bin".equals(directory));
        menu.findItem(R.id.restore_all_files).setVisible("recycle_bin".equals(directory));
        optionsDialog = createOptionsDialog(menu);
        sortDialog = optionsDialog;
        loadMedia();
    }

    @Override
    public void onResume() {
        super.onResume();
        isViewerOpened = false;
        registerMediaObservers();
        scheduleMediaCheck();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterMediaObservers();
        mediaCheckHandler.removeCallbacksAndMessages(null);
    }

    /** In a while, checks whether the newest media changed (MediaActivityTask 0) and reloads if so. */
    public final void scheduleMediaCheck() {
        mediaCheckHandler.removeCallbacksAndMessages(null);
        mediaCheckHandler.postDelayed(new MediaActivityAction(this, 1), MEDIA_CHECK_INTERVAL);
    }

    /** The folder whose sort the menu's sort dialog edits (MediaMenuHandler reads it as popupMenu). */
    public final String getPopupMenu() {
        return directory;
    }

    private String getScreenTitle() {
        if (showAll) {
            return getString(R.string.all_media);
        } else if ("favorites".equals(directory)) {
            return getString(R.string.favorites);
        } else if ("recycle_bin".equals(directory)) {
            return getString(R.string.recycle_bin);
        }
        return c_2.y(directory);
    }

    // ---- loading

    /** Loads the media of the folder again; the result comes to onMediaLoaded. */
    public final void loadMedia() {
        if (loadTask != null) {
            loadTask.stopFetching();
        }
        loadTask = new MediaLoadTask(getApplicationContext(), directory, isPickImageIntent, isPickVideoIntent, showAll, new ListResultHandler(this, 0), 0);
        loadTask.execute();
    }

    @Override
    public final void reloadMedia() {
        loadMedia();
    }

    public final void refreshList() {
        loadMedia();
    }

    @Override
    ArrayList<ThumbnailItem> shownMedia() {
        return B0;
    }

    /** Shows media in the grid (a new adapter the first time), keeps it in B0 and, outside the recycle bin, in the database (DispatchRunnable 21). */
    public static void onMediaLoaded(MediaActivity activity, ArrayList<ThumbnailItem> media, boolean fromLoad) {
        activity.show(media);
        activity.loadedInitialPhotos = true;
        if (!"recycle_bin".equals(activity.directory)) {
            new Thread(new DispatchRunnable(activity, 21, Medium.of(media))).start();
        }
    }

    /** A tapped medium goes to ListResultHandler 2. */
    @Override
    ValueCallback itemClick() {
        return new ListResultHandler(this, 2);
    }

    // ---- the options dialog's menu (MediaMenuHandler; it closes the dialog after each pick)

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        new MediaMenuHandler(this).onMenuItemClick(item);
        return true;
    }

    // ---- the grid's actions (FavoritesListener)

    /** A delete's result goes to MediaResultCallback. */
    @Override
    ValueCallback deleteResult(ArrayList<AlbumInfo> files, int kind) {
        return new MediaResultCallback(this, files, kind);
    }

    /** The grid's media after a delete: none left runs handleEmptyState. */
    @Override
    public void onMediaChanged(ArrayList<ThumbnailItem> media) {
        if (media.isEmpty()) {
            handleEmptyState();
        }
    }

    /** Every medium of the folder was deleted: an empty folder goes too (off the main thread, ActionTask 3), when so configured. */
    public final void handleEmptyState() {
        if (showAll || "favorites".equals(directory) || "recycle_bin".equals(directory)) {
            return;
        }
        AlbumInfo folder = new AlbumInfo(directory, c_2.y(directory), true, 0, 0L, 0L);
        if (AppUtils.getConfig(this).getDeleteEmptyFolders()) {
            MainThreadRunner.execute(new ActionTask(folder, 3, this));
        }
    }
}
