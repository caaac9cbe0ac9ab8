// AndroidX core's ActivityRecreator runnables under their shrunk name: kind 2 gives the lifecycle callbacks the token being recreated, kind 3 unregisters them.
package i;

import android.app.Application;

import x.h_2;

public final class j_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int kind;

    public j_2(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((h_2) a).currentlyRecreatingToken = b;
        } else {
            ((Application) a).unregisterActivityLifecycleCallbacks((h_2) b);
        }
    }
}
