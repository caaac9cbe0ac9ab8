/*
 * Handles one global layout pass of a view and then unregisters itself. Mode 0 runs a deferred
 * action. Other modes tell a BestFragment's MediaAdapter whether the bottom view is visible, then
 * make the adapter recompute its state and refresh.
 */
package app.actions;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.internal.ads.ve1;

import app.best.BestFragment;
import app.gallery.mediaactions.MediaAdapter;
import kotlin.jvm.functions.Function0;

/**
 * Mode 0 runs target as a Function0. Any other mode treats target as a BestFragment and syncs
 * its adapter with the view's visibility.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final View view;
    public final Object target;

    public GlobalLayoutListener(int mode,View view,Object target) {
        this.mode=mode;
        this.view = view;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        int mode=this.mode;
        View view = this.view;
        Object target = this.target;
        switch (mode){
            case 0:
        // The action runs only when the observer is present. The listener is removed before the
        // action runs, so a layout pass caused by the action does not call this listener again.
        if (view.getViewTreeObserver() != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            ((Function0<?>) target).invoke();
        }
        break;
            default:
                // A null view, or any visibility other than VISIBLE (INVISIBLE or GONE), sets
                // bottomViewVisible to false.
                if (view != null && view.getVisibility()==View.VISIBLE) {
                    MediaAdapter adapter1 = ((BestFragment) target).getMediaAdapter();
                    if (adapter1 != null) {
                        adapter1.bottomViewVisible = true;
                        adapter1.updateState();
                        adapter1.refresh();
                    }
                }
                else {
                    // A null adapter is skipped in both branches, but the listener is still
                    // removed below.
                    MediaAdapter adapter2 = ((BestFragment) target).getMediaAdapter();
                    if (adapter2 != null) {
                        adapter2.bottomViewVisible = false;
                        adapter2.updateState();
                        adapter2.refresh();
                    }
                }

                ve1.d(view);
                // Unlike mode 0, removal happens after the adapter update. Either way the listener
                // reacts to one layout pass only.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                break;
        }
    }
}
