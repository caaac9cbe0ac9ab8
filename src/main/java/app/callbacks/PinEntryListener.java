/*
 * Handles each entered PIN hash for PinActivity in one of two modes, chosen by whether a hash is
 * already saved. With no saved hash it runs setup: an entry is compared against the earlier
 * firstPin. A match is stored under pin_hash with a success toast, and a mismatch restarts setup
 * with an error toast and a shake animation. With a saved hash it verifies instead: a match shows
 * a success toast and finishes the activity, and a mismatch clears the entry and shakes the lock
 * icon and dots.
 */
package app.callbacks;

import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.internal.ads.ve1;

import app.gallery.PathCallback;
import app.toast.ToastBuilder;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.PinActivity;

public final class PinEntryListener implements PathCallback {

    public final PinActivity activity;

    public PinEntryListener(PinActivity pinActivity) {

        this.activity = pinActivity;
    }

    @Override
    public final void onPath(String hashPath) {

        ve1.g(hashPath, "hash");
        // An empty savedPinHash selects the setup path; any other value selects verification
        // further down.
        if (this.activity.savedPinHash.length() == 0) {
            // An empty hash is recorded as firstPin, the dots are cleared and the title switches
            // to the repeat prompt.
            if (hashPath.length() == 0) {
                PinActivity pinActivity = this.activity;
                pinActivity.firstPin = hashPath;
                pinActivity.clearPin();
                pinActivity.getBinding().titleText.setText(R.string.repeat_pin);
                return;
            }
            // A hash equal to firstPin completes setup.
            if (ve1.c(this.activity.firstPin, hashPath)) {
                PinActivity pinActivity2 = this.activity;

                pinActivity2.getClass();
                SharedPreferences sharedPreferences = pinActivity2.prefs;
                // A null prefs field ends the call with an exception before anything is saved.
                if (sharedPreferences == null) {
                    ve1.w("sharedPreferences");
                    throw null;
                }
                // apply saves in the background. The activity is not finished here, so it stays
                // open after the success toast.
                sharedPreferences.edit().putString("pin_hash", hashPath).apply();

                Application application = pinActivity2.getApplication();
                ve1.f(application, "application");
                ToastBuilder toastBuilder = new ToastBuilder(application, 7);
                String string = pinActivity2.getString(R.string.first_pin_ok);
                ve1.f(string, "getString(R.string.first_pin_ok)");
                Integer num = R.drawable.ic_toast_ok;
                Application application2 = pinActivity2.getApplication();
                toastBuilder.show(string, num, androidx.core.content.ContextCompat.getDrawable(application2, R.drawable.bg_toast_green), false);
                return;
            }
            PinActivity pinActivity3 = this.activity;
            // On a mismatch firstPin is reset, so the next entry starts setup over from the first
            // prompt.
            pinActivity3.firstPin = "";
            pinActivity3.clearPin();
            Application application3 = pinActivity3.getApplication();
            ve1.f(application3, "application");
            ToastBuilder toastBuilder2 = new ToastBuilder(application3, 7);
            String string2 = pinActivity3.getString(R.string.wrong_pin);
            ve1.f(string2, "getString(R.string.wrong_pin)");
            Integer num2 = R.drawable.ic_toast_fail;
            Application application4 = pinActivity3.getApplication();
            toastBuilder2.show(string2, num2, androidx.core.content.ContextCompat.getDrawable(application4, R.drawable.bg_toast_red), false);
            pinActivity3.getBinding().lockIcon.startAnimation(pinActivity3.errorAnimation);
            pinActivity3.getBinding().pinDots.startAnimation(pinActivity3.errorAnimation);
            pinActivity3.getBinding().titleText.setText(R.string.set_pin);
            // INVISIBLE hides the skip button but keeps its space in the layout, so the rest of
            // the screen does not move.
            pinActivity3.getBinding().skipButton.setVisibility(View.INVISIBLE);
            return;
        }

        // On a verification mismatch, unlike in setup, the title and skip button stay as they are
        // and the activity remains open for another try.
        if (!ve1.c(this.activity.savedPinHash, hashPath)) {
            PinActivity pinActivity4 = this.activity;
            pinActivity4.clearPin();
            Application application7 = pinActivity4.getApplication();
            ve1.f(application7, "application");
            ToastBuilder toastBuilder4 = new ToastBuilder(application7, 7);
            String string4 = pinActivity4.getString(R.string.wrong_pin);
            ve1.f(string4, "getString(R.string.wrong_pin)");
            Integer num4 = R.drawable.ic_toast_fail;
            Application application8 = pinActivity4.getApplication();
            toastBuilder4.show(string4, num4, androidx.core.content.ContextCompat.getDrawable(application8, R.drawable.bg_toast_red), false);
            pinActivity4.getBinding().lockIcon.startAnimation(pinActivity4.errorAnimation);
            pinActivity4.getBinding().pinDots.startAnimation(pinActivity4.errorAnimation);
            return;
        }

        Application application5 = this.activity.getApplication();
        ve1.f(application5, "application");
        ToastBuilder toastBuilder3 = new ToastBuilder(application5, 7);
        String string3 = this.activity.getString(R.string.verify_pin_ok);
        ve1.f(string3, "getString(R.string.verify_pin_ok)");
        Integer num3 = R.drawable.ic_toast_ok;
        Application application6 = this.activity.getApplication();
        toastBuilder3.show(string3, num3, androidx.core.content.ContextCompat.getDrawable(application6, R.drawable.bg_toast_green), false);
        // Only a hash equal to the saved one closes the activity.
        this.activity.finish();
    }
}
