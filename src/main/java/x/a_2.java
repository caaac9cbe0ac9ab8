/*
 * Runs one of two actions on an activity. A non-zero mode calls mg1.P, and mode 0 recreates the
 * activity unless it is finishing. From API 28 on this is a plain recreate. Below that it tries a
 * relaunch built on reflected members of i_2, with an h_2 lifecycle callback registered around the
 * call. It falls back to recreate whenever a needed member or value is null or anything throws.
 */
package x;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import java.lang.reflect.Method;

public final class a_2 implements Runnable {
    public final int a;
    public final Activity b;

    public a_2(Activity activity, int mode) {
        this.a = mode;
        this.b = activity;
    }

    @Override
    public final void run() {
        Class clazz;
        if (this.a != 0) {
            ve1.g(this.b, "$this_hideKeyboard");
            mg1.P(this.b);
            return;
        }
        Activity activity = this.b;
        if (activity.isFinishing()) {
            return;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {

            clazz = i_2.a;
            activity.recreate();
            return;
        }
        clazz = i_2.a;
        // on API 26 and 27 the relaunch goes through the reflected method instead of recreate()
        boolean usesReflectedMethod = sdkInt == 26 || sdkInt == 27;
        Method method = i_2.f;
        // For example, on API 27 with i_2.f null the whole block is skipped and the plain recreate
        // at the end runs.
        if (!usesReflectedMethod || method != null) {
            if (i_2.e != null || i_2.d != null) {
                try {
                    // Both values read from the activity must be non-null, otherwise control drops
                    // to the final recreate.
                    Object key = i_2.c.get(activity);
                    if (key != null) {
                        Object target = i_2.b.get(activity);
                        if (target != null) {
                            Application application = activity.getApplication();
                            h_2 activityLifecycleCallbacks = new h_2(activity);

                            application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);

                            Handler handler = i_2.g;
                            handler.post(new i.j_2(activityLifecycleCallbacks, key, 2));

                            try {
                                if (usesReflectedMethod) {
                                    // The nine arguments are passed positionally and must match
                                    // the reflected method's parameter list.
                                    method.invoke(target, new Object[]{key, null, null, Integer.valueOf(0), Boolean.valueOf(false), null, null, Boolean.valueOf(false), Boolean.valueOf(false)});
                                } else {
                                    activity.recreate();
                                }
                            } finally {
                                // This is posted in finally, so it happens even when the relaunch
                                // throws. That throwable then reaches the outer catch, and the
                                // final recreate still runs.
                                handler.post(new i.j_2(application, activityLifecycleCallbacks, 3));
                            }
                            return;
                        }
                    }
                } catch (Throwable e) {
                    // falls back to a plain recreate below
                }
            }
        }
        activity.recreate();

    }
}
