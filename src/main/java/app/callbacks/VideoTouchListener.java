/*
 * Touch listener whose owner and extra are stored as Object and cast according to mode. Mode 0
 * expects a VideoPlayerActivity and a GestureDetector, and passes the event first to the
 * activity's handleTouch and then to the detector. Any other mode expects a FolderManager and a
 * MediaViewHolder and only reads the event's action. Every branch returns false, so the event is
 * never consumed and the view's own handling still runs.
 */
package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

public final class VideoTouchListener implements View.OnTouchListener {
    public final int mode;
    /**
     * Its runtime type must match the mode, or the cast in onTouch throws ClassCastException.
     */
    public final Object owner;
    public final Object extra;

    public VideoTouchListener(Object obj, int mode, Object obj2) {
        this.mode = mode;
        this.owner = obj;
        this.extra = obj2;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int value = this.mode;
        Object obj = this.extra;
        Object obj2 = this.owner;
        switch (value) {
            case 0:
                photogallery.photo.gallery.professional.activities.VideoPlayerActivity videoPlayerActivity = (photogallery.photo.gallery.professional.activities.VideoPlayerActivity) obj2;
                android.view.GestureDetector gestureDetector = (android.view.GestureDetector) obj;
                int requestCode = photogallery.photo.gallery.professional.activities.VideoPlayerActivity.REQUEST_CODE;
                com.google.android.gms.internal.ads.ve1.g(videoPlayerActivity, "this$0");
                com.google.android.gms.internal.ads.ve1.g(gestureDetector, "$gestureDetector");
                try {
                    com.google.android.gms.internal.ads.ve1.f(motionEvent, "event");
                    videoPlayerActivity.handleTouch(motionEvent);
                    gestureDetector.onTouchEvent(motionEvent);
                    return false;
                } catch (IllegalArgumentException ignored) {
                    // An IllegalArgumentException from either handler is dropped, and the event is
                    // still reported as not consumed.
                    return false;
                }
            default:
                app.gallery.mediaactions.FolderManager folderManager = (app.gallery.mediaactions.FolderManager) obj2;
                app.gallery.mediaactions.MediaViewHolder mediaViewHolder = (app.gallery.mediaactions.MediaViewHolder) obj;
                com.google.android.gms.internal.ads.ve1.g(folderManager, "this$0");
                com.google.android.gms.internal.ads.ve1.g(mediaViewHolder, "$holder");
                motionEvent.getAction();
                return false;
        }
    }
}
