/*
 * Guards a hidden picture folder with a four-digit PIN that is stored and compared only as a SHA-1
 * hex digest. onCreate makes sure the .vaultalbum folder exists under the public Pictures
 * directory. If "my_prefs" holds no "document_path" yet, it shows a permission panel;
 * onActivityResult later saves the granted URI and switches to the keypad. setupPinScreen loads
 * the stored hash from "PinActivityPrefs" and wires the keys. Each digit goes through addDigit
 * into enteredPin, and refreshPinState redraws the dots. At four digits checkPin either runs the
 * set-and-repeat flow or compares against the stored hash, and on success calls hashListener and
 * opens MediaActivity3 on the vault folder.
 */
package photogallery.photo.gallery.professional.activities;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import text.Strings;

import app.toast.ToastBuilder;

import functions.BaseFunction;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Locale;

import app.callbacks.BaseMediaActivity;
import callbacks.BindingInflater;
import app.callbacks.PinClickListener;
import app.callbacks.PinEntryListener;

import photogallery.photo.gallery.professional.R;

import ui.ActivityPinBinding;

import app.compat.Drawables;

public final class PinActivity extends BaseMediaActivity {
    public static final int EMPTY_PIN_LENGTH = 0;
    /**
     * Loaded in setupPinScreen and null before that; checkPin hands it to startAnimation on both
     * containers whenever an entry is rejected.
     */
    public Animation errorAnimation;
    /**
     * Created in setupPinScreen, so checkPin and refreshPinState must not run before it; each use
     * throws through ve1.w while it is still null.
     */
    public PinEntryListener hashListener;
    public SharedPreferences prefs;
    /**
     * Hash of the first entry while a new PIN is being set. Empty means no first entry is held
     * yet, and checkPin empties it again after a failed repeat.
     */
    public String firstPin = "";
    /**
     * Hash read from "pin_hash". Empty means no PIN exists yet, which sends checkPin into the
     * set-and-repeat branch instead of the unlock branch.
     */
    public String savedPinHash = "";
    /**
     * Raw digits typed so far, from 0 to 4 characters; only addDigit lengthens it and only
     * clearPin empties it.
     */
    public String enteredPin = "";
    public final BaseFunction binding = mg1.X(new BindingInflater(this, 9));

    public final ActivityPinBinding getBinding() {
        return (ActivityPinBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyTheme();
        setContentView(getBinding().root);
        // Same path as in openMediaActivity, so the folder created here is the one later opened;
        // both strings must change together.
        String str = Strings.concat(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString(), "/.vaultalbum/");
        File file = new File(str);
        // The result of mkdirs is ignored, so a failed creation goes unreported and the activity
        // carries on.
        if (!file.exists()) {
            file.mkdirs();
        }
        SharedPreferences sharedPreferences = getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
        // onActivityResult writes this key; while it is absent the keypad stays hidden behind the
        // permission panel and setupPinScreen is not called.
        String string = sharedPreferences.getString("document_path", null);
        if (string == null) {
            getBinding().grantAccessButton.setOnClickListener(new PinClickListener(this, 0));
            getBinding().pinHolder.setVisibility(View.GONE);
            getBinding().permissionHolder.setVisibility(View.VISIBLE);
        } else {
            setupPinScreen();
        }
        // Attached in both branches, so navigation works on the permission panel as well as on the
        // keypad.
        getBinding().toolbar.setNavigationOnClickListener(new PinClickListener(this, 1));
    }

    /**
     * Shared by onCreate and onActivityResult: it hides the permission panel, reads the stored
     * hash, attaches the keypad listeners, creates hashListener and picks the title.
     */
    public final void setupPinScreen() {
        getBinding().permissionHolder.setVisibility(View.GONE);
        getBinding().pinHolder.setVisibility(View.VISIBLE);
        this.errorAnimation = AnimationUtils.loadAnimation(this, R.anim.pin_error);
        SharedPreferences prefs = getSharedPreferences("PinActivityPrefs", Context.MODE_PRIVATE);
        ve1.f(prefs, "getSharedPreferences(\"Pi…s\", Context.MODE_PRIVATE)");
        this.prefs = prefs;
        String storedHash = prefs.getString("pin_hash", "");
        // The null guard keeps savedPinHash non-null, so the length checks here and in checkPin
        // cannot throw.
        this.savedPinHash = storedHash != null ? storedHash : "";
        getBinding().pinKey0.setOnClickListener(new PinClickListener(this, 2));
        getBinding().pinKey1.setOnClickListener(new PinClickListener(this, 5));
        getBinding().pinKey2.setOnClickListener(new PinClickListener(this, 6));
        getBinding().pinKey3.setOnClickListener(new PinClickListener(this, 7));
        getBinding().pinKey4.setOnClickListener(new PinClickListener(this, 8));
        getBinding().pinKey5.setOnClickListener(new PinClickListener(this, 9));
        getBinding().pinKey6.setOnClickListener(new PinClickListener(this, 10));
        getBinding().pinKey7.setOnClickListener(new PinClickListener(this, 11));
        getBinding().pinKey8.setOnClickListener(new PinClickListener(this, 12));
        getBinding().pinKey9.setOnClickListener(new PinClickListener(this, 13));
        getBinding().deleteButton.setOnClickListener(new PinClickListener(this, 3));
        getBinding().pinActionButton.setOnClickListener(new PinClickListener(this, 4));
        this.hashListener = new PinEntryListener(this);
        // A stored hash means unlocking; none means the user is about to set a PIN, matching the
        // branch checkPin will take.
        if (this.savedPinHash.length() > 0) {
            getBinding().pinTitle.setText(R.string.enter_pin);
        } else {
            getBinding().pinTitle.setText(R.string.set_pin);
        }
    }

    @Override
    public final void onActivityResult(int i4, int i5, Intent intent) {
        Uri uri;
        // Acts only on request code 1011 with RESULT_OK (-1) and a non-null data URI; any other
        // result leaves the permission panel showing and just reaches super.
        if (i4 == 1011 && i5 == -1 && (uri = intent != null ? intent.getData() : null) != null) {
            // Flag 3 combines the read (1) and write (2) URI grant flags, so the permission
            // outlives this process.
            getContentResolver().takePersistableUriPermission(uri, 3);
            SharedPreferences.Editor editor = getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit();
            // Once this is saved, later launches go straight to the keypad in onCreate.
            editor.putString("document_path", uri.toString());
            editor.apply();
            setupPinScreen();
        }
        super.onActivityResult(i4, i5, intent);
    }

    /**
     * Dot k lights when the count exceeds k-1. For example, a count of 2 turns dots 1 and 2 on and
     * dots 3 and 4 off; counts above 4 look like 4, and 0 turns all dots off.
     */
    public final void updatePinIndicators(int i4) {
        getBinding().pinPoint1.setBackgroundResource(i4 > 0 ? R.drawable.pin_point_on : R.drawable.pin_point_off);
        getBinding().pinPoint2.setBackgroundResource(i4 > 1 ? R.drawable.pin_point_on : R.drawable.pin_point_off);
        getBinding().pinPoint3.setBackgroundResource(i4 > 2 ? R.drawable.pin_point_on : R.drawable.pin_point_off);
        getBinding().pinPoint4.setBackgroundResource(i4 > 3 ? R.drawable.pin_point_on : R.drawable.pin_point_off);
    }

    public final void addDigit(String str) {
        // Taps after the fourth digit are ignored.
        if (this.enteredPin.length() < 4) {
            this.enteredPin = Strings.concat(this.enteredPin, str);
            // Runs before checkPin, so the fourth dot is drawn before checkPin may clear the
            // entry.
            refreshPinState();
            // Reaching four digits starts checkPin at once, with no confirm step; the delete
            // button is then hidden whatever the outcome.
            if (this.enteredPin.length() == 4) {
                checkPin();
                getBinding().deleteButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    public final void clearPin() {
        this.enteredPin = "";
        // Resets only the typed digits and the dots; firstPin is kept, so the repeat stage
        // survives this call.
        updatePinIndicators("".length());
    }

    public final void refreshPinState() {
        // 4 is View.INVISIBLE and 0 is View.VISIBLE, so delete is hidden only while nothing is
        // typed.
        getBinding().deleteButton.setVisibility(this.enteredPin.length() == 0 ? 4 : 0);
        updatePinIndicators(this.enteredPin.length());
        // Hashes enteredPin on every change. Only during the repeat stage, and only when ve1.c
        // holds for firstPin and the current hash, does it call onPath. A completed repeat
        // therefore reaches onPath here and again in checkPin.
        if (this.firstPin.length() <= 0 || !ve1.c(this.firstPin, hashEnteredPin())) {
            return;
        }
        PinEntryListener pinEntryListener = this.hashListener;
        if (pinEntryListener == null) {
            ve1.w("hashListener");
            throw null;
        }
        pinEntryListener.onPath(this.firstPin);
    }

    public final void openMediaActivity() {
        String str = Strings.concat(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString(), "/.vaultalbum/");
        Intent intent = new Intent(getApplicationContext(), MediaActivity3.class);
        // Both extras are read by MediaActivity3; directory uses the same vault path as onCreate.
        intent.putExtra("skip_authentication", true);
        intent.putExtra("directory", str);
        startActivity(intent);
        // finish removes the PIN screen, so going back from the media screen does not return here.
        finish();
    }

    public final void checkPin() {
        // Computed before any branch, though the empty-entry branch does not use it.
        String hashEnteredPin = hashEnteredPin();
        // With nothing typed, only a toast is shown and no state changes.
        if (this.enteredPin.length() == 0) {
            Application application = getApplication();
            ve1.f(application, "application");
            ToastBuilder toast = new ToastBuilder(application, 7);
            String string = getString(R.string.please_enter_pin);
            ve1.f(string, "getString(R.string.please_enter_pin)");
            Application application2 = getApplication();
            toast.show(string, null, Drawables.getDrawable(application2, R.drawable.bg_toast_blue), false);
        } else if (this.savedPinHash.length() == 0) {
            // First entry is stored, the second one has to repeat it
            if (this.firstPin.length() == 0) {
                // Only the hash is kept, never the raw digits.
                this.firstPin = hashEnteredPin;
                clearPin();
                getBinding().pinTitle.setText(R.string.repeat_pin);
                return;
            }
            // Repeat stage: the second four-digit entry is tested against the first with ve1.c.
            if (ve1.c(this.firstPin, hashEnteredPin)) {
                PinEntryListener pinEntryListener = this.hashListener;
                if (pinEntryListener == null) {
                    ve1.w("hashListener");
                    throw null;
                }
                pinEntryListener.onPath(this.firstPin);
                openMediaActivity();
                return;
            }
            // A failed repeat discards both entries. firstPin becomes empty and the title goes
            // back to set_pin, so the next four digits count as a new first entry.
            clearPin();
            Application application3 = getApplication();
            ve1.f(application3, "application");
            ToastBuilder toast2 = new ToastBuilder(application3, 7);
            String string2 = getString(R.string.two_error_pin);
            ve1.f(string2, "getString(R.string.two_error_pin)");
            Integer valueOf = Integer.valueOf(R.drawable.ic_toast_fail);
            Application application4 = getApplication();
            toast2.show(string2, valueOf, Drawables.getDrawable(application4, R.drawable.bg_toast_red), false);
            // One Animation instance drives both containers, so they shake together.
            getBinding().pinIndicatorContainer.startAnimation(this.errorAnimation);
            getBinding().pinInputContainer.startAnimation(this.errorAnimation);
            this.firstPin = "";
            getBinding().pinTitle.setText(R.string.set_pin);
            getBinding().deleteButton.setVisibility(View.INVISIBLE);
        } else {
            // Unlock branch: the new hash is tested against the stored one with ve1.c.
            if (ve1.c(hashEnteredPin, this.savedPinHash)) {
                PinEntryListener pinEntryListener2 = this.hashListener;
                if (pinEntryListener2 == null) {
                    ve1.w("hashListener");
                    throw null;
                }
                pinEntryListener2.onPath(hashEnteredPin);
                openMediaActivity();
                return;
            }
            // A wrong PIN clears the entry and shakes the views, but leaves the stored hash alone;
            // the shown code sets no attempt limit.
            clearPin();
            Application application5 = getApplication();
            ve1.f(application5, "application");
            ToastBuilder toast3 = new ToastBuilder(application5, 7);
            String string3 = getString(R.string.wrong_pin);
            ve1.f(string3, "getString(R.string.wrong_pin)");
            Integer valueOf2 = Integer.valueOf(R.drawable.ic_toast_fail);
            Application application6 = getApplication();
            toast3.show(string3, valueOf2, Drawables.getDrawable(application6, R.drawable.bg_toast_red), false);
            getBinding().pinIndicatorContainer.startAnimation(this.errorAnimation);
            getBinding().pinInputContainer.startAnimation(this.errorAnimation);
            getBinding().pinTitle.setText(R.string.enter_pin);
            getBinding().deleteButton.setVisibility(View.INVISIBLE);
        }
    }

    // Lower-case hex SHA-1 digest of the entered PIN
    public final String hashEnteredPin() {
        try {
            // SHA-1 is a required MessageDigest algorithm on Java platforms, so this lookup does
            // not fail in practice.
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            String str = this.enteredPin;
            Charset forName = Charset.forName("UTF-8");
            ve1.f(forName, "forName(charsetName)");
            byte[] bytes = str.getBytes(forName);
            ve1.f(bytes, "this as java.lang.String).getBytes(charset)");
            instance.update(bytes);
            byte[] digest = instance.digest();
            Object[] objArr = new Object[1];
            // Signum 1 makes the digest a positive number, so the hex text never starts with a
            // minus sign.
            objArr[0] = new BigInteger(1, digest);
            // The pattern is built from "%0", digest.length * 2 and "x"; for SHA-1's 20-byte
            // digest that width is 40 hex digits.
            String format = String.format(Locale.getDefault(), Strings.formatPattern("%0", digest.length * 2, "x"), Arrays.copyOf(objArr, 1));
            ve1.f(format, "format(locale, format, *args)");
            Locale locale = Locale.getDefault();
            ve1.f(locale, "getDefault()");
            String lowerCase = format.toLowerCase(locale);
            ve1.f(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            return lowerCase;
        } catch (Throwable thrown) {
            // Rethrows any failure, including checked ones, without wrapping it or declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so checked throwables pass the
     * compiler. The RuntimeException return type lets callers write "throw sneakyThrow(...)" so
     * their flow still ends.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
