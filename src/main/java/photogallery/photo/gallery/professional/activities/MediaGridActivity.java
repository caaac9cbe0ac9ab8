package photogallery.photo.gallery.professional.activities;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

import app.callbacks.BaseMediaActivity;
import app.gallery.FavoritesListener;
import app.gallery.mediaactions.MediaAdapter;
import app.gallery.mediaactions.SelectionUtils;
import app.helpers.AppUtils;
import app.ui.ActivityMediaBinding;
import photogallery.photo.gallery.professional.models.ThumbnailItem;
import photogallery.photo.gallery.professional.views.MyGridLayoutManager;

/**
 * What the folder and recent screens share: the media grid (section headers a full row wide, as
 * many columns as set), its adapter, and the placeholder over an empty grid.
 */
public abstract class MediaGridActivity extends BaseMediaActivity implements FavoritesListener {
    public ActivityMediaBinding binding;

    /** The media the grid shows. */
    abstract ArrayList<ThumbnailItem> shownMedia();

    public final ActivityMediaBinding getBinding() {
        return binding;
    }

    void setupLayoutManager() {
        MyGridLayoutManager layoutManager = (MyGridLayoutManager) binding.mediaGrid.getLayoutManager();
        layoutManager.setSpanCount(AppUtils.getConfig(this).getMediaColumnCount());
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                MediaAdapter adapter = getAdapter();
                return adapter != null && adapter.isHeader(position) ? layoutManager.getSpanCount() : 1;
            }
        });
    }

    /** The column count setting changed: the grid follows it. */
    public final void columnCountChanged() {
        ((MyGridLayoutManager) binding.mediaGrid.getLayoutManager()).setSpanCount(AppUtils.getConfig(this).getMediaColumnCount());
        MediaAdapter adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyItemRangeChanged(0, adapter.media.size());
        }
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

    @Override
    public void onItemsAdded(ArrayList paths) {
    }

    @Override
    public void onItemsRemoved(ArrayList paths) {
    }
}
