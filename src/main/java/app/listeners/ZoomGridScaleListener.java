/*
 * Turns pinch gestures on a MyRecyclerView grid into column count changes. Each onScale compares
 * the stored scale factor with the detector's current one. A spread past one threshold removes a
 * column and a pinch past the other adds one, but only when the stored factor is exactly 1.0. The
 * change goes through the view's zoomListener, cast to GridSpanCallback, whose spanCount picks the
 * activity class. The matching Config column count is written, columnCountChanged is called and
 * selection items are refreshed, then the current factor is stored.
 */
package app.listeners;

import android.view.ScaleGestureDetector;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.internal.ads.ve1;

import app.callbacks.BaseMediaActivity;
import app.callbacks.GridSpanCallback;
import app.gallery.mediaactions.SelectionUtils;
import photogallery.photo.gallery.professional.helpers.Config;

import photogallery.photo.gallery.professional.activities.MediaActivity;
import photogallery.photo.gallery.professional.activities.MediaRecentActivity;
import photogallery.photo.gallery.professional.activities.TopActivity;
import photogallery.photo.gallery.professional.activities.TopActivity2;
import photogallery.photo.gallery.professional.views.MyRecyclerView;

import app.helpers.AppUtils;

public final class ZoomGridScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener{
    /**
     * diff is stored minus current: stored 1.0 and current 1.5 give -0.5, below -0.4, which
     * removes a column.
     */
    public final float zoomInThreshold;
    /**
     * Stored 1.0 and current 0.8 give diff 0.2, above 0.15, which adds a column; current factors
     * from 0.85 to 1.4 change nothing.
     */
    public final float zoomOutThreshold;
    public final RecyclerViewHolder owner;

    public ZoomGridScaleListener(RecyclerViewHolder owner) {
        this.owner = owner;
        this.zoomInThreshold = -0.4F;
        this.zoomOutThreshold = 0.15F;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        ve1.g(detector, "detector");
        // Ignore scale events shortly after the last zoom
        if (System.currentTimeMillis() - this.owner.recyclerView.lastZoomTime < 1000L) {
            // This return skips the update of lastScaleFactor at the end, so the value from before
            // the pause is kept.
            return false;
        }
        float diff = this.owner.recyclerView.lastScaleFactor - detector.getScaleFactor();
        MyRecyclerView recyclerView = this.owner.recyclerView;
        // After either branch runs, the stored factor is no longer 1.0, so every later event fails
        // both tests and returns early without storing; further changes need lastScaleFactor set
        // back to 1.0.
        if (diff < this.zoomInThreshold && recyclerView.lastScaleFactor == 1.0F) {
            ZoomListener zoomListener = recyclerView.zoomListener;
            if (zoomListener != null) {
                // Any ZoomListener that is not a GridSpanCallback throws ClassCastException here.
                GridSpanCallback gridCallback = (GridSpanCallback) zoomListener;
                int type = gridCallback.spanCount;
                BaseMediaActivity callback = gridCallback.activity;
                GridLayoutManager manager = gridCallback.layoutManager;
                // spanCount picks the cast: 0 MediaActivity, 1 MediaRecentActivity, 2 TopActivity,
                // any other value TopActivity2.
                switch (type) {
                    case 0:
                        // The check reads the layout manager's span but the decrement applies to
                        // the Config value: with a span of 3 and a stored count of 3, the stored
                        // count becomes 2; at span 1 nothing changes.
                        if (manager.getSpanCount() > 1) {
                            MediaActivity activity = (MediaActivity) callback;
                            Config config = AppUtils.getConfig(activity);
                            config.setMediaColumnCount(config.getMediaColumnCount() - 1);
                            // columnCountChanged runs after the new count is stored; the refresh
                            // is skipped when getSelectionUtils returns null.
                            activity.columnCountChanged();
                            SelectionUtils selectionUtils = activity.getSelectionUtils();
                            if (selectionUtils != null) {
                                selectionUtils.refreshItems();
                            }
                        }
                        break;
                    case 1:
                        if (manager.getSpanCount() > 1) {
                            MediaRecentActivity activity = (MediaRecentActivity) callback;
                            Config config = AppUtils.getConfig(activity);
                            config.setMediaColumnCount(config.getMediaColumnCount() - 1);
                            activity.columnCountChanged();
                            SelectionUtils selectionUtils = activity.getSelectionUtils();
                            if (selectionUtils != null) {
                                selectionUtils.refreshItems();
                            }
                        }
                        break;
                    case 2:
                        if (manager.getSpanCount() > 1) {
                            TopActivity activity = (TopActivity) callback;
                            Config config = AppUtils.getConfig(activity);
                            // This branch changes the folder column count, not the media one.
                            config.setFolderColumnCount(config.getFolderColumnCount() - 1);
                            activity.columnCountChanged();
                            SelectionUtils selectionUtils = activity.getSelectionUtils();
                            if (selectionUtils != null) {
                                selectionUtils.refreshItems();
                            }
                        }
                        break;
                    default:
                        if (manager.getSpanCount() > 1) {
                            TopActivity2 activity = (TopActivity2) callback;
                            Config config = AppUtils.getConfig(activity);
                            config.setMediaColumnCount(config.getMediaColumnCount() - 1);
                            activity.columnCountChanged();
                            SelectionUtils selectionUtils = activity.getSelectionUtils();
                            if (selectionUtils != null) {
                                selectionUtils.refreshItems();
                            }
                        }
                        break;
                }
            }
        } else {
            // Any event that is neither a zoom in nor a zoom out against a stored 1.0 returns
            // here, so lastScaleFactor is stored only after one of the two branches was entered.
            if (!(diff > this.zoomOutThreshold) || recyclerView.lastScaleFactor != 1.0F) {
                return false;
            }
            ZoomListener zoomListener = recyclerView.zoomListener;
            if (zoomListener != null) {
                GridSpanCallback gridCallback = (GridSpanCallback) zoomListener;
                int type = gridCallback.spanCount;
                BaseMediaActivity callback = gridCallback.activity;
                GridLayoutManager manager = gridCallback.layoutManager;
                switch (type) {
                    case 0:
                        // Media grids stop at 6 columns: a span of 5 lets the stored count rise by
                        // one, while a span of 6 is left alone.
                        if (manager.getSpanCount() < 6) {
                            MediaActivity activity = (MediaActivity) callback;
                            Config config = AppUtils.getConfig(activity);
                            config.setMediaColumnCount(config.getMediaColumnCount() + 1);
                            activity.columnCountChanged();
                            SelectionUtils selectionUtils = activity.getSelectionUtils();
                            if (selectionUtils != null) {
                                selectionUtils.refreshItems();
                            }
                        }
                        break;
                    case 1:
                        if (manager.getSpanCount() < 6) {
                            MediaRecentActivity activity = (MediaRecentActivity) callback;
                            Config config = AppUtils.getConfig(activity);
                            config.setMediaColumnCount(config.getMediaColumnCount() + 1);
                            activity.columnCountChanged();
                            SelectionUtils selectionUtils = activity.getSelectionUtils();
                            if (selectionUtils != null) {
                                selectionUtils.refreshItems();
                            }
                        }
                        break;
                    case 2:
                        // The folder grid has a lower cap, so the folder count rises only while
                        // the span is below 5.
                        if (manager.getSpanCount() < 5) {
                            TopActivity activity = (TopActivity) callback;
                            Config config = AppUtils.getConfig(activity);
                            config.setFolderColumnCount(config.getFolderColumnCount() + 1);
                            activity.columnCountChanged();
                            SelectionUtils selectionUtils = activity.getSelectionUtils();
                            if (selectionUtils != null) {
                                selectionUtils.refreshItems();
                            }
                        }
                        break;
                    default:
                        if (manager.getSpanCount() < 6) {
                            TopActivity2 activity = (TopActivity2) callback;
                            Config config = AppUtils.getConfig(activity);
                            config.setMediaColumnCount(config.getMediaColumnCount() + 1);
                            activity.columnCountChanged();
                            SelectionUtils selectionUtils = activity.getSelectionUtils();
                            if (selectionUtils != null) {
                                selectionUtils.refreshItems();
                            }
                        }
                        break;
                }
            }
        }

        // Also reached when no column changed, such as when zoomListener is null; stored 1.0 and
        // current 1.5 leave 1.5 stored.
        recyclerView.lastScaleFactor = detector.getScaleFactor();
        // onScale returns false on every path, so ScaleGestureDetector never treats an event as
        // handled and keeps measuring getScaleFactor from the span where the gesture began.
        return false;
    }


}
