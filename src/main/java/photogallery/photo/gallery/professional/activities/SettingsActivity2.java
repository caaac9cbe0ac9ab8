/*
 * Settings screen where nearly all wiring happens in onResume, so each return to the screen
 * re-reads the config into the two switches and reattaches every row listener. The
 * SettingsClickListener2 index given to each row picks its action. Each resume also queues a
 * CacheClearTask through MainThreadRunner. The privacy options row is shown only when the consent
 * manager holds a form reference.
 */
package photogallery.photo.gallery.professional.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;
import com.google.android.material.appbar.MaterialToolbar;

import privacy.ConsentManager;
import privacy.ConsentProvider;
import privacy.PrivacyRegistry;

import photogallery.photo.gallery.professional.R;

import app.callbacks.BaseMediaActivity;
import callbacks.BindingInflater;
import app.callbacks.SettingsClickListener2;
import app.callbacks.CacheClearTask;

import ui.ActivitySettingsBinding;

import app.sort.MainThreadRunner;

import app.helpers.AppUtils;

import functions.BaseFunction;

public final class SettingsActivity2 extends BaseMediaActivity {
    public static final int EMPTY_FLAG = 0;
    public static final int stableMarker = 0;
    /**
     * Lazily built view binding, read through getBinding.
     */
    public final BaseFunction binding = mg1.X(new BindingInflater(this, 14));

    public final ActivitySettingsBinding getBinding() {
        return (ActivitySettingsBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyTheme();
        // onCreate only themes and inflates the view; the rest waits for onResume.
        setContentView(getBinding().root);
    }

    @Override
    public final void onResume() {
        super.onResume();
        View findViewById = findViewById(R.id.settings_toolbar);
        ve1.f(findViewById, "findViewById(R.id.settings_toolbar)");
        Toolbar toolbar = (MaterialToolbar)findViewById;
        toolbar.setNavigationOnClickListener(new SettingsClickListener2(this, 1));
        // Switch states are read from the config on each resume, so changes made elsewhere appear
        // when the user comes back.
        getBinding().settingsFirstOptionSwitch.setChecked(AppUtils.getConfig(this).isFirstOptionEnabled());
        getBinding().settingsFirstOptionHolder.setOnClickListener(new SettingsClickListener2(this, 3));
        getBinding().settingsSecondOptionSwitch.setChecked(AppUtils.getConfig(this).isSecondOptionEnabled());
        getBinding().settingsSecondOptionHolder.setOnClickListener(new SettingsClickListener2(this, 6));
        // Queued on every resume, not once per creation.
        MainThreadRunner.execute(new CacheClearTask(this, 0));
        getBinding().settingsThirdOptionHolder.setOnClickListener(new SettingsClickListener2(this, 2));
        getBinding().settingsFourthOptionHolder.setOnClickListener(new SettingsClickListener2(this, 7));
        getBinding().settingsAllSettingsHolder.setOnClickListener(new SettingsClickListener2(this, 8));
        getBinding().settingsSixthOptionHolder.setOnClickListener(new SettingsClickListener2(this, 4));
        getBinding().settingsFifthOptionHolder.setOnClickListener(new SettingsClickListener2(this, 0));
        try {
            // The privacy options entry is only shown when a consent form is available
            if (((ConsentManager) ((ConsentProvider) PrivacyRegistry.getInstance(this).consentProvider).get()).consentFormHolder.formReference.get() != null) {
                View g = getBinding().settingsPrivacyOptionsHolder;
                ve1.f(g, "binding.settingsPrivacyOptionsHolder");
                g.setVisibility(View.VISIBLE);
            } else {
                View g = getBinding().settingsPrivacyOptionsHolder;
                ve1.f(g, "binding.settingsPrivacyOptionsHolder");
                g.setVisibility(View.GONE);
            }
            // The listener is attached whether the row ended up visible or gone.
            getBinding().settingsPrivacyOptionsHolder.setOnClickListener(new SettingsClickListener2(this, 5));
        } catch (Exception unused) {
        }
    }
}
