/*
 * Routes each key of a PinTab's PIN pad to one action, chosen by the type given at construction.
 * Most types append a digit through addNumber. Type 1 deletes the last character of pin, refreshes
 * the display and gives haptic feedback. Type 2 hands off to the static PinTab.confirmPin.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.internal.ads.ve1;

import photogallery.photo.gallery.professional.views.PinTab;

public final class PinTabKeyListener implements View.OnClickListener {

    /**
     * Key code: 0 is digit 0, 1 is backspace, 2 is confirm, 3 to 10 are digits 1 to 8 (type minus
     * 2), and every other value, such as 11, is digit 9.
     */
    public final int mType;
    public final PinTab pinTab;

    public PinTabKeyListener(PinTab pinTab,int type)
    {
        this.mType = type;
        this.pinTab = pinTab;
    }


    @Override
    public final void onClick(View view) {
        final int i = mType;
        final PinTab pinTab = this.pinTab;
        switch (i) {
            case 0: {
                ve1.g(pinTab, "this$0");
                pinTab.addNumber("0");
                return;
            }

            case 1: {
                ve1.g(pinTab, "this$0");
                // Remove the last entered digit
                if (pinTab.pin.length() > 0) {
                    String pin = pinTab.pin;
                    // With pin "1234" this yields "123"; the length check above keeps substring
                    // from getting an end index of -1 on an empty pin.
                    String trimmed = pin.substring(0, pin.length() - 1);
                    ve1.f(trimmed, "this as java.lang.String…ing(startIndex, endIndex)");
                    pinTab.pin = trimmed;
                    // Called only when pin was shortened, and only after the new value is stored,
                    // so the view shows the trimmed pin.
                    pinTab.updatePinView();
                }

                // Runs whether or not a character was removed, so backspace on an empty pin still
                // gives feedback.
                pinTab.performHapticFeedback(1, 2);
                return;
            }

            case 2: {
                // Unlike the other keys, this one makes no ve1.g call before acting.
                PinTab.confirmPin(pinTab);
                return;
            }

            case 3: {
                ve1.g(pinTab, "this$0");
                pinTab.addNumber("1");
                return;
            }

            case 4: {
                ve1.g(pinTab, "this$0");
                pinTab.addNumber("2");
                return;
            }
            case 5: {
                ve1.g(pinTab, "this$0");
                pinTab.addNumber("3");
                return;
            }
            case 6: {
                ve1.g(pinTab, "this$0");
                pinTab.addNumber("4");
                return;
            }
            case 7: {
                ve1.g(pinTab, "this$0");
                pinTab.addNumber("5");
                return;
            }
            case 8: {
                ve1.g(pinTab, "this$0");
                pinTab.addNumber("6");
                return;
            }
            case 9: {
                ve1.g(pinTab, "this$0");
                pinTab.addNumber("7");
                return;
            }
            case 10: {
                ve1.g(pinTab, "this$0");
                pinTab.addNumber("8");
                return;
            }

            default: {
                ve1.g(pinTab, "this$0");
                pinTab.addNumber("9");
                return;
            }
        }

    }


}
