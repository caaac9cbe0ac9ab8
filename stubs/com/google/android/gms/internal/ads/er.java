// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** The SDK's background executors: each task runs on a new daemon thread. */
public final class er {
    public static final Executor a = task -> start(task, "ads-background");
    public static final Executor b = task -> start(task, "ads-background-2");

    private er() {
    }

    private static void start(Runnable task, String name) {
        final Thread thread = new Thread(task, name);
        thread.setDaemon(true);
        thread.start();
    }
}
