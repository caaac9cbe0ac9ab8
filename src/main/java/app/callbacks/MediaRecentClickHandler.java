/*
 * Click listener for the recent-media screen. It holds the activity and an action number. Action 0
 * expands the list, 1 collapses it, and any other value opens the activity's options dialog.
 * Expanding and collapsing keep the expand button and the adapter's expanded flag in step.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.internal.ads.ve1;

import app.common.ActivityCompanion;
import app.gallery.mediaactions.MediaAdapter;

import photogallery.photo.gallery.professional.activities.MediaRecentActivity;

public final class MediaRecentClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 expands, 1 collapses, and every other value shows the
     * options dialog.
     */
    public final int action;
    public final MediaRecentActivity activity;

    public MediaRecentClickHandler(MediaRecentActivity mediaRecentActivity, int i) {
        this.action = i;
        this.activity = mediaRecentActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        MediaRecentActivity mediaRecentActivity = this.activity;
        switch (i) {
            case 0: {
                ActivityCompanion companion = MediaRecentActivity.Companion;
                ve1.g(mediaRecentActivity, "this$0");
                // The button animates even when no adapter exists yet. In that case the list state
                // stays as it was until an adapter is created.
                mediaRecentActivity.getBinding().expandButton.expand();
                MediaAdapter adapter = mediaRecentActivity.getAdapter();
                if (adapter != null) {
                    adapter.expanded = true;
                    // The flag is set before refreshItems runs, so the recomputed items reflect
                    // the new state. A full notifyDataSetChanged follows because the number of
                    // rows can change.
                    adapter.refreshItems();
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            case 1: {
                ActivityCompanion companion = MediaRecentActivity.Companion;
                ve1.g(mediaRecentActivity, "this$0");
                mediaRecentActivity.getBinding().expandButton.collapse();
                MediaAdapter adapter = mediaRecentActivity.getAdapter();
                if (adapter != null) {
                    adapter.expanded = false;
                    // Same order as the expand branch: flag first, then recompute, then redraw
                    // everything.
                    adapter.refreshItems();
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            default: {
                ActivityCompanion companion = MediaRecentActivity.Companion;
                ve1.g(mediaRecentActivity, "this$0");
                // If the dialog has not been built yet, the click is ignored.
                Dialog dialog = mediaRecentActivity.optionsDialog;
                if (dialog != null) {
                    dialog.show();
                    return;
                }
                return;
            }
        }
    }
}
