package photogallery.photo.gallery.professional.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialogs.PagerState;
import app.gallery.MediaDeleteHelper;
import app.listeners.PinTabKeyListener;
import app.toast.ToastBuilder;
import photogallery.photo.gallery.professional.R;

/**
 * The PIN tab of the security dialog (layout tab_pin): a keypad whose keys PinTabKeyListener
 * handles. With no stored hash a new PIN is entered twice; otherwise the entry must match it.
 */
public final class PinTab extends LinearLayout implements MediaDeleteHelper {
    public String pin = "";
    public String requiredHash = "";
    public String firstHash = "";
    public PagerState dialog;

    public PinTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // PinTabKeyListener's types: 0 the digit 0, 1 delete, 2 confirm, 3..10 the digits 1..8, 11 the digit 9.
        int[] digitKeys = {R.id.pin_0, R.id.pin_1, R.id.pin_2, R.id.pin_3, R.id.pin_4, R.id.pin_5, R.id.pin_6, R.id.pin_7, R.id.pin_8, R.id.pin_9};
        findViewById(R.id.pin_0).setOnClickListener(new PinTabKeyListener(this, 0));
        for (int digit = 1; digit <= 9; digit++) {
            findViewById(digitKeys[digit]).setOnClickListener(new PinTabKeyListener(this, digit + 2));
        }
        findViewById(R.id.pin_c).setOnClickListener(new PinTabKeyListener(this, 1));
        findViewById(R.id.pin_ok).setOnClickListener(new PinTabKeyListener(this, 2));
    }

    @Override
    public void initTab(String requiredHash, PagerState dialog) {
        this.requiredHash = requiredHash;
        this.dialog = dialog;
        setTitle(requiredHash.isEmpty() ? R.string.enter_new_pin : R.string.enter_pin);
    }

    @Override
    public void visibilityChanged(boolean isVisible) {
    }

    public final void addNumber(String number) {
        if (pin.length() < 10) {
            pin = pin + number;
            updatePinView();
        }
    }

    /** Shows one star for each digit entered. */
    public final void updatePinView() {
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < pin.length(); i++) {
            stars.append('*');
        }
        ((TextView) findViewById(R.id.pin_lock_current_pin)).setText(stars);
    }

    /** The confirm key: an empty entry asks for a PIN; a new PIN must be repeated; a stored one must match. */
    public static void confirmPin(PinTab tab) {
        String hash = PagerState.hash(tab.pin);
        if (tab.pin.isEmpty()) {
            tab.toast(R.string.please_enter_pin);
        } else if (tab.requiredHash.isEmpty()) {
            if (tab.firstHash.isEmpty()) {
                tab.firstHash = hash;
                tab.setTitle(R.string.repeat_pin);
            } else if (tab.firstHash.equals(hash)) {
                tab.dialog.receivedHash(hash, 0);
            } else {
                tab.firstHash = "";
                tab.toast(R.string.two_error_pin);
                tab.setTitle(R.string.enter_new_pin);
            }
        } else if (tab.requiredHash.equals(hash)) {
            tab.dialog.receivedHash(hash, 0);
        } else {
            tab.toast(R.string.wrong_pin);
        }
        tab.pin = "";
        tab.updatePinView();
    }

    private void setTitle(int text) {
        ((TextView) findViewById(R.id.pin_lock_title)).setText(text);
    }

    private void toast(int text) {
        new ToastBuilder(getContext(), 7).show(getContext().getString(text), null, null, false);
    }
}
