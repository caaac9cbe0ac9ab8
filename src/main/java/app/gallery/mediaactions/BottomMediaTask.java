/*
 * Runnable that drives the adapter's bottom action bar and selection mode by working directly on
 * shared adapter state: updatePending, bottomActionsView, bottomActionsContainer, actionMode and
 * the selection. Building the bar attaches a BottomMediaClickListener with actions 0 to 3 to the
 * share, delete, set-as and more buttons. The refresh action shows or hides the bar and its set-as
 * button from the current selection.
 */
package app.gallery.mediaactions;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.callbacks.BaseActivity;

import com.google.android.gms.internal.ads.ve1;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.R;

/**
 * Runnable whose work is picked by action: 0 clears updatePending, 1 refreshes the bottom bar's
 * visibility, 2 builds the bar, 3 clears the selection, leaves selection mode and loads the screen
 * again, and any other value leaves selection mode without clearing.
 */
public final class BottomMediaTask implements Runnable {
    public final int action;
    public final MediaAdapter adapter;

    public BottomMediaTask(MediaAdapter mediaAdapter, int action) {
        this.action = action;
        this.adapter = mediaAdapter;
    }

    @Override
    public final void run() {
        boolean hideSetAs = false;
        int singleSelected = 1;
        MediaAdapter mediaAdapter = this.adapter;
        switch (this.action) {
            case 0:
                ve1.g(mediaAdapter, "this$0");
                mediaAdapter.updatePending = false;
                return;
            case 1:
                ve1.g(mediaAdapter, "this$0");
                BaseActivity activity = mediaAdapter.activity;
                View findViewById = activity.findViewById(R.id.bottomMediaLayout);
                ve1.f(findViewById, "activity.findViewById<Li…>(R.id.bottomMediaLayout)");
                // 0 is View.VISIBLE and 8 is View.GONE: the bar shows while any key is selected
                // and drops out of layout when none is.
                findViewById.setVisibility(mediaAdapter.selectedKeys.isEmpty() ^ true ? 0 : 8);
                ArrayList selectedMedia = mediaAdapter.getSelectedMedia();
                CollectionsKt.firstOrNull(selectedMedia);
                // With no selected media the method returns here, leaving the set-as button as it
                // was.
                if (!(!selectedMedia.isEmpty())) {
                    return;
                }
                View findViewById2 = activity.findViewById(R.id.bottom_media_cab_set_as);
                ve1.f(findViewById2, "activity.findViewById<Li….bottom_media_cab_set_as)");
                if (mediaAdapter.selectedKeys.size() != 1) {
                    singleSelected = 0;
                }
                // "Set as" is only offered for a single selected image
                if (singleSelected == 0 || !((Medium) selectedMedia.get(0)).isImage()) {
                    hideSetAs = true;
                }
                // 8 is GONE and 0 is VISIBLE: one selected video or two selected images hide the
                // button, one selected image shows it.
                findViewById2.setVisibility(hideSetAs ? 8 : 0);
                return;
            case 2:
                ve1.g(mediaAdapter, "this$0");
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and gravity 80 is
                // Gravity.BOTTOM, which pins the bar to the bottom of a FrameLayout parent.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
                layoutParams.gravity = 80;
                // Inflated with a null parent, so the layout's own root params are dropped and the
                // ones built above apply when it is added.
                mediaAdapter.bottomActionsView = mediaAdapter.layoutInflater.inflate(R.layout.bottom_media_actions, (ViewGroup) null);
                TypedValue typedValue = new TypedValue();
                BaseActivity activity2 = mediaAdapter.activity;
                // The navigation bar takes the themeBackgroundPrimary color; passing true resolves
                // references down to the final value in typedValue.data.
                activity2.getTheme().resolveAttribute(R.attr.themeBackgroundPrimary, typedValue, true);
                activity2.getWindow().setNavigationBarColor(typedValue.data);
                ViewGroup viewGroup = mediaAdapter.bottomActionsContainer;
                // With no container the bar is built but not attached; the button lookups that
                // follow go through the activity's window, so they find the bar's buttons only
                // once it has been added here.
                if (viewGroup != null) {
                    viewGroup.addView(mediaAdapter.bottomActionsView, layoutParams);
                }
                ((LinearLayout) activity2.findViewById(R.id.bottom_media_cab_share)).setOnClickListener(new BottomMediaClickListener(mediaAdapter, 0));
                ((LinearLayout) activity2.findViewById(R.id.bottom_media_cab_delete)).setOnClickListener(new BottomMediaClickListener(mediaAdapter, 1));
                ((LinearLayout) activity2.findViewById(R.id.bottom_media_cab_set_as)).setOnClickListener(new BottomMediaClickListener(mediaAdapter, 2));
                ((LinearLayout) activity2.findViewById(R.id.bottom_media_cab_more)).setOnClickListener(new BottomMediaClickListener(mediaAdapter, 3));
                return;
            case 3:
                ve1.g(mediaAdapter, "this$0");
                // Order: clear the selection, finish any action mode, leave selection mode, then
                // call onCleared only if a listener is set.
                mediaAdapter.clearSelection();
                androidx.appcompat.view.ActionMode actionMode = mediaAdapter.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                mediaAdapter.exitSelectionMode();
                if (mediaAdapter.listener != null) {
                    mediaAdapter.listener.onCleared();
                }
                return;
            default:
                ve1.g(mediaAdapter, "this$0");
                // Same as the step above but without clearing the selection or calling the
                // listener, so the selected keys stay as they are.
                androidx.appcompat.view.ActionMode actionMode2 = mediaAdapter.actionMode;
                if (actionMode2 != null) {
                    actionMode2.finish();
                }
                mediaAdapter.exitSelectionMode();
                return;
        }
    }
}
