// AndroidX core's ActivityRecreator.LifecycleCheckCallbacks under its shrunk name: stops the recreated activity when the platform would not.
package x;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches one activity through its recreation: once that activity is destroyed without ever
 * reaching onStart, the next matching pause queues a stop through i_2, at most once.
 */
public final class h_2 implements Application.ActivityLifecycleCallbacks {
    /** set on the main thread once the recreation starts */
    public Object currentlyRecreatingToken;
    private Activity activity;
    /**
     * Taken at construction, so the paused activity can still be matched after onActivityDestroyed
     * drops the reference.
     */
    private final int recreatingHashCode;
    private boolean started;
    private boolean destroyed;
    private boolean stopQueued;

    public h_2(Activity aboutToRecreate) {
        this.activity = aboutToRecreate;
        this.recreatingHashCode = aboutToRecreate.hashCode();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // All three flags must line up: the watched activity destroyed, no stop queued yet and no
        // start seen. i_2 then checks the token and the hash code itself.
        if (destroyed && !stopQueued && !started
                && i_2.queueOnStopIfNecessary(currentlyRecreatingToken, recreatingHashCode, activity)) {
            stopQueued = true;
            // Clearing the token means no later pause can match it again.
            currentlyRecreatingToken = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            destroyed = true;
        }
    }
}
