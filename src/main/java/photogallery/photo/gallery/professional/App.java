/*
 * Sets up process-wide services at startup and shows app-open ads when the app returns to the
 * foreground. onCreate installs a RegisteredHandler into HandlerRegistry, builds the image-loading
 * pipeline and publishes it as ImageLoader.singleton, registers this object for activity
 * callbacks, starts MobileAdsSettingManager initialization, and finally reads a stored open count
 * to decide whether to create appOpenAdManager. onActivityStarted records the started activity in
 * currentActivity. onMoveToForeground runs on lifecycle ON_START events and uses that activity
 * either to show a recently loaded ad or to request a new one.
 */
package photogallery.photo.gallery.professional;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.f0_2;

import client.AdsConfig;
import adsclient.InitializationCallback;
import adsclient.InitializationTask;
import adsclient.MobileAdsSettingManager;
import adsclient.RequestSettingsParcel;

import com.google.android.gms.internal.ads.er;
import com.google.android.gms.internal.ads.jr;
import com.google.android.gms.internal.ads.ma_2;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.sd;
import com.google.android.gms.internal.ads.ve1;
import com.google.android.gms.internal.ads.wd;
import com.google.android.gms.internal.ads.we;

import db.HandlerOptions;
import db.HandlerRegistry;
import db.RegisteredHandler;

import support.StateHolder;

import imageloading.ImageLoader;
import imageloading.LoadDispatcher;
import imageloading.LoaderExecutor;
import imageloading.LoaderStats;
import imageloading.RequestMapping;

import java.util.Date;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import startup.InitializationListener;

import appopen.AppOpenAdManager;
import appopen.ShowAdCallback;

import mapping.RequestMapper;

import adsconfig.RequestSettings;

import cache.MemoryCache;

import threads.WorkerThreadFactory;

public final class App extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver
{
    /**
     * Open count read from the openNumber preference in onCreate; 1 is both its initial value and
     * the default when nothing is stored.
     */
    public static int openCount = 1;
    /**
     * Activity an app-open ad is shown over or loaded for; it is null until the first
     * onActivityStarted, and onMoveToForeground does nothing while it is null.
     */
    public Activity currentActivity;
    /**
     * Assigned only at the end of onCreate and only when the stored open count is at least 1, so
     * it stays null on launches where the count is below 1.
     */
    public AppOpenAdManager appOpenAdManager;
    
    @Override
    public final void onCreate() {
        super.onCreate();
        // A handler is built and installed only while the registry has none; the second null check
        // keeps a handler set in the meantime, and a handler whose install() returns false is
        // dropped, leaving the slot null.
        final HandlerRegistry registry = HandlerRegistry.instance;
        final HandlerOptions options = HandlerRegistry.defaultOptions;
        registry.getClass();
        App.this.getApplicationContext();
        if (registry.handler == null) {
            final RegisteredHandler handler = new RegisteredHandler(this, options);
            if (registry.handler == null && handler.install()) {
                registry.handler = handler;
            }
        }
        final Context applicationContext = this.getApplicationContext();
        final StateHolder holder = new StateHolder();
        final MemoryCache memoryCache = new MemoryCache(applicationContext);
        // Three core and three maximum threads with zero keep-alive; the PriorityBlockingQueue is
        // unbounded and hands waiting tasks out by priority rather than by arrival order.
        final LoaderExecutor executor = new LoaderExecutor(3, 3, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<Runnable>(), new WorkerThreadFactory(2));
        final RequestMapper transformer = RequestMapping.identity;
        // The same memoryCache and stats objects go to both the dispatcher and the loader, so both
        // work on one cache and one set of counters.
        final LoaderStats stats = new LoaderStats(memoryCache);
        final LoadDispatcher dispatcher = new LoadDispatcher(applicationContext, executor, ImageLoader.mainHandler, holder, memoryCache, stats);
        final ImageLoader imageLoader = new ImageLoader(applicationContext, dispatcher, memoryCache, transformer, stats);
        // Locking on the class makes the null check and the assignment one step; if a loader is
        // already published this throws, so this setup may run only once per process.
        synchronized (ImageLoader.class) {
            if (ImageLoader.singleton == null) {
                ImageLoader.singleton = imageLoader;
            }
            else {
                throw new IllegalStateException("Singleton instance already exists.");
            }
        }
        // From here on, onActivityStarted runs for each started activity, and it reads
        // appOpenAdManager, which is only assigned at the end of onCreate.
        this.registerActivityLifecycleCallbacks(this);
        final InitializationListener listener = new InitializationListener();
        final MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        // Only the first caller gets past the locked section: while another initialization runs,
        // the listener is just queued, and once initialization is done the status is queried
        // without adding the listener; both cases skip all the setup below.
        initialization: {
            // initializing is set under the same lock that guards the listener list, and before
            // the slow setup, so a caller arriving in between takes the queueing path.
            synchronized (settingManager.lock) {
                if (settingManager.initializing) {
                    settingManager.listeners.add(listener);
                    break initialization;
                }
                if (settingManager.initialized) {
                    settingManager.currentStatus();
                    break initialization;
                }
                settingManager.initializing = true;
                settingManager.listeners.add(listener);
            }
            synchronized (settingManager.managerLock) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // A RemoteException here skips the remaining manager calls but is only logged;
                    // execution still continues to the startup choice below.
                    settingManager.ensureManager(this);
                    settingManager.manager.setInitializationCallback(new InitializationCallback(settingManager));
                    settingManager.manager.setProvider(new nk());
                    final RequestSettings settings = settingManager.requestConfiguration;
                    // The request configuration is sent only when at least one flag differs from
                    // -1; a failed send is logged and setup goes on.
                    if (settings.primaryFlag != -1 || settings.secondaryFlag != -1) {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            settingManager.manager.setRequestConfiguration(new RequestSettingsParcel(settings));
                        }
                        catch (RemoteException ex3) {
                            jr.e("Unable to set request configuration parcel.", ex3);
                        }
                    }
                }
                catch (RemoteException ex2) {
                    jr.h("MobileAdsSettingManager initialization failed", ex2);
                }

                wd.a(this);
                // Chooses where initialize runs: task mode 0 is submitted through er.a and mode 1
                // through er.b, each only when its own setting and the AdsConfig entry for wd.p9
                // are both true; when neither holds, it runs synchronously on this thread.
                startup: {
                    if ((Boolean) we.a.l()) {
                        final sd flag = wd.p9;
                        if ((Boolean) AdsConfig.instance.flags.get(flag)) {
                            jr.b("Initializing on bg thread");
                            er.a.execute(new InitializationTask(settingManager, this, 0));
                            break startup;
                        }
                    }
                    if ((Boolean) we.b.l()) {
                        final sd flag = wd.p9;
                        if ((Boolean) AdsConfig.instance.flags.get(flag)) {
                            er.b.execute(new InitializationTask(settingManager, this, 1));
                            break startup;
                        }
                    }
                    jr.b("Initializing on calling thread");
                    settingManager.initialize(this);
                }
            }
        }

        f0_2.i.f.a(this);
        final SharedPreferences sharedPreferences = this.getSharedPreferences("OpenNumberPreferences", Context.MODE_PRIVATE);
        App.openCount = sharedPreferences.getInt("openNumber", 1);
        // A stored value below 1 is raised by one and saved, and no ad manager is made on this
        // launch. For example, a stored 0 becomes 1, so the next launch reads 1 and creates the
        // manager; a stored -2 gives three launches without it. Values of 1 or more are never
        // written back.
        if (App.openCount < 1) {
            ++App.openCount;
            sharedPreferences.edit().putInt("openNumber", App.openCount).apply();
        }
        else {
            this.appOpenAdManager = new AppOpenAdManager();
        }
    }
    
    /**
     * Of the activity callbacks, only onActivityStarted keeps state; the others just pass their
     * arguments and argument names to ve1.g.
     */
    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
        ve1.g(activity, "activity");
    }
    
    @Override
    public final void onActivityDestroyed(final Activity activity) {
        ve1.g(activity, "activity");
    }
    
    @Override
    public final void onActivityPaused(final Activity activity) {
        ve1.g(activity, "activity");
    }
    
    @Override
    public final void onActivityResumed(final Activity activity) {
        ve1.g(activity, "activity");
    }
    
    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
        ve1.g(activity, "activity");
        ve1.g(bundle, "outState");
    }
    
    @Override
    public final void onActivityStarted(final Activity currentActivity) {
        ve1.g(currentActivity, "activity");
        final AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
        if (appOpenAdManager != null) {
            // Activities started while an ad is showing are not recorded, so currentActivity keeps
            // the activity the ad was shown from.
            if (!appOpenAdManager.isShowingAd) {
                this.currentActivity = currentActivity;
            }
            return;
        }
        ve1.w("appOpenAdManager");
        throw null;
    }
    
    @Override
    public final void onActivityStopped(final Activity activity) {
        ve1.g(activity, "activity");
    }
    
    /**
     * Runs on lifecycle ON_START; with no recorded activity nothing happens.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        final Activity currentActivity = this.currentActivity;
        if (currentActivity != null) {
            final AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
            if (appOpenAdManager != null) {
                final StateHolder holder = new StateHolder();
                // isShowingAd stops a second show while one ad is already on screen.
                if (appOpenAdManager.isShowingAd) {
                    Log.d("Application", "The app open ad is already showing.");
                    return;
                }
                final ma_2 loadedAd = appOpenAdManager.appOpenAd;
                // a loaded ad is only shown within four hours of loading
                if (loadedAd == null || new Date().getTime() - appOpenAdManager.loadTime >= 14400000L) {
                    // A missing or stale ad starts a new load for the current activity and nothing
                    // is shown this time; a later ON_START can then show the loaded ad.
                    Log.d("Application", "The app open ad is not ready yet.");
                    appOpenAdManager.loadAd(currentActivity);
                    return;
                }
                Log.d("Application", "Will show ad.");
                final ma_2 adToShow = appOpenAdManager.appOpenAd;
                ve1.d(adToShow);
                // The callback receives the manager, a fresh StateHolder and the activity, and it
                // is attached before the show call so it is in place from the start.
                adToShow.b.a = new ShowAdCallback(appOpenAdManager, holder, currentActivity);
                // Set before b(currentActivity) so that onActivityStarted and later ON_START
                // events during the ad already see an ad as showing.
                appOpenAdManager.isShowingAd = true;
                final ma_2 ad = appOpenAdManager.appOpenAd;
                ve1.d(ad);
                ad.b(currentActivity);
            }
            else {
                ve1.w("appOpenAdManager");
                throw null;
            }
        }
    }
}
