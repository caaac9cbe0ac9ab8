/*
 * Handles every key of PinActivity's keypad with one listener class, the variant choosing the key.
 * Digit keys append to the entered PIN through addDigit, and one key removes the last digit and
 * calls refreshPinState. Another key submits with checkPin, one closes the activity, and one opens
 * the system folder picker at a hidden folder under Pictures.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.view.View;

import com.google.android.gms.internal.ads.ve1;

import app.dispatch.MessageFormatter;
import photogallery.photo.gallery.professional.activities.PinActivity;

public final class PinClickListener implements View.OnClickListener {
    /**
     * Maps keys to actions: 0 folder picker, 1 close, 2 digit "0", 3 delete last digit, 4 check, 5
     * to 12 digits "1" to "8", and any other value digit "9".
     */
    public final int variant;
    public final PinActivity activity;

    public PinClickListener(PinActivity pinActivity, int i) {
        this.variant = i;
        this.activity = pinActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        PinActivity pinActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = PinActivity.EMPTY_PIN_LENGTH;
                ve1.g(pinActivity, "this$0");
                // The document URI names the primary external storage volume and the .vaultalbum
                // folder inside the Pictures directory, and is given to the picker as its starting
                // location.
                Uri uri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:" + Environment.DIRECTORY_PICTURES + "/.vaultalbum/");
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                intent.putExtra("android.provider.extra.INITIAL_URI", uri);
                // The chosen tree comes back to PinActivity's onActivityResult under request code
                // 1011, so that handler has to test for this same code.
                pinActivity.startActivityForResult(intent, 1011);
                return;
            case 1:
                int i3 = PinActivity.EMPTY_PIN_LENGTH;
                ve1.g(pinActivity, "this$0");
                pinActivity.finish();
                return;
            case 2:
                int i4 = PinActivity.EMPTY_PIN_LENGTH;
                ve1.g(pinActivity, "this$0");
                pinActivity.addDigit("0");
                return;
            case 3:
                int i5 = PinActivity.EMPTY_PIN_LENGTH;
                ve1.g(pinActivity, "this$0");
                // Deleting with an empty PIN does nothing, so refreshPinState is not called
                // either.
                if (pinActivity.enteredPin.length() > 0) {
                    String str = pinActivity.enteredPin;
                    ve1.g(str, "<this>");
                    // Computes the length without the last character, clamped to 0 and to the
                    // string length; for "1234" this gives 3 and substring(0, 3) yields "123", and
                    // for "7" it gives 0 and an empty PIN.
                    int length = str.length() - 1;
                    if (length < 0) {
                        length = 0;
                    }
                    if (length < 0) {
                        throw new IllegalArgumentException(MessageFormatter.concat("Requested character count ", length, " is less than zero.").toString());
                    }
                    int length2 = str.length();
                    if (length > length2) {
                        length = length2;
                    }
                    String substring = str.substring(0, length);
                    ve1.f(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    pinActivity.enteredPin = substring;
                    // refreshPinState runs after every successful deletion so that whatever
                    // depends on enteredPin reflects the shortened value.
                    pinActivity.refreshPinState();
                    return;
                }
                return;
            case 4:
                int i6 = PinActivity.EMPTY_PIN_LENGTH;
                ve1.g(pinActivity, "this$0");
                pinActivity.checkPin();
                return;
            case 5:
                int i7 = PinActivity.EMPTY_PIN_LENGTH;
                ve1.g(pinActivity, "this$0");
                pinActivity.addDigit("1");
                return;
            case 6:
                int i8 = PinActivity.EMPTY_PIN_LENGTH;
                ve1.g(pinActivity, "this$0");
                pinActivity.addDigit("2");
                return;
            case 7:
                int i9 = PinActivity.EMPTY_PIN_LENGTH;
                ve1.g(pinActivity, "this$0");
                pinActivity.addDigit("3");
                return;
            case 8:
                int i10 = PinActivity.EMPTY_PIN_LENGTH;
                ve1.g(pinActivity, "this$0");
                pinActivity.addDigit("4");
                return;
            case 9:
                int i11 = PinActivity.EMPTY_PIN_LENGTH;
                ve1.g(pinActivity, "this$0");
                pinActivity.addDigit("5");
                return;
            case 10:
                int i12 = PinActivity.EMPTY_PIN_LENGTH;
                ve1.g(pinActivity, "this$0");
                pinActivity.addDigit("6");
                return;
            case 11:
                int i13 = PinActivity.EMPTY_PIN_LENGTH;
                ve1.g(pinActivity, "this$0");
                pinActivity.addDigit("7");
                return;
            case 12:
                int i14 = PinActivity.EMPTY_PIN_LENGTH;
                ve1.g(pinActivity, "this$0");
                pinActivity.addDigit("8");
                return;
            default:
                int i15 = PinActivity.EMPTY_PIN_LENGTH;
                ve1.g(pinActivity, "this$0");
                pinActivity.addDigit("9");
                return;
        }
    }
}
