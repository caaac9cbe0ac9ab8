package photogallery.photo.gallery.professional.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ZoomListener;

/**
 * The RecyclerView of the grids. While a zoomListener is set, pinches go to scaleDetector (whose
 * listener, ZoomGridScaleListener, reads and writes lastScaleFactor and lastZoomTime); when the fingers lift, a pinch that
 * changed the grid stamps lastZoomTime and lastScaleFactor goes back to 1.
 */
public class MyRecyclerView extends RecyclerView {
    public long lastZoomTime;
    public float lastScaleFactor = 1.0f;
    public ZoomListener zoomListener;
    public ScaleGestureDetector scaleDetector = new ScaleGestureDetector(getContext(),
            new app.listeners.ZoomGridScaleListener(new app.listeners.RecyclerViewHolder(this)));

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (zoomListener != null && scaleDetector != null) {
            scaleDetector.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (lastScaleFactor != 1.0f) {
                lastZoomTime = System.currentTimeMillis();
            }
            lastScaleFactor = 1.0f;
        }
        return super.dispatchTouchEvent(event);
    }
}
