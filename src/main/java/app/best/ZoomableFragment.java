/*
 * Touches reach one gesture detector, built on the first touch and reused after; a tap confirmed
 * as single asks the listener to toggle the bars.
 */
package app.best;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A page that reads its own touches: a single tap toggles the viewer's bars.
 */
public abstract class ZoomableFragment extends ViewerFragment {
    public GestureDetector gestureDetector;

    public void processTouch(MotionEvent event) {
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(requireContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    if (listener != null) {
                        // Under ViewerActionsListener's defaults, this reaches an activity that
                        // overrides either toggleFullscreen or toggleControls.
                        listener.toggleFullscreen();
                    }
                    // True even without a listener, so the tap counts as handled.
                    return true;
                }
            });
        }
        gestureDetector.onTouchEvent(event);
    }
}
