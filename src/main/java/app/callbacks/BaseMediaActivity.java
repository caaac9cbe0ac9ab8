/*
 * Keeps the window and media-watching setup common to the gallery's media screens. applyTheme maps
 * the stored setup_theme number to a style, and applyNotchSetting reads the show_notch preference
 * into the window's cutout mode on Android 9 and later. One MediaContentObserver is created per
 * activity, registered for both the image and the video collections, and later unregistered.
 * setTheme only affects views inflated after it runs, so applyTheme has to be called before the
 * layout is set.
 */
package app.callbacks;

import android.content.res.Resources;
import android.os.Build;
import android.provider.MediaStore;
import android.util.TypedValue;

import app.compat.CutoutHelper;
import app.helpers.AppUtils;
import app.observers.MediaContentObserver;
import app.sort.MainThreadRunner;
import app.tasks.TaskQueue;

import photogallery.photo.gallery.professional.R;

public abstract class BaseMediaActivity extends BaseActivity {
    /**
     * One observer instance per activity. Registering and unregistering both use this same object,
     * so the unregister call can find it.
     */
    public final MediaContentObserver mediaObserver = new MediaContentObserver(this);

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP. The density comes from the system's display metrics,
     * not the activity's, and the cast truncates: 10 dp at density 2.625 is 26.25 and returns 26.
     */
    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(1, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * When no theme has been stored, the default 18 selects Theme18. A stored 10, and any number
     * without its own case (for example 0 or 19), falls to the default branch and gets Theme10.
     */
    public final void applyTheme() {
        switch (AppUtils.getConfig(this).prefs.getInt("setup_theme", 18)) {
            case 1:
                setTheme(R.style.Theme1);
                return;
            case 2:
                setTheme(R.style.Theme2);
                return;
            case 3:
                setTheme(R.style.Theme3);
                return;
            case 4:
                setTheme(R.style.Theme4);
                return;
            case 5:
                setTheme(R.style.Theme5);
                return;
            case 6:
                setTheme(R.style.Theme6);
                return;
            case 7:
                setTheme(R.style.Theme7);
                return;
            case 8:
                setTheme(R.style.Theme8);
                return;
            case 9:
                setTheme(R.style.Theme9);
                return;
            case 11:
                setTheme(R.style.Theme11);
                return;
            case 12:
                setTheme(R.style.Theme12);
                return;
            case 13:
                setTheme(R.style.Theme13);
                return;
            case 14:
                setTheme(R.style.Theme14);
                return;
            case 15:
                setTheme(R.style.Theme15);
                return;
            case 16:
                setTheme(R.style.Theme16);
                return;
            case 17:
                setTheme(R.style.Theme17);
                return;
            case 18:
                setTheme(R.style.Theme18);
                return;
            default:
                setTheme(R.style.Theme10);
                return;
        }
    }

    /**
     * Does nothing below API 28. show_notch defaults to true, which passes cutout mode 1 and also
     * adds the window flag Integer.MIN_VALUE; false passes mode 2 and adds no flag. The preference
     * is read twice, so a change between the reads could mix the two outcomes. The settings screen
     * only stores show_notch, so a new value takes effect the next time this method runs.
     */
    public final void applyNotchSetting() {
        TaskQueue queue = MainThreadRunner.queue;
        if (Build.VERSION.SDK_INT >= 28) {
            CutoutHelper.setCutoutMode(getWindow().getAttributes(), AppUtils.getConfig(this).prefs.getBoolean("show_notch", true) ? 1 : 2);
            if (AppUtils.getConfig(this).prefs.getBoolean("show_notch", true)) {
                getWindow().addFlags(Integer.MIN_VALUE);
            }
        }
    }

    /**
     * notifyForDescendants is true, so changes to single items under either collection URI also
     * reach the observer. Any exception is swallowed: if the first call throws, the video
     * collection is never registered and the caller gets no sign of it.
     */
    public final void registerMediaObservers() {
        try {
            MediaContentObserver observer = mediaObserver;
            getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
            getContentResolver().registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, observer);
        } catch (Exception e) {
        }
    }

    /**
     * One call is enough because the same instance was registered for both URIs. Exceptions are
     * ignored, so calling this when nothing is registered is harmless.
     */
    public final void unregisterMediaObservers() {
        try {
            getContentResolver().unregisterContentObserver(this.mediaObserver);
        } catch (Exception e) {
        }
    }
}
