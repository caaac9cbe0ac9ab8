/*
 * Serves as one helper whose role depends on the constructor that built it. Its roles are running
 * storage "write" and "clear" actions from JSON, assembling a consent manager from three
 * providers, posting and cancelling two runnables on a handler, building a consent request that
 * describes the app, device and screen, and building three dialogs: extended-details checkboxes,
 * storage write confirmation, and rename items. The untyped fields host, store and handle hold
 * different objects in each role, and every method casts them to the types it expects. A method
 * therefore only works on an instance whose fields were filled for that role; any other wiring
 * fails with a ClassCastException. onConfirm branches on kind: 7 saves a checkbox bit mask, and
 * every other kind dismisses the dialog in handle and runs the callback in store.
 */
package app.gallery.dialog;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.op0;
import com.google.android.gms.internal.ads.ve1;
import com.google.android.gms.internal.ads.yd;
import com.google.android.gms.internal.ads.zp;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import compat.CompatUtils;

import consent.ActionHandler;
import consent.AdIdSource;
import consent.ConfigFactory;
import consent.ConsentException;
import consent.ConsentLoader;
import consent.ConsentManager;
import consent.ConsentStore;
import consent.CutoutRect;
import consent.CutoutUtils;
import consent.DebugSetting;
import consent.DeviceUtils;
import consent.StoragePair;
import consent.StoreProvider;
import consent.ValueProvider;

import viewcompat.TintHelper;
import viewcompat.ViewState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.SettingsActivity;

import app.callbacks.BaseActivity;
import app.callbacks.ContinuationTask;
import app.callbacks.SettingsPreferenceLambda;

import app.ui.ActivityContext;
import ui.ExtendedDetailsBinding;

import dialogs.AndroidFolderTarget;
import dialogs.DialogAction;
import dialogs.OtgClickListener;
import dialogs.StorageTargets;

import app.actions.PathUtils;

import app.callbacks2.ThunkCallback;
import app.callbacks2.ValueCallback;

import scheduling.Scheduler;
import request.RequestParameters;
import debug.DebugSettings;
import adid.AdIdClient;
import playservices.ServicesUnavailableException;
import info.DeviceInfo;
import screen.ScreenInfo;
import sdk.SdkInfo;
import sources.DataSource;
import sinks.DataSink;
import dispatch.Dialogs;
import results.ResultHolder;
import com.bumptech.glide.util.Util;

import text.TextUtils2;
import ui.ViewUtils;
import app.helpers.AppUtils;

/**
 * Each interface method reads the three Object fields with its own casts, so one instance normally
 * serves only the interface calls that match how it was built.
 */
public final class GalleryDialogHelper implements ConfigFactory, ActionHandler, Scheduler {

    /**
     * Set once per constructor: 3 by the no-argument one, 0 by the string/source/sink one, 7 for
     * extended details, 8 for rename, 9 for the storage dialog, or any caller value in the generic
     * constructor; only onConfirm reads it, and it tells 7 apart from everything else.
     */
    public final int kind;
    /**
     * Holds the Application, a Runnable, a ValueProvider, an activity, a storage target or an app
     * label, depending on the role.
     */
    public Object host;
    /**
     * Holds a ConsentStore, an AdIdSource, a Runnable, a StoreProvider, a callback, an item list
     * or a version-code string, depending on the role.
     */
    public Object store;
    /**
     * Holds an Executor, a Handler, a ConsentStore, a ValueProvider, a binding, a dialog, a
     * callback or a package name, depending on the role.
     */
    public Object handle;

    /**
     * Leaves all three fields null; buildRequest uses an instance made this way to carry package
     * name, label and version code.
     */
    public GalleryDialogHelper() {
        this.kind = 3;
    }

    @Override
    public final Executor getExecutor() {
        // Throws ClassCastException unless handle was filled with an Executor.
        return (Executor) this.handle;
    }

    /**
     * Returns true for "write" and "clear" even when some keys fail, and false for any other
     * action name so the caller knows it was not handled; needs host to be the Application and
     * store a ConsentStore.
     */
    @Override
    public final boolean performAction(String action, JSONObject args) {
        switch (action) {
            case "write":
                Context context = (Application) this.host;
                // One editor per preferences file, so all keys that map to the same file are
                // batched and applied together after the loop.
                HashMap editors = new HashMap();
                Iterator<String> keys = args.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = args.opt(key);
                    Log.d("UserMessagingPlatform", "Writing to storage: [" + key + "] " + value);
                    // A null result means the key cannot be placed and is only logged; otherwise
                    // first names the preferences file and second the key inside it.
                    StoragePair location = op0.g0(context, key);
                    if (location == null) {
                        Log.d("UserMessagingPlatform", "Failed writing key: " + key);
                    } else {
                        String fileName = (String) location.first;
                        if (!editors.containsKey(fileName)) {
                            // Mode 0 is Context.MODE_PRIVATE; the editor is created lazily the
                            // first time a file is seen.
                            editors.put(fileName, context.getSharedPreferences(fileName, 0).edit());
                        }
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) editors.get(fileName);
                        // The value's runtime type picks the setter; Double and Float both end up
                        // as float preferences, while Integer and Long keep their own types.
                        if (value instanceof Integer) {
                            editor.putInt((String) location.second, ((Integer) value).intValue());
                            ((ConsentStore) this.store).writtenKeys.add(key);
                        } else if (value instanceof Long) {
                            editor.putLong((String) location.second, ((Long) value).longValue());
                            ((ConsentStore) this.store).writtenKeys.add(key);
                        } else if (value instanceof Double) {
                            editor.putFloat((String) location.second, ((Double) value).floatValue());
                            ((ConsentStore) this.store).writtenKeys.add(key);
                        } else if (value instanceof Float) {
                            editor.putFloat((String) location.second, ((Float) value).floatValue());
                            ((ConsentStore) this.store).writtenKeys.add(key);
                        } else if (value instanceof Boolean) {
                            editor.putBoolean((String) location.second, ((Boolean) value).booleanValue());
                            ((ConsentStore) this.store).writtenKeys.add(key);
                        } else if (value instanceof String) {
                            editor.putString((String) location.second, (String) value);
                            ((ConsentStore) this.store).writtenKeys.add(key);
                        } else {
                            // JSON null, nested objects, arrays and any other type fall here:
                            // logged, not written, and not recorded.
                            Log.d("UserMessagingPlatform", "Failed writing key: " + key);
                        }
                    }
                }
                ((ConsentStore) this.store).prefs.edit().putStringSet("written_values", ((ConsentStore) this.store).writtenKeys).apply();
                // apply() commits each file's changes to memory at once and writes to disk in the
                // background, so the method returns without waiting for I/O.
                Iterator writeEditors = editors.values().iterator();
                while (writeEditors.hasNext()) {
                    ((SharedPreferences.Editor) writeEditors.next()).apply();
                }
                return true;
            case "clear":
                // Expects args shaped like {"keys": [..]}; the branch below runs only when that
                // array exists and is non-empty.
                JSONArray keyArray = args.optJSONArray("keys");
                if (keyArray != null && keyArray.length() != 0) {
                    HashSet keySet = new HashSet();
                    int length = keyArray.length();
                    for (int i = 0; i < length; i++) {
                        // optString yields an empty string for a missing or null entry, which is
                        // logged with its index and skipped; the HashSet also drops duplicate
                        // keys.
                        String key = keyArray.optString(i);
                        if (TextUtils.isEmpty(key)) {
                            Log.d("UserMessagingPlatform", "Action[clear]: empty key at index: " + i);
                        } else {
                            keySet.add(key);
                        }
                    }
                    Context appContext = (Application) this.host;
                    // Groups removals per preferences file the same way the write branch groups
                    // puts.
                    HashMap map = new HashMap();
                    Iterator it = keySet.iterator();
                    while (it.hasNext()) {
                        String key = (String) it.next();
                        StoragePair location = op0.g0(appContext, key);
                        if (location == null) {
                            Log.d("UserMessagingPlatform", "clearKeys: unable to process key: " + key);
                        } else {
                            String fileName = (String) location.first;
                            if (!map.containsKey(fileName)) {
                                map.put(fileName, appContext.getSharedPreferences(fileName, 0).edit());
                            }
                            ((SharedPreferences.Editor) map.get(fileName)).remove((String) location.second);
                        }
                    }
                    Iterator clearEditors = map.values().iterator();
                    while (clearEditors.hasNext()) {
                        ((SharedPreferences.Editor) clearEditors.next()).apply();
                    }
                } else {
                    // A missing or empty key array is logged with the full args, and the action
                    // still reports as handled.
                    Log.d("UserMessagingPlatform", "Action[clear]: wrong args.".concat(String.valueOf(args.toString())));
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final Object createConfig() {
        ConsentStore consentStore = (ConsentStore) ((ValueProvider) this.host).provide();
        yd consentCache = ((StoreProvider) this.store).provide();
        ConsentLoader loader = (ConsentLoader) ((ValueProvider) this.handle).provide();
        return new ConsentManager(consentStore, consentCache, loader);
    }

    @Override
    public final void postFirst() {
        // host is the first Runnable and handle the Handler; a null runnable makes this a no-op.
        if (((Runnable) this.host) != null) {
            ((Handler) this.handle).post((Runnable) this.host);
        }
    }


    @Override
    public final void postSecond() {
        // Same as postFirst, but for the Runnable kept in store.
        if (((Runnable) this.store) != null) {
            ((Handler) this.handle).post((Runnable) this.store);
        }
    }


    @Override
    public final void cancelPending() {
        // Removes any pending posts of either runnable; each one is checked separately, so one
        // being null does not stop the other from being cancelled.
        if (((Runnable) this.host) != null) {
            ((Handler) this.handle).removeCallbacks((Runnable) this.host);
        }
        if (((Runnable) this.store) != null) {
            ((Handler) this.handle).removeCallbacks((Runnable) this.store);
        }
    }

    /**
     * For kind 7, reads the checkboxes back into a mask; for any other kind, closes the dialog and
     * signals the callback.
     */
    public final void onConfirm() {
        switch (this.kind) {
            case 7:
                // each checked box adds its bit to the stored extended details mask
                ExtendedDetailsBinding binding = (ExtendedDetailsBinding) this.handle;
                // Example: with name, size and GPS checked the mask is 1 + 4 + 2048 = 2053; the
                // mask starts from 0, so bits with no checkbox here, such as 256, 512 and 1024,
                // are not kept from the old value.
                int checked = ((CheckBox) binding.nameCheck).isChecked() ? 1 : 0;
                if (((CheckBox) binding.pathCheck).isChecked()) {
                    checked += 2;
                }
                if (((CheckBox) binding.sizeCheck).isChecked()) {
                    checked += 4;
                }
                if (((CheckBox) binding.resolutionCheck).isChecked()) {
                    checked += 8;
                }
                if (((CheckBox) binding.lastModifiedCheck).isChecked()) {
                    checked += 16;
                }
                if (((CheckBox) binding.dateTakenCheck).isChecked()) {
                    checked += 32;
                }
                if (((CheckBox) binding.cameraCheck).isChecked()) {
                    checked += 64;
                }
                if (((CheckBox) binding.exifCheck).isChecked()) {
                    checked += 128;
                }
                if (((CheckBox) binding.gpsCheck).isChecked()) {
                    checked += 2048;
                }
                // Stores the mask under "extended_details" in the activity's config preferences,
                // then passes the same value to the callback in store.
                CompatUtils.putInt(AppUtils.getConfig((BaseActivity) this.host).prefs, "extended_details", checked);
                ((ValueCallback) this.store).invoke(checked);
                break;
            default:
                // handle may hold no dialog, and the ThunkCallback in store is invoked either way.
                AppCompatDialog dialog = (AlertDialog) this.handle;
                if (dialog != null) {
                    dialog.dismiss();
                }
                ((ThunkCallback) this.store).invoke();
                break;
        }
    }

    /**
     * Fills the request object from the caller's parameters, the manifest, the advertising id, the
     * stored written values, and locale, device and screen data; it throws ConsentException with
     * code 3 when no application id can be found.
     */
    public final zp buildRequest(Activity activity, RequestParameters parameters) throws ConsentException {
        DebugSettings debugSettings = parameters.debugSettings;
        // Without caller debug settings, defaults are built with geography 0; the id list starts
        // empty, so only the emulator check can mark this a test device.
        if (debugSettings == null) {
            Context context = (Application) this.host;
            ArrayList testDeviceIds = new ArrayList();
            Context applicationContext = context.getApplicationContext();
            boolean testDevice = DeviceUtils.isEmulator() || testDeviceIds.contains(DeviceUtils.hashedDeviceId(applicationContext));
            debugSettings = new DebugSettings(0, 0);
            debugSettings.testDevice = testDevice;
            debugSettings.geography = 0;
        }
        zp request = new zp();
        request.f = Collections.emptyMap();
        request.j = Collections.emptyList();
        String appId = parameters.appId;
        // Falls back to manifest meta-data; 128 is PackageManager.GET_META_DATA, and a missing
        // package leaves metaData null, which leads to the exception below.
        if (TextUtils.isEmpty(appId)) {
            BaseBundle metaData = null;
            try {
                metaData = ((Application) this.host).getPackageManager().getApplicationInfo(((Application) this.host).getPackageName(), 128).metaData;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            if (metaData != null) {
                appId = metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
            }
            if (TextUtils.isEmpty(appId)) {
                throw new ConsentException(3, "The UMP SDK requires a valid application ID in your AndroidManifest.xml through a com.google.android.gms.ads.APPLICATION_ID meta-data tag.\nExample AndroidManifest:\n    <meta-data\n        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n        android:value=\"ca-app-pub-0000000000000000~0000000000\">");
            }
        }
        request.a = appId;
        // The advertising id is fetched only when the request is not tagged for under age; IO or
        // services failures are logged and leave request.b unset.
        boolean underAge = parameters.tagForUnderAge;
        if (!underAge) {
            AdIdSource adIdSource = (AdIdSource) this.store;
            String adId;
            try {
                // In this role store must be an AdIdSource.
                adId = AdIdClient.getInfo(adIdSource.context).id;
            } catch (IOException | ServicesUnavailableException e) {
                Log.d("UserMessagingPlatform", "Failed to get ad id.", e);
                adId = null;
            }
            if (adId != null) {
                request.b = adId;
            }
        }
        List debugFlags;
        // Debug flags are empty for non-test devices. For a test device, geography 1 adds the EEA
        // override, 2 adds the non-EEA override, other values add none, and previewing is always
        // added; for example, geography 2 gives [GEO_OVERRIDE_NON_EEA, PREVIEWING_DEBUG_MESSAGES].
        if (!debugSettings.testDevice) {
            debugFlags = Collections.emptyList();
        } else {
            ArrayList flags = new ArrayList();
            int geography = debugSettings.geography;
            if (geography != 1) {
                if (geography == 2) {
                    flags.add(DebugSetting.GEO_OVERRIDE_NON_EEA);
                }
            } else {
                flags.add(DebugSetting.GEO_OVERRIDE_EEA);
            }
            flags.add(DebugSetting.PREVIEWING_DEBUG_MESSAGES);
            debugFlags = flags;
        }
        request.j = debugFlags;
        // Here handle must be the ConsentStore whose written values travel with the request.
        request.f = ((ConsentStore) this.handle).getWrittenValues();
        request.e = underAge;
        int sdkInt = Build.VERSION.SDK_INT;
        // A BCP 47 tag of the default locale, such as "en-US".
        request.d = Locale.getDefault().toLanguageTag();
        DeviceInfo deviceInfo = new DeviceInfo(9);
        deviceInfo.sdkVersion = sdkInt;
        deviceInfo.model = Build.MODEL;
        deviceInfo.osType = 2;
        request.c = deviceInfo;
        Configuration configuration = ((Application) this.host).getResources().getConfiguration();
        ((Application) this.host).getResources().getConfiguration();
        // Width and height are in dp from the configuration, and density is the display scale
        // factor.
        ScreenInfo screenInfo = new ScreenInfo(6);
        screenInfo.width = configuration.screenWidthDp;
        screenInfo.height = configuration.screenHeightDp;
        screenInfo.density = (double) ((Application) this.host).getResources().getDisplayMetrics().density;
        List cutouts;
        // Cutouts are only read on API 28 and later, and only when the activity is non-null and
        // its decor view has root insets; otherwise the list is empty.
        if (sdkInt >= 28) {
            Window window = activity == null ? null : activity.getWindow();
            View decorView = window == null ? null : window.getDecorView();
            WindowInsets insets = decorView == null ? null : decorView.getRootWindowInsets();
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
            if (cutout != null) {
                CutoutUtils.check(cutout);
                ArrayList rects = new ArrayList();
                // Null rectangles are skipped, so the list can be shorter than the cutout's own
                // list.
                for (Rect rect : cutout.getBoundingRects()) {
                    if (rect != null) {
                        CutoutRect cutoutRect = new CutoutRect();
                        cutoutRect.left = rect.left;
                        cutoutRect.right = rect.right;
                        cutoutRect.top = rect.top;
                        cutoutRect.bottom = rect.bottom;
                        rects.add(cutoutRect);
                    }
                }
                cutouts = rects;
            } else {
                cutouts = Collections.emptyList();
            }
        } else {
            cutouts = Collections.emptyList();
        }
        screenInfo.cutouts = cutouts;
        request.g = screenInfo;
        Context context = (Application) this.host;
        PackageInfo packageInfo = null;
        try {
            // A missing package leaves packageInfo null, so no version code is set below.
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // app description: package name, label and version code
        GalleryDialogHelper appInfo = new GalleryDialogHelper();
        appInfo.handle = context.getPackageName();
        CharSequence label = ((Application) this.host).getPackageManager().getApplicationLabel(((Application) this.host).getApplicationInfo());
        appInfo.host = label != null ? label.toString() : null;
        if (packageInfo != null) {
            // On API 28 and later, the full long version code is used; earlier versions use the
            // int versionCode; either is stored as a decimal string.
            appInfo.store = Long.toString(Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode);
        }
        request.h = appInfo;
        SdkInfo sdkInfo = new SdkInfo();
        // The reported SDK version is fixed in code.
        sdkInfo.version = "2.1.0";
        request.i = sdkInfo;
        return request;
    }

    /**
     * Stores any combination of the three fields with a caller-chosen kind; the casts in the
     * methods decide which combinations work.
     */
    public GalleryDialogHelper(final Object host, Object store, Object handle, int kind) {
        this.kind = kind;
        this.host = host;
        this.store = store;
        this.handle = handle;
    }

    /**
     * Used with kind 0: handle holds the string, host the source and store the sink.
     */
    public GalleryDialogHelper(String handle, DataSource host, DataSink store) {
        this.kind = 0;
        this.handle = handle;
        this.host = host;
        this.store = store;
    }

    /**
     * Builds and shows the extended-details dialog; i always holds the id being looked up, so when
     * a view is missing the exception names exactly that id.
     */
    public GalleryDialogHelper(SettingsActivity settingsActivity, SettingsPreferenceLambda settingsPreferenceLambda) {
        this.kind = 7;
        this.host = settingsActivity;
        this.store = settingsPreferenceLambda;
        View view = settingsActivity.getLayoutInflater().inflate(R.layout.dialog_manage_extended_details, null, false);
        int i = R.id.manage_extended_details_camera;
        CheckBox cameraCheck = (CheckBox) ViewUtils.findChildViewById(view, R.id.manage_extended_details_camera);
        if (cameraCheck != null) {
            i = R.id.manage_extended_details_date_taken;
            CheckBox dateTakenCheck = (CheckBox) ViewUtils.findChildViewById(view, R.id.manage_extended_details_date_taken);
            if (dateTakenCheck != null) {
                i = R.id.manage_extended_details_exif;
                CheckBox exifCheck = (CheckBox) ViewUtils.findChildViewById(view, R.id.manage_extended_details_exif);
                if (exifCheck != null) {
                    i = R.id.manage_extended_details_gps_coordinates;
                    CheckBox gpsCheck = (CheckBox) ViewUtils.findChildViewById(view, R.id.manage_extended_details_gps_coordinates);
                    if (gpsCheck != null) {
                        i = R.id.manage_extended_details_holder;
                        LinearLayout holder = (LinearLayout) ViewUtils.findChildViewById(view, R.id.manage_extended_details_holder);
                        if (holder != null) {
                            i = R.id.manage_extended_details_last_modified;
                            CheckBox lastModifiedCheck = (CheckBox) ViewUtils.findChildViewById(view, R.id.manage_extended_details_last_modified);
                            if (lastModifiedCheck != null) {
                                i = R.id.manage_extended_details_name;
                                CheckBox nameCheck = (CheckBox) ViewUtils.findChildViewById(view, R.id.manage_extended_details_name);
                                if (nameCheck != null) {
                                    i = R.id.manage_extended_details_path;
                                    CheckBox pathCheck = (CheckBox) ViewUtils.findChildViewById(view, R.id.manage_extended_details_path);
                                    if (pathCheck != null) {
                                        i = R.id.manage_extended_details_resolution;
                                        CheckBox resolutionCheck = (CheckBox) ViewUtils.findChildViewById(view, R.id.manage_extended_details_resolution);
                                        if (resolutionCheck != null) {
                                            // The inflated root is the ScrollView; it is passed
                                            // twice, as the binding root and as its scroll view.
                                            ScrollView scrollView = (ScrollView) view;
                                            i = R.id.manage_extended_details_size;
                                            CheckBox sizeCheck = (CheckBox) ViewUtils.findChildViewById(view, R.id.manage_extended_details_size);
                                            if (sizeCheck != null) {
                                                this.handle = new ExtendedDetailsBinding(scrollView, cameraCheck, dateTakenCheck, exifCheck, gpsCheck, holder, lastModifiedCheck, nameCheck, pathCheck, resolutionCheck, scrollView, sizeCheck);
                                                // Pre-checks each box from the stored mask; for
                                                // example, details = 10 checks path (2) and
                                                // resolution (8) only.
                                                int details = AppUtils.getConfig((BaseActivity) this.host).getExtendedDetails();
                                                ExtendedDetailsBinding binding = (ExtendedDetailsBinding) this.handle;
                                                ((CheckBox) binding.nameCheck).setChecked((details & 1) != 0);
                                                ((CheckBox) binding.pathCheck).setChecked((details & 2) != 0);
                                                ((CheckBox) binding.sizeCheck).setChecked((details & 4) != 0);
                                                ((CheckBox) binding.resolutionCheck).setChecked((details & 8) != 0);
                                                ((CheckBox) binding.lastModifiedCheck).setChecked((details & 16) != 0);
                                                ((CheckBox) binding.dateTakenCheck).setChecked((details & 32) != 0);
                                                ((CheckBox) binding.cameraCheck).setChecked((details & 64) != 0);
                                                ((CheckBox) binding.exifCheck).setChecked((details & 128) != 0);
                                                ((CheckBox) binding.gpsCheck).setChecked((details & 2048) != 0);
                                                AlertDialog.Builder builder = mg1.y((BaseActivity) this.host);
                                                // The OK button gets a DialogAction built with this
                                                // helper; Cancel has no listener and just closes the
                                                // dialog.
                                                builder.setPositiveButton(R.string.ok, new DialogAction(5, this));
                                                builder.setNegativeButton(R.string.cancel, null);
                                                BaseActivity baseActivity = (BaseActivity) this.host;
                                                ScrollView root = ((ExtendedDetailsBinding) this.handle).getRoot();
                                                ve1.f(root, "binding.root");
                                                mg1.j0(baseActivity, root, builder, 0, null, false, null, 60);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Builds and immediately shows a bottom dialog confirming storage write access for the given
     * target; host keeps the target, store the callback and handle the created dialog.
     */
    public GalleryDialogHelper(final BaseActivity activity, com.bumptech.glide.d_2 target, ThunkCallback callback) {
        this.kind = 9;
        this.host = target;
        this.store = callback;
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_write_permission_otg, null, false);
        int i = R.id.custom_cancel_button;
        ImageView cancelButton = (ImageView) ViewUtils.findChildViewById(view, R.id.custom_cancel_button);
        if (cancelButton != null) {
            i = R.id.custom_confirm_button;
            Button confirmButton = (Button) ViewUtils.findChildViewById(view, R.id.custom_confirm_button);
            if (confirmButton != null) {
                LinearLayout root = (LinearLayout) view;
                i = R.id.write_permissions_dialog_otg_image;
                if (((ImageView) ViewUtils.findChildViewById(view, R.id.write_permissions_dialog_otg_image)) != null) {
                    i = R.id.write_permissions_dialog_otg_text;
                    TextView messageView = (TextView) ViewUtils.findChildViewById(view, R.id.write_permissions_dialog_otg_text);
                    if (messageView != null) {
                        TypedValue typedValue = new TypedValue();
                        // Resolves the theme's mainPrimaryColor and tints the confirm button's
                        // background with it.
                        activity.getTheme().resolveAttribute(R.attr.mainPrimaryColor, typedValue, true);
                        ColorStateList tint = ColorStateList.valueOf(typedValue.data);
                        ve1.f(tint, "valueOf(color)");
                        WeakHashMap viewStates = ViewState.registry;
                        TintHelper.setBackgroundTint(confirmButton, tint);
                        ve1.f(com.bumptech.glide.b_2.e(activity.getApplicationContext()), "with(activity)");
                        // Glide's Util.assertMainThread throws unless this runs on the main
                        // thread.
                        Util.assertMainThread();
                        com.bumptech.glide.d_2 currentTarget = (com.bumptech.glide.d_2) this.host;
                        // The message depends on the target: USB, SD card, an Android folder path,
                        // or document creation; any other target keeps the layout's default text.
                        if (ve1.c(currentTarget, StorageTargets.usb)) {
                            messageView.setText(R.string.confirm_usb_storage_access_text);
                        } else if (ve1.c(currentTarget, StorageTargets.sdCard)) {
                            messageView.setText(R.string.confirm_sd_storage_access_text);
                        } else if (currentTarget instanceof AndroidFolderTarget) {
                            String path = ((AndroidFolderTarget) currentTarget).path;
                            List knownPaths = PathUtils.knownPaths;
                            ve1.g(path, "path");
                            String trimmedPath = TextUtils2.trimEnd(path, '/');
                            String basePath = com.bumptech.glide.c_2.t(activity, path);
                            // show the path with its storage root replaced by the storage's name
                            if (ve1.c(basePath, "/")) {
                                basePath = CompatUtils.concat(PathUtils.getStorageName(activity, basePath), trimmedPath);
                            } else {
                                String basePathWithSlash = basePath.concat("/");
                                if (TextUtils2.startsWith(trimmedPath, basePathWithSlash, false)) {
                                    basePath = TextUtils2.replace(trimmedPath, basePathWithSlash, "");
                                } else {
                                    basePath = TextUtils2.replace(trimmedPath, basePath, PathUtils.getStorageName(activity, basePath));
                                }
                            }
                            // Html.fromHtml renders the markup in the formatted string resource.
                            messageView.setText(Html.fromHtml(activity.getString(R.string.confirm_storage_access_android_text_specific, basePath)));
                        } else if (ve1.c(currentTarget, StorageTargets.createDocument)) {
                            messageView.setText(Html.fromHtml(activity.getString(R.string.confirm_create_doc_for_new_folder_text)));
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomDialogBottonStyle);
                        builder.setView(root);
                        this.handle = builder.create();
                        // The cancel icon and confirm button get listeners built with this helper
                        // and the codes 0 and 1.
                        cancelButton.setOnClickListener(new OtgClickListener(this, 0));
                        confirmButton.setOnClickListener(new OtgClickListener(this, 1));
                        Dialog dialog = (AlertDialog) this.handle;
                        if (dialog != null) {
                            Window window = dialog.getWindow();
                            if (window != null) {
                                // 80 is Gravity.BOTTOM; the transparent background and the -1
                                // (MATCH_PARENT) by -2 (WRAP_CONTENT) size make the custom layout
                                // span the screen's width at the bottom.
                                window.setGravity(80);
                                window.setBackgroundDrawable(new ColorDrawable(0));
                                window.setLayout(-1, -2);
                            }
                        }
                        Dialog shownDialog = (AlertDialog) this.handle;
                        if (shownDialog != null) {
                            // The dialog is shown before the constructor returns, so building this
                            // helper is enough to display it.
                            shownDialog.show();
                            return;
                        }
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Builds the rename dialog: host keeps the activity, store the items to rename and handle the
     * callback; the ResultHolder is shared with the continuation task.
     */
    public GalleryDialogHelper(final BaseActivity activity, ArrayList items, final Dialogs callback) {
        this.kind = 8;
        ve1.g(activity, "activity");
        this.host = activity;
        this.store = items;
        this.handle = callback;
        final ResultHolder resultHolder = new ResultHolder();
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_rename_items, null, false);
        int i = R.id.rename_items_hint;
        TextInputLayout hintLayout = (TextInputLayout) ViewUtils.findChildViewById(view, R.id.rename_items_hint);
        if (hintLayout != null) {
            RelativeLayout root = (RelativeLayout) view;
            i = R.id.rename_items_radio_append;
            RadioButton appendButton = (RadioButton) ViewUtils.findChildViewById(view, R.id.rename_items_radio_append);
            if (appendButton != null) {
                i = R.id.rename_items_radio_group;
                RadioGroup radioGroup = (RadioGroup) ViewUtils.findChildViewById(view, R.id.rename_items_radio_group);
                if (radioGroup != null) {
                    i = R.id.rename_items_radio_prepend;
                    RadioButton prependButton = (RadioButton) ViewUtils.findChildViewById(view, R.id.rename_items_radio_prepend);
                    if (prependButton != null) {
                        i = R.id.rename_items_value;
                        TextInputEditText valueInput = (TextInputEditText) ViewUtils.findChildViewById(view, R.id.rename_items_value);
                        if (valueInput != null) {
                            // The root RelativeLayout is passed twice, as the binding root and as
                            // its layout.
                            final ActivityContext binding = new ActivityContext(root, hintLayout, root, appendButton, radioGroup, prependButton, valueInput, 7);
                            AlertDialog.Builder builder = mg1.y((BaseActivity) this.host);
                            // OK gets no listener here; the binding, result holder and this helper
                            // go to mg1.j0 inside a ContinuationTask instead.
                            builder.setPositiveButton(R.string.ok, null);
                            builder.setNegativeButton(R.string.cancel, null);
                            BaseActivity owner = (BaseActivity) this.host;
                            ve1.f(root, "view.root");
                            mg1.j0(owner, root, builder, R.string.rename, null, false, new ContinuationTask(binding, resultHolder, this, 22), 24);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; i names the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
