/*
 * Toggles one of four password protections in SettingsActivity when a setup step reports back
 * through apply2. Kind picks which: 0 is app protection, 1 excluded items, 2 delete, and other
 * values the general password protection. On success a branch flips the stored flag, mirrors it on
 * the matching switch, and stores the hash (or an empty string when switching off) and the type.
 * When protection ends up on, it shows a confirmation that names fingerprint for type 2. A false
 * success changes nothing.
 */
package app.callbacks;

import android.widget.CompoundButton;

import com.google.android.gms.internal.ads.ve1;

import app.callbacks2.TripleResultCallback;
import kotlin.Unit;
import app.dialogs.MessageDialog;
import app.helpers.AppUtils;
import app.util.BaseTask;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.SettingsActivity;

public final class PasswordToggleCallback extends BaseTask implements TripleResultCallback {
    /**
     * Selects which set of preference keys and which switch a result applies to.
     */
    public final int kind;
    public final SettingsActivity activity;

    public PasswordToggleCallback(SettingsActivity settingsActivity, int kind) {
        super(3);
        this.kind = kind;
        this.activity = settingsActivity;
    }

    public final void applyProtection(String hash, int type, boolean success) {
        String str = hash;
        switch (this.kind) {
            case 0:
                ve1.g(hash, "hash");
                // The toggle is based on the stored flag, not on the switch. For example, a stored
                // false becomes true, the switch is checked and the given hash is saved.
                if (success) {
                    boolean wasEnabled = AppUtils.getConfig(this.activity).prefs.getBoolean("app_password_protection", false);
                    int requestCode = SettingsActivity.REQUEST_CODE;
                    CompoundButton compoundButton = this.activity.getBinding().appPasswordProtection;
                    boolean enabled = !wasEnabled;
                    compoundButton.setChecked(enabled);
                    AppUtils.getConfig(this.activity).prefs.edit().putBoolean("app_password_protection", enabled).apply();
                    // Switching off clears the hash by storing an empty string. The type argument
                    // is stored in both directions.
                    AppUtils.getConfig(this.activity).prefs.edit().putString("app_password_hash", wasEnabled ? "" : str).apply();
                    AppUtils.getConfig(this.activity).prefs.edit().putInt("app_protection_type", type).apply();
                    // SharedPreferences.apply updates the in-memory values at once, so this read
                    // sees the new flag. The dialog therefore appears only when switching on.
                    if (AppUtils.getConfig(this.activity).prefs.getBoolean("app_password_protection", false)) {
                        // Type 2 picks the fingerprint message. This branch reads with a default
                        // of 1, while the excluded branch uses 0.
                        int message = AppUtils.getConfig(this.activity).prefs.getInt("app_protection_type", 1) == 2 ? R.string.fingerprint_setup_successfully : R.string.protection_setup_successfully;
                        SettingsActivity componentActivity = this.activity;
                        // Each branch passes its own UnitTask constant to the dialog: ZERO here,
                        // then ONE, TWO and THREE.
                        new MessageDialog(componentActivity, "", message, R.string.ok, UnitTask.ZERO, 96);
                        break;
                    }
                }
                break;
            case 1:
                ve1.g(hash, "hash");
                if (success) {
                    // Same steps as kind 0, using the excluded_* keys and the
                    // excludedPasswordProtection switch.
                    boolean wasEnabled2 = AppUtils.getConfig(this.activity).prefs.getBoolean("excluded_password_protection", false);
                    int requestCode2 = SettingsActivity.REQUEST_CODE;
                    CompoundButton compoundButton2 = this.activity.getBinding().excludedPasswordProtection;
                    boolean enabled2 = !wasEnabled2;
                    compoundButton2.setChecked(enabled2);
                    AppUtils.getConfig(this.activity).prefs.edit().putBoolean("excluded_password_protection", enabled2).apply();
                    AppUtils.getConfig(this.activity).prefs.edit().putString("excluded_password_hash", wasEnabled2 ? "" : str).apply();
                    AppUtils.getConfig(this.activity).prefs.edit().putInt("excluded_protection_type", type).apply();
                    if (AppUtils.getConfig(this.activity).prefs.getBoolean("excluded_password_protection", false)) {
                        int message2 = AppUtils.getConfig(this.activity).prefs.getInt("excluded_protection_type", 0) == 2 ? R.string.fingerprint_setup_successfully : R.string.protection_setup_successfully;
                        SettingsActivity componentActivity2 = this.activity;
                        new MessageDialog(componentActivity2, "", message2, R.string.ok, UnitTask.ONE, 96);
                        break;
                    }
                }
                break;
            case 2:
                ve1.g(hash, "hash");
                if (success) {
                    // Delete protection reads its state through isDeleteProtectionOn, both before
                    // and after writing, rather than reading the key directly.
                    boolean wasEnabled3 = AppUtils.getConfig(this.activity).isDeleteProtectionOn();
                    int requestCode3 = SettingsActivity.REQUEST_CODE;
                    CompoundButton compoundButton3 = this.activity.getBinding().deletePasswordProtection;
                    boolean enabled3 = !wasEnabled3;
                    compoundButton3.setChecked(enabled3);
                    AppUtils.getConfig(this.activity).prefs.edit().putBoolean("delete_password_protection", enabled3).apply();
                    AppUtils.getConfig(this.activity).prefs.edit().putString("delete_password_hash", wasEnabled3 ? "" : str).apply();
                    AppUtils.getConfig(this.activity).prefs.edit().putInt("delete_protection_type", type).apply();
                    if (AppUtils.getConfig(this.activity).isDeleteProtectionOn()) {
                        int message3 = AppUtils.getConfig(this.activity).prefs.getInt("delete_protection_type", 1) == 2 ? R.string.fingerprint_setup_successfully : R.string.protection_setup_successfully;
                        SettingsActivity componentActivity3 = this.activity;
                        new MessageDialog(componentActivity3, "", message3, R.string.ok, UnitTask.TWO, 96);
                        break;
                    }
                }
                break;
            default:
                ve1.g(hash, "hash");
                if (success) {
                    // General protection follows the same steps on the password_hash and
                    // protection_type keys, with its state read through isPasswordProtectionOn.
                    boolean wasEnabled4 = AppUtils.getConfig(this.activity).isPasswordProtectionOn();
                    int requestCode4 = SettingsActivity.REQUEST_CODE;
                    CompoundButton compoundButton4 = this.activity.getBinding().passwordProtection;
                    boolean enabled4 = !wasEnabled4;
                    compoundButton4.setChecked(enabled4);
                    AppUtils.getConfig(this.activity).prefs.edit().putBoolean("password_protection", enabled4).apply();
                    AppUtils.getConfig(this.activity).prefs.edit().putString("password_hash", wasEnabled4 ? "" : str).apply();
                    AppUtils.getConfig(this.activity).prefs.edit().putInt("protection_type", type).apply();
                    if (AppUtils.getConfig(this.activity).isPasswordProtectionOn()) {
                        int message4 = AppUtils.getConfig(this.activity).prefs.getInt("protection_type", 1) == 2 ? R.string.fingerprint_setup_successfully : R.string.protection_setup_successfully;
                        SettingsActivity componentActivity4 = this.activity;
                        new MessageDialog(componentActivity4, "", message4, R.string.ok, UnitTask.THREE, 96);
                        break;
                    }
                }
                break;
        }
    }

    @Override // app.callbacks2.TripleResultCallback
    public final Unit apply2(Object obj, Integer type, Boolean success) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                applyProtection((String) obj, type.intValue(), success);
                return unit;
            case 1:
                applyProtection((String) obj, type.intValue(), success);
                return unit;
            case 2:
                applyProtection((String) obj, type.intValue(), success);
                return unit;
            default:
                applyProtection((String) obj, type.intValue(), success);
                return unit;
        }
    }
}
