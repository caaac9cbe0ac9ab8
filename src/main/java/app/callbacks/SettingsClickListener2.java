/*
 * Handles clicks on the second settings screen by switching on the type fixed at construction,
 * acting on the stored activity. Switch rows toggle their view first and then write the new
 * checked state to shared preferences. Store links try the Play Store app and fall back to a
 * browser Uri. The consent row drives the privacy options flow through the consent registry's form
 * loader and consent state. Each case returns on its own, so one click performs exactly one
 * action.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.ads.ve1;
import com.google.android.gms.internal.ads.yd;

import java.util.concurrent.Executor;

import app.dispatch.PrefsWriter;
import app.sort.MainThreadRunner;
import photogallery.photo.gallery.professional.helpers.Config;
import consent.CallbackRunnable;
import consent.ConsentRegistry;
import consent.ConsentState;
import consent.FormLoader;
import consent.LazyProvider;
import consent.MainThread;
import consent.PrivacyForm;
import errors.FailureHandler;
import app.helpers.AppUtils;
import handlers.SuccessHandler;
import privacy.RequestParams;
import privacy.RequirementStatus;
import unusedIndex.TaskRunnable;
import photogallery.photo.gallery.professional.activities.PrivacyPolicyActivity;
import photogallery.photo.gallery.professional.activities.SettingsActivity;
import photogallery.photo.gallery.professional.activities.SettingsActivity2;

/**
 * One listener serves every settings row, and `type` picks the action: 0 privacy policy, 1 back, 2
 * cache clear, 3 autoplay, 4 rate, 5 consent, 6 dark background, 8 all settings. Any other value
 * opens the store developer page.
 */
public final class SettingsClickListener2 implements View.OnClickListener {

    public final int type;
    public final SettingsActivity2 activity;

    @Override
    public final void onClick(View view) {
        int i = this.type;
        SettingsActivity2 settingsActivity2 = this.activity;
        switch (i) {
            case 0:
                int privacyFlag = SettingsActivity2.EMPTY_FLAG;
                ve1.g(settingsActivity2, "this$0");
                settingsActivity2.startActivity(new Intent(settingsActivity2, PrivacyPolicyActivity.class));
                return;
            case 1:
                int backFlag = SettingsActivity2.EMPTY_FLAG;
                ve1.g(settingsActivity2, "this$0");
                settingsActivity2.finish();
                return;
            case 2:
                int cacheFlag = SettingsActivity2.EMPTY_FLAG;
                ve1.g(settingsActivity2, "this$0");
                // The clear runs as a CacheClearTask built with this activity and 1, handed to
                // MainThreadRunner.run.
                MainThreadRunner.run(new CacheClearTask(settingsActivity2, 1));
                return;
            case 3:
                int autoplayFlag = SettingsActivity2.EMPTY_FLAG;
                ve1.g(settingsActivity2, "this$0");
                // Toggling before reading isChecked makes the stored value the new state; reading
                // first would save the opposite of what the switch shows.
                settingsActivity2.getBinding().autoplayVideosSwitch.toggle();
                Config autoplayConfig = AppUtils.getRepository(settingsActivity2);
                boolean autoplayChecked = settingsActivity2.getBinding().autoplayVideosSwitch.isChecked();
                PrefsWriter.putBoolean(autoplayConfig.prefs, "autoplay_videos", autoplayChecked);
                return;
            case 4:
                int rateFlag = SettingsActivity2.EMPTY_FLAG;
                ve1.g(settingsActivity2, "this$0");
                Uri marketUri = Uri.parse("market://details?id=" + settingsActivity2.getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", marketUri);
                // Restricting the intent to the Play Store package makes a missing store app raise
                // ActivityNotFoundException, which the catch turns into an https fallback with no
                // package, open to any browser.
                intent.setPackage("com.android.vending");
                try {
                    settingsActivity2.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Uri webUri = Uri.parse("https://play.google.com/store/apps/details?id=" + settingsActivity2.getPackageName());
                    settingsActivity2.startActivity(new Intent("android.intent.action.VIEW", webUri));
                    return;
                }
            case 5:
                int consentFlag = SettingsActivity2.EMPTY_FLAG;
                ve1.g(settingsActivity2, "this$0");
                // Shows the privacy options form, or retries the consent info update when no form can be shown yet
                ConsentFormDismissCallback consentFormDismissCallback = new ConsentFormDismissCallback();
                FormLoader formLoader = (FormLoader) ((LazyProvider) ConsentRegistry.get(settingsActivity2).formLoaderProvider).get();
                formLoader.getClass();
                MainThread.check();
                ConsentState consentState = (ConsentState) ((LazyProvider) ConsentRegistry.get(settingsActivity2).consentStateProvider).get();
                boolean formActive = false;
                // With no consent state yet, the callback is posted with code 0 and nothing else
                // happens.
                if (consentState == null) {
                    MainThread.handler.post(new CallbackRunnable(consentFormDismissCallback, 0));
                    return;
                }
                if (consentState.formManager.activeForm.get() != null) {
                    formActive = true;
                }
                int notRequiredCode = 2;
                // The form path is entered when a form is already active, or when an info update
                // has run and the stored requirement status is NOT_REQUIRED; valueOf throws
                // IllegalArgumentException if the stored string is not a RequirementStatus name.
                if (formActive || consentState.isInfoUpdateCalled() && RequirementStatus.valueOf(consentState.store.prefs.getString("privacy_options_requirement_status", "UNKNOWN")) == RequirementStatus.NOT_REQUIRED) {
                    // An active form still yields code 2 when the status is NOT_REQUIRED; before
                    // any info update the status counts as UNKNOWN here.
                    if ((consentState.isInfoUpdateCalled() ? RequirementStatus.valueOf(consentState.store.prefs.getString("privacy_options_requirement_status", "UNKNOWN")) : RequirementStatus.UNKNOWN) == RequirementStatus.NOT_REQUIRED) {
                        Handler handler = MainThread.handler;
                        handler.post(new CallbackRunnable(consentFormDismissCallback, notRequiredCode));
                        return;
                    }
                    // Without a pending form the callback gets code 3; otherwise the form is shown
                    // with the dismiss callback, and j_2(23, formLoader) is run on the loader's
                    // executor after show returns.
                    PrivacyForm form = (PrivacyForm) formLoader.pendingForm.get();
                    if (form == null) {
                        Handler mainHandler = MainThread.handler;
                        mainHandler.post(new CallbackRunnable(consentFormDismissCallback, 3));
                        return;
                    } else {
                        form.show(settingsActivity2, consentFormDismissCallback);
                        androidx.activity.j_2 releaseTask = new androidx.activity.j_2(23, formLoader);
                        formLoader.executor.execute(releaseTask);
                        return;
                    }
                }
                // Outside the form path, the callback is always posted with code 1 before any
                // retry is considered.
                MainThread.handler.post(new CallbackRunnable(consentFormDismissCallback, 1));
                if (consentState.isInfoUpdateCalled()) {
                    boolean inProgress = false;
                    // The retry flag is read and then set under the same lock, so a click while a
                    // request is marked in progress skips the retry and logs instead.
                    synchronized (consentState.lock) {
                        inProgress = consentState.retryInProgress;
                    }
                    if (!inProgress) {
                        synchronized (consentState.lock) {
                            consentState.retryInProgress = true;
                        }
                        RequestParams requestParams = consentState.requestParams;
                        SuccessHandler successHandler = new SuccessHandler(16, consentState);
                        FailureHandler failureHandler = new FailureHandler(6, consentState);
                        yd requester = consentState.requester;
                        ((Executor) requester.d).execute(new TaskRunnable(requester, settingsActivity2, requestParams, successHandler, failureHandler, 3, 0));
                        return;
                    }
                }
                // Reached when no info update has been called or a retry is already marked in
                // progress; the flags are read again for the warning.
                boolean infoUpdateCalled = consentState.isInfoUpdateCalled();
                boolean retryInProgress;
                synchronized (consentState.lock) {
                    retryInProgress = consentState.retryInProgress;
                }
                Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + infoUpdateCalled + ", retryRequestIsInProgress=" + retryInProgress);
                return;
            case 6:
                int darkFlag = SettingsActivity2.EMPTY_FLAG;
                ve1.g(settingsActivity2, "this$0");
                // Same toggle-then-read order as the autoplay row, written under dark_background.
                settingsActivity2.getBinding().darkBackgroundSwitch.toggle();
                Config backgroundConfig = AppUtils.getRepository(settingsActivity2);
                boolean darkChecked = settingsActivity2.getBinding().darkBackgroundSwitch.isChecked();
                PrefsWriter.putBoolean(backgroundConfig.prefs, "dark_background", darkChecked);
                return;
            case 8:
                // Opens SettingsActivity directly; unlike the other cases it makes no ve1.g call.
                settingsActivity2.startActivity(new Intent(settingsActivity2, SettingsActivity.class));
                return;
            default:
                int moreAppsFlag = SettingsActivity2.EMPTY_FLAG;
                ve1.g(settingsActivity2, "this$0");
                Uri developerUri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio");
                Intent storeIntent = new Intent("android.intent.action.VIEW", developerUri);
                storeIntent.setPackage("com.android.vending");
                try {
                    settingsActivity2.startActivity(storeIntent);
                    return;
                } catch (ActivityNotFoundException e) {
                    // The fallback reuses the same https Uri with no package, so without the store
                    // app a browser can open it.
                    settingsActivity2.startActivity(new Intent("android.intent.action.VIEW", developerUri));
                    return;
                }
        }
    }

    public SettingsClickListener2(SettingsActivity2 activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
