// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package adsclient;

import android.content.Context;

/**
 * Runs the SDK's start-up off the calling thread. The int tells which executor it was posted to (0 or 1); both do
 * the same.
 */
public final class InitializationTask implements Runnable {
    private final MobileAdsSettingManager settingManager;
    private final Context context;
    private final int executor;

    public InitializationTask(MobileAdsSettingManager settingManager, Context context, int executor) {
        this.settingManager = settingManager;
        this.context = context;
        this.executor = executor;
    }

    @Override
    public void run() {
        synchronized (settingManager.managerLock) {
            settingManager.initialize(context);
        }
    }
}
