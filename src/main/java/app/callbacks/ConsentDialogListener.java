/*
 * Consent callback for TopActivity: a null consentInformation ends the call with an exception, and
 * the stored consent_status int (default 0) is read only when consentInformation.a() returns true.
 */
package app.callbacks;

import com.google.android.gms.internal.ads.ve1;

import photogallery.photo.gallery.professional.activities.TopActivity;

public final class ConsentDialogListener implements o8.a_2 {

    public final TopActivity activity;

    public ConsentDialogListener(TopActivity topActivity) {

        this.activity = topActivity;
    }

    @Override
    public final void a() {

        int state = TopActivity.launchMode;

        TopActivity topActivity = this.activity;
        ve1.g(topActivity, "this$0");

        e7.u0_2 consentInformation = topActivity.consentInformation;
        if (consentInformation == null) {
            ve1.w("consentInformation");
            throw null;
        }

        if (consentInformation.a()) {
            consentInformation.a.b.getInt("consent_status", 0);
        }
    }
}
