package app.gallery.mediaactions;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.callbacks.BaseActivity;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.models.ThumbnailItem;

/**
 * The selection helper of a screen's grid: its activity (host, where the action-mode close
 * button lives) and the adapter whose items it redraws; also reads the selected positions of a
 * MediaAdapter.
 */
public class SelectionUtils {
    public final BaseActivity activity;
    public final Activity host;
    public final RecyclerView.Adapter<?> adapter;

    public SelectionUtils(BaseActivity activity, RecyclerView.Adapter<?> adapter) {
        this.activity = activity;
        this.host = activity;
        this.adapter = adapter;
    }

    /** Redraws every item (after the column count changed). */
    public void refreshItems() {
        adapter.notifyDataSetChanged();
    }

    /** The positions, in the adapter's list, of the selected media. */
    public static ArrayList<Integer> getSelectedPositions(MediaAdapter adapter) {
        ArrayList<Integer> positions = new ArrayList<>();
        ArrayList<ThumbnailItem> media = adapter.media;
        for (int i = 0; i < media.size(); i++) {
            ThumbnailItem item = media.get(i);
            if (item instanceof Medium && adapter.selectedKeys.contains(((Medium) item).getKey())) {
                positions.add(i);
            }
        }
        return positions;
    }
}
