package photogallery.photo.gallery.professional.activities;

import android.os.Bundle;

import java.util.ArrayList;

import app.callbacks.BaseMediaActivity;
import app.callbacks.GalleryFile;
import app.ui.ActivityMediaBinding;
import kotlin.Unit;
import photogallery.photo.gallery.professional.models.ThumbnailItem;
import tasks.MediaLoadTask;

/**
 * The vault album's media grid (opened by PinActivity with extra directory = the vault folder); a
 * placeholder to grow. It loads the folder's media into media; lastCount is the count of the last
 * load, which a pull-to-refresh compares (ActionDispatcher.onRefreshComplete).
 */
public final class MediaActivity3 extends BaseMediaActivity {
    /** A companion static the shrunk code reads and drops (MediaClickListener2); never set. */
    public static int launchMode;
    public ActivityMediaBinding binding;
    public ArrayList<ThumbnailItem> media = new ArrayList<>();
    public int lastCount;
    private String directory = "";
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
        String path = getIntent().getStringExtra("directory");
        directory = path != null ? path : "";
        reloadMedia();
    }

    public final ActivityMediaBinding getBinding() {
        return binding;
    }

    /** Loads the vault folder's media again. */
    public final void reloadMedia() {
        new MediaLoadTask(getApplicationContext(), directory, false, false, false, items -> {
            media = items;
            lastCount = items.size();
            return Unit.INSTANCE;
        }, 0).execute();
    }
}
