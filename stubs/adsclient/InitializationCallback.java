// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package adsclient;

import java.util.ArrayList;
import java.util.List;

import startup.InitializationListener;

/** Told by the SDK's manager when start-up is complete; marks the setting manager initialized and tells its listeners. */
public final class InitializationCallback {
    private final MobileAdsSettingManager settingManager;

    public InitializationCallback(MobileAdsSettingManager settingManager) {
        this.settingManager = settingManager;
    }

    void onInitialized() {
        final List<InitializationListener> waiting;
        synchronized (settingManager.lock) {
            settingManager.initializing = false;
            settingManager.initialized = true;
            waiting = new ArrayList<>(settingManager.listeners);
            settingManager.listeners.clear();
        }
        for (InitializationListener listener : waiting) {
            listener.onInitializationComplete(settingManager.currentStatus());
        }
    }
}
