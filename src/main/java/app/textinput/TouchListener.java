/*
 * Dispatches touches by kind to one of five targets, casting target to that kind's type. Every
 * branch but the default returns false, leaving the event to the view's normal handling; the
 * default returns the fast scroller's own result.
 */
package app.textinput;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import photogallery.photo.gallery.professional.library.recyclerviewfastscroller.RecyclerViewFastScroller;

import app.best.BestFragment;
import app.best.DetailsFragment;
import app.best.SlideshowFragment;
import app.best.ZoomableFragment;

/**
 * Touch listener whose behaviour is selected by {@code kind}.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        int which = kind;
        Object obj = target;
        switch (which) {
            case 3: {
                ZoomableFragment fragment = ((SlideshowFragment)obj);
                ve1.g(fragment, "this$0");
                // Any IllegalArgumentException from processTouch is discarded, and the touch still
                // returns false.
                try {
                    ve1.f(motionEvent, "event");
                    fragment.processTouch(motionEvent);
                }
                catch (final IllegalArgumentException ex) {
                    // Ignored.
                }
                return false;
            }
            case 2: {
                androidx.fragment.app.Fragment fragment = ((BestFragment)obj);

                ve1.g(fragment, "this$0");
                // Runs on every touch; requireActivity throws IllegalStateException when the
                // fragment has no activity.
                mg1.N(fragment.requireActivity());

                return false;
            }
            case 1: {
                DetailsFragment fragment = ((DetailsFragment)obj);

                ve1.g(fragment, "this$0");
                // Touches are forwarded only at a zoom scale of exactly 1.0.
                if (fragment.zoomScale == 1.0f) {
                    ve1.f(motionEvent, "event");
                    fragment.handleTouch(motionEvent);
                }
                return false;
            }
            case 0: {
                DropdownDelegate delegate = ((DropdownDelegate)obj);
                delegate.getClass();

                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    final long elapsed = System.currentTimeMillis() - delegate.popupActivatedAt;
                    // Example: activated at 800 and released at 1000 gives 200 ms, so popupDirty
                    // keeps its value through the toggle; after more than 300 ms, or with a
                    // negative gap, it is cleared first. It is then marked dirty and the time
                    // recorded.
                    if (elapsed < 0L || elapsed > 300L) {
                        delegate.popupDirty = false;
                    }
                    delegate.togglePopup();
                    delegate.popupDirty = true;
                    delegate.popupActivatedAt = System.currentTimeMillis();
                }
                return false;
            }
            default: {
                return RecyclerViewFastScroller.onHandleTouch((RecyclerViewFastScroller)obj, motionEvent);
            }
        }
    }
}
