package photogallery.photo.gallery.professional.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import app.callbacks.VideoGestureListener;
import app.callbacks2.PairCallback;

/**
 * A side strip of the video player that takes taps (singleTap, doubleTap get the raw x and y,
 * through VideoGestureListener 2) and shows its slide info in slideInfoView, faded out by
 * SlideInfoFadeRunnable. viewHeight is its height once laid out (l0_2).
 */
public class MediaSideScroll extends RelativeLayout {
    public View slideInfoView;
    public PairCallback singleTap;
    public PairCallback doubleTap;
    public int viewHeight;

    private final GestureDetector gestureDetector;

    public MediaSideScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new VideoGestureListener(this, 2));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
