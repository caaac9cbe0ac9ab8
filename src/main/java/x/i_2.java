// AndroidX core's ActivityRecreator (package-private there) under its shrunk name: the ActivityThread members that recreate an activity below API 28.
package x;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Looks up the hidden ActivityThread members by reflection, once at class load, and uses them to
 * stop an activity on the main thread. Each look-up that fails leaves its field null instead of
 * throwing.
 */
public final class i_2 {
    /** android.app.ActivityThread */
    public static final Class a;
    /** Activity.mMainThread */
    public static final Field b;
    /** Activity.mToken */
    public static final Field c;
    /** ActivityThread.performStopActivity(IBinder, boolean, String) */
    public static final Method d;
    /** ActivityThread.performStopActivity(IBinder, boolean) */
    public static final Method e;
    /** ActivityThread.requestRelaunchActivity, needed on API 26 and 27 */
    public static final Method f;
    public static final Handler g = new Handler(Looper.getMainLooper());

    static {
        // Order matters here: methodOrNull reads a, so a must be set before the method look-ups
        // below run.
        a = classOrNull("android.app.ActivityThread");
        b = fieldOrNull("mMainThread");
        c = fieldOrNull("mToken");
        d = methodOrNull("performStopActivity", IBinder.class, boolean.class, String.class);
        e = methodOrNull("performStopActivity", IBinder.class, boolean.class);
        // Only looked up when the running API level is 26 or 27; on every other level f stays
        // null.
        f = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
                ? methodOrNull("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class, boolean.class,
                        Configuration.class, Configuration.class, boolean.class, boolean.class)
                : null;
    }

    private i_2() {
    }

    /**
     * Posts the stop of the activity being recreated, which the platform skips in this case;
     * true when the activity is the one whose recreation started (same token and hash code).
     */
    public static boolean queueOnStopIfNecessary(Object recreatingToken, int recreatingHashCode, Activity activity) {
        try {
            final Object token = c.get(activity);
            // The token must be the same object and the hash codes must be equal. Any mismatch
            // means the paused activity is not the one being recreated.
            if (token != recreatingToken || activity.hashCode() != recreatingHashCode) {
                return false;
            }
            final Object activityThread = b.get(activity);
            // Posting at the front of the queue makes the stop run before other pending
            // main-thread messages. The three-argument overload is preferred, and the two-argument
            // one is the fallback when d was not found.
            g.postAtFrontOfQueue(() -> {
                try {
                    if (d != null) {
                        d.invoke(activityThread, token, false, "AppCompat recreation");
                    } else {
                        e.invoke(activityThread, token, false);
                    }
                } catch (RuntimeException ex) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown on the main thread. A subclass, or one with another message, is not
                    // rethrown.
                    if (ex.getClass() == RuntimeException.class && ex.getMessage() != null
                            && ex.getMessage().startsWith("Unable to stop")) {
                        throw ex;
                    }
                } catch (Throwable t) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
            });
            // True means a stop was posted, not that it has run.
            return true;
        } catch (Throwable t) {
            // A null b or c from class load also lands here, since calling get on a null field
            // throws.
            Log.e("ActivityRecreator", "Exception while fetching field values", t);
            return false;
        }
    }

    private static Class classOrNull(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field fieldOrNull(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method methodOrNull(String name, Class... parameterTypes) {
        if (a == null) {
            return null;
        }
        try {
            Method method = a.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
