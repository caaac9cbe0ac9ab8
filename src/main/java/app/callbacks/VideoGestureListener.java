/*
 * Gesture listener shared by three kinds of target, with type deciding how mTarget is cast: 0 a
 * VideoPlayerActivity, 1 a SubsamplingScaleImageView, 2 a MediaSideScroll. Each callback handles
 * only the types it knows and passes the rest to the SimpleOnGestureListener defaults. As a
 * result, type 1 ignores double taps and type 0 ignores confirmed single taps. A type that does
 * not match its target fails with ClassCastException on the first gesture it handles.
 */
package app.callbacks;

import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.google.android.gms.internal.ads.ve1;

import app.callbacks2.PairCallback;
import photogallery.photo.gallery.professional.activities.VideoPlayerActivity;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import photogallery.photo.gallery.professional.views.MediaSideScroll;

public final class VideoGestureListener extends GestureDetector.SimpleOnGestureListener {
    // selects which kind of view mTarget is
    public final int type;
    public final KeyEvent.Callback mTarget;

    public VideoGestureListener(final KeyEvent.Callback mTarget, final int type) {
        super();
        this.type = type;
        this.mTarget = mTarget;
    }

    @Override
    public final boolean onDoubleTap(final MotionEvent motionEvent) {
        switch (this.type) {
            case 0: {
                ve1.g(motionEvent, "e");
                final VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) this.mTarget;
                final float rawX = motionEvent.getRawX();
                final int width = videoPlayerActivity.screenWidth;
                // Integer division splits the width into sevenths and uses one seventh at each
                // edge. With width 1080, n is 154: rawX up to 154 skips back, 926 or more skips
                // forward, and anything between toggles play/pause.
                final int n = width / 7;
                if (rawX <= n) {
                    videoPlayerActivity.skip(false);
                } else if (rawX >= width - n) {
                    videoPlayerActivity.skip(true);
                } else {
                    videoPlayerActivity.togglePlayPause();
                }
                return true;
            }
            case 2: {
                ve1.g(motionEvent, "e");
                final PairCallback doubleTap = ((MediaSideScroll) this.mTarget).doubleTap;
                // A null doubleTap is tolerated, and the tap is still reported as consumed.
                if (doubleTap != null) {
                    doubleTap.accept(motionEvent.getRawX(), motionEvent.getRawY());
                }
                return true;
            }
            default:
                return super.onDoubleTap(motionEvent);
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(final MotionEvent motionEvent) {
        switch (this.type) {
            case 1: {
                ve1.g(motionEvent, "event");
                ((SubsamplingScaleImageView) this.mTarget).performClick();
                return true;
            }
            case 2: {
                ve1.g(motionEvent, "e");
                final PairCallback singleTap = ((MediaSideScroll) this.mTarget).singleTap;
                // Unlike doubleTap, singleTap must be set before gestures arrive; a null value
                // here ends in a throw rather than a return.
                if (singleTap == null) {
                    ve1.w("singleTap");
                    throw null;
                }
                singleTap.accept(motionEvent.getRawX(), motionEvent.getRawY());
                return true;
            }
            default:
                return super.onSingleTapConfirmed(motionEvent);
        }
    }
}
