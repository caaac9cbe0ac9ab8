/*
 * Turns vertical drags on a strip of the video player into a brightness or volume percentage,
 * while passing every touch to a gesture detector for taps. onTouchEvent feeds the detector first,
 * then slide, which records the finger's start height and value on down, recomputes and applies
 * the percentage on each move, and schedules the label's fade on lift. slide runs only after
 * initialize, because slideInfoView is set nowhere else; initialize also supplies the activity
 * whose window brightness changes.
 */
package photogallery.photo.gallery.professional.views;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.l0_2;

import app.callbacks.VideoGestureListener;
import app.callbacks2.PairCallback;
import app.listeners.SlideInfoFadeRunnable;
import photogallery.photo.gallery.professional.R;
import ui.ViewUtils;

/**
 * A side strip of the video player that takes taps (singleTap, doubleTap get the raw x and y,
 * through VideoGestureListener 2). Once initialized, a vertical swipe changes the window's
 * brightness or the media volume, its height being the whole range, and shows the value in
 * slideInfoView, faded out by SlideInfoFadeRunnable. viewHeight is its height once laid out (l0_2).
 */
public class MediaSideScroll extends RelativeLayout {
    /**
     * Non-null only after initialize; onTouchEvent uses it as the sign that swipes are enabled.
     */
    public View slideInfoView;
    public PairCallback singleTap;
    public PairCallback doubleTap;
    public int viewHeight;
    private Activity activity;
    private boolean isBrightness;
    private float touchDownY;
    private int touchDownValue;
    private final SlideInfoFadeRunnable fadeSlideInfo = new SlideInfoFadeRunnable(this, 0);

    private final GestureDetector gestureDetector;

    public MediaSideScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new VideoGestureListener(this, 2));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        if (slideInfoView != null) {
            slide(event);
        }
        // Returning true claims the whole gesture, so moves and the lift keep coming to this view.
        return true;
    }

    /** Swipes on this strip change the brightness (isBrightness) or the volume, shown in slideInfo. */
    public void initialize(Activity activity, TextView slideInfo, boolean isBrightness) {
        this.activity = activity;
        this.isBrightness = isBrightness;
        slideInfoView = slideInfo;
        ViewUtils.onGlobalLayout(this, new l0_2(18, this));
    }

    private void slide(MotionEvent event) {
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = event.getY();
                float brightness = activity.getWindow().getAttributes().screenBrightness;
                // A negative window brightness means the window follows the system setting, so the
                // system value (0 to 255, 128 if unreadable) is scaled instead: 128 gives 50.
                // Volume is rounded up so a move maps back to the same step: max 15 and volume 7
                // give 714 / 15 = 47, and 47 * 15 / 100 = 7.
                touchDownValue = isBrightness ? (int) (100 * (brightness >= 0 ? brightness
                        : Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128) / 255f))
                        : (audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 + max - 1) / max;
                break;
            case MotionEvent.ACTION_MOVE:
                // Rising drags add and falling ones subtract, the full viewHeight spanning 100
                // points: height 1000, start 40 and the finger 250 pixels higher give 40 + 25 =
                // 65, then clamped to 0..100.
                int percent = Math.max(0, Math.min(100, touchDownValue + (int) ((touchDownY - event.getY()) * 100 / viewHeight)));
                if (isBrightness) {
                    WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                    attributes.screenBrightness = percent / 100f;
                    activity.getWindow().setAttributes(attributes);
                } else {
                    audio.setStreamVolume(AudioManager.STREAM_MUSIC, percent * max / 100, 0);
                }
                ((TextView) slideInfoView).setText(getContext().getString(isBrightness ? R.string.brightness : R.string.volume) + ": " + percent + "%");
                slideInfoView.setAlpha(1f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Drops a pending fade first, so only one runs, one second after the latest lift.
                removeCallbacks(fadeSlideInfo);
                postDelayed(fadeSlideInfo, 1000);
                break;
        }
    }
}
