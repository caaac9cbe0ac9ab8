package photogallery.photo.gallery.professional.activities;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.callbacks.BaseMediaActivity;
import app.callbacks.GalleryFile;
import app.callbacks.ThumbnailLoadCoroutineKt;
import app.input.content.ActionDispatcher;
import app.ui.ActivityMediaBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import photogallery.photo.gallery.professional.R;

/**
 * The vault album's media grid (opened by PinActivity with extra directory = the vault folder): its
 * files, read through the granted tree, fill the grid (GalleryAdapter). media holds the vault folder's
 * files as read on each resume, and lastCount their count when the grid was last read; a
 * pull-to-refresh reads the vault again when the two differ (ActionDispatcher.onRefreshComplete).
 */
public final class MediaActivity3 extends BaseMediaActivity {
    /** A companion static the shrunk code reads and drops (MediaClickListener2); never set. */
    public static int launchMode;
    public ActivityMediaBinding binding;
    public ArrayList<File> media = new ArrayList<>();
    public int lastCount;
    private String directory = "";
    /** The scope of the vault load now running, if any. */
    private CoroutineScope loadScope;
    /** The vault's files as the thumbnail load fills it (one list under both names) and its size. */
    public ArrayList<GalleryFile> mediaItems = new ArrayList<>();
    public final ArrayList<GalleryFile> files = mediaItems;
    public int itemCount;
    /** The vault grid's adapter (HideMediaRefresh sets and refreshes it). */
    public app.callbacks.GalleryAdapter galleryAdapter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyTheme();
        binding = ActivityMediaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // the vault's code finds the grid and its placeholder under the hide_media ids
        binding.mediaGrid.setId(R.id.hide_media_recycler_view);
        binding.mediaEmptyTextPlaceholder.setId(R.id.hide_media_empty_text_placeholder);
        binding.mediaEmptyTextPlaceholderIcon.setId(R.id.hide_media_empty_text_placeholder_icon);
        // the vault's grid has no search and no options: the media screens' bar stays hidden
        binding.mediaToolbar.setVisibility(View.GONE);
        String path = getIntent().getStringExtra("directory");
        directory = path != null ? path : "";
        binding.swipeRefresh.setOnRefreshListener(new ActionDispatcher(19, this)::onRefreshComplete);
        readFiles();
        reloadMedia();
    }

    @Override
    public void onResume() {
        super.onResume();
        readFiles();
    }

    @Override
    public void onDestroy() {
        if (loadScope != null) {
            CoroutineScopeKt.cancel(loadScope, null);
            loadScope = null;
        }
        super.onDestroy();
    }

    /** Reads which files the vault folder holds now. */
    private void readFiles() {
        File[] found = new File(directory).listFiles(File::isFile);
        media = found == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(found));
    }

    /** Lists the vault folder through the tree PinActivity was granted ("document_path") and loads it off the main thread (ThumbnailLoadCoroutine). */
    private void loadVault() {
        String tree = getSharedPreferences("my_prefs", Context.MODE_PRIVATE).getString("document_path", null);
        if (loadScope != null) {
            CoroutineScopeKt.cancel(loadScope, null);
        }
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        loadScope = scope;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> {
            DocumentFile folder = tree == null ? null : DocumentFile.fromTreeUri(this, Uri.parse(tree));
            return ThumbnailLoadCoroutineKt.loadThumbnails(this, folder == null ? null : folder.listFiles(), scope, continuation);
        });
    }

    public final ActivityMediaBinding getBinding() {
        return binding;
    }

    /** Reads the vault into the grid again, keeping the count of files it was read at; a grid already shown is emptied first. */
    public final void reloadMedia() {
        lastCount = media.size();
        if (galleryAdapter != null) {
            mediaItems.clear();
            galleryAdapter.notifyDataChanged();
        }
        loadVault();
    }
}
