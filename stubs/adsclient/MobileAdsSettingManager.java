// Stand-in for the ads SDK: lets the app start up as it would with ads and never serves an ad.
package adsclient;

import android.content.Context;

import com.google.android.gms.internal.ads.nk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import adsconfig.RequestSettings;
import startup.InitializationListener;

/**
 * The SDK's process-wide start-up state: who waits for start-up to end, whether it has, and the manager that does
 * it. Here start-up completes as soon as it is asked for, with no adapters and no network.
 */
public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    /** Guards {@link #initializing}, {@link #initialized} and {@link #listeners}. */
    public final Object lock = new Object();
    /** Guards {@link #manager}. */
    public final Object managerLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final ArrayList<InitializationListener> listeners = new ArrayList<>();
    public Manager manager;
    public final RequestSettings requestConfiguration = new RequestSettings();

    private MobileAdsSettingManager() {
    }

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    /** Makes the manager if there is none yet (call under {@link #managerLock}). */
    public void ensureManager(Context context) {
        if (manager == null) {
            manager = new Manager();
        }
    }

    /** Each mediation adapter's state: there are none. */
    public Map<String, String> currentStatus() {
        return Collections.emptyMap();
    }

    /** Starts the SDK (call under {@link #managerLock}): it is done at once, and the callback is told. */
    public void initialize(Context context) {
        ensureManager(context);
        manager.initialize();
    }

    /** The SDK's manager, which starts it up and tells the initialization callback when done. */
    public static final class Manager {
        private InitializationCallback callback;
        private nk provider;
        private RequestSettingsParcel requestConfiguration;

        public void setInitializationCallback(InitializationCallback callback) {
            this.callback = callback;
        }

        public void setProvider(nk provider) {
            this.provider = provider;
        }

        public void setRequestConfiguration(RequestSettingsParcel requestConfiguration) {
            this.requestConfiguration = requestConfiguration;
        }

        void initialize() {
            if (callback != null) {
                callback.onInitialized();
            }
        }
    }
}
