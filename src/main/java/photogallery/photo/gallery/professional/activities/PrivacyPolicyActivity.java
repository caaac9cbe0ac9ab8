/*
 * Shows the static privacy policy layout under the app theme, with a toolbar whose navigation
 * button is handled by an m_2 listener built with 7 and this activity.
 */
package photogallery.photo.gallery.professional.activities;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.ads.ve1;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.m_2;

import photogallery.photo.gallery.professional.R;

import app.callbacks.BaseMediaActivity;

public final class PrivacyPolicyActivity extends BaseMediaActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The theme is applied before setContentView, so the inflated layout picks it up.
        applyTheme();
        setContentView(R.layout.activity_privacy_policy);
        View findViewById = findViewById(R.id.privacy_policy_toolbar);
        ve1.f(findViewById, "findViewById(R.id.privacy_policy_toolbar)");
        ((MaterialToolbar)findViewById).setNavigationOnClickListener(new m_2(7, this));
    }
}
