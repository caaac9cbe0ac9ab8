/*
 * Builds the frame that holds an interstitial's close button and closes the interstitial when it
 * is tapped. The constructor picks the button image from a string flag in AdsConfig. It pads and
 * sizes the button from the given PaddingConfig and can fade it in over a duration set by another
 * flag. Taps on the frame and on the button both reach onClick, which stores a result code and
 * finishes the listener's activity.
 */
package app.ui.overlay;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import callbacks.AnimationListener;

import client.AdsConfig;
import client.ClientSingletons;

import com.google.android.gms.internal.ads.gr;
import com.google.android.gms.internal.ads.jr;
import com.google.android.gms.internal.ads.sd;
import com.google.android.gms.internal.ads.wd;

import core.AppContext;

import photogallery.photo.gallery.professional.R;

import settings.PaddingConfig;

/**
 * Class responsible for the interstitial 'close button' button.
 */
public final class InterstitialCloseButton extends FrameLayout implements View.OnClickListener {

    /**
     * onClick casts this to InterstitialActivity, so any non-null value passed in must be one.
     */
    public final InterstitialListener listener;
    public final ImageButton closeButton;

    public InterstitialCloseButton(Activity activity, PaddingConfig buttonMargins, InterstitialListener listener) {
        super(activity);
        this.listener = listener;
        // The frame is registered as well as the button, so a tap anywhere in the frame closes the
        // interstitial, not only a tap on the image.
        setOnClickListener(this);

        // Configure the button.
        closeButton = new ImageButton(activity);

        sd xButtonImageKey = wd.Q0;
        String customButton = (String) AdsConfig.instance.flags.get(xButtonImageKey);
        // An empty or "default" flag keeps the platform dialog button image. Only "white" and
        // "black" select custom drawables, and any other string leaves the drawable null and falls
        // back to the default further down.
        if (TextUtils.isEmpty(customButton) || "default".equals(customButton)) {
            closeButton.setImageResource(android.R.drawable.btn_dialog);
        } else {
            Resources res = AppContext.instance.runtime.getResources();
            // A null Resources from the runtime also forces the platform image.
            if (res == null) {
                closeButton.setImageResource(android.R.drawable.btn_dialog);
            } else {
                Drawable drawable = null;
                try {
                    if ("white".equals(customButton)) {
                        drawable = res.getDrawable(R.drawable.admob_close_button_white_circle_black_cross);
                    } else if ("black".equals(customButton)) {
                        drawable = res.getDrawable(R.drawable.admob_close_button_black_circle_white_cross);
                    }
                } catch (Resources.NotFoundException e) {
                    // The failure is only logged; drawable stays null, so the else branch below
                    // restores the default image.
                    jr.b("Close button resource not found, falling back to default.");
                }
                if (drawable != null) {
                    closeButton.setImageDrawable(drawable);
                    // CENTER draws the custom drawable at its own size without scaling; the
                    // platform image keeps the default scale type.
                    closeButton.setScaleType(ImageView.ScaleType.CENTER);
                } else {
                    closeButton.setImageResource(android.R.drawable.btn_dialog);
                }
            }
        }
        closeButton.setBackgroundColor(Color.TRANSPARENT);
        closeButton.setOnClickListener(this);
        gr util = ClientSingletons.instance.displayUtil;
        // The top padding is always the util.i result for 0, while the left, right and bottom
        // margins each go through util.i.
        closeButton.setPadding(util.i(activity.getResources().getDisplayMetrics(), buttonMargins.left), util.i(activity.getResources().getDisplayMetrics(), 0), util.i(activity.getResources().getDisplayMetrics(), buttonMargins.right), util.i(activity.getResources().getDisplayMetrics(), buttonMargins.bottom));
        closeButton.setContentDescription("Interstitial close button");

        // Add the button to the layout.
        int buttonSize = util.i(activity.getResources().getDisplayMetrics(), buttonMargins.size + buttonMargins.left + buttonMargins.right);
        int buttonPadding = util.i(activity.getResources().getDisplayMetrics(), buttonMargins.size + buttonMargins.bottom);
        // Width covers the image plus both side margins, and height covers the image plus the
        // bottom margin. With size 32, left 8, right 8 and bottom 4, util.i receives 48 for the
        // width and 36 for the height.
        addView(closeButton, new LayoutParams(buttonSize, buttonPadding, Gravity.CENTER));

        // Fade the button in over the configured duration, if any.
        long delay = (Long) AdsConfig.instance.flags.get(wd.R0);
        // The cast above unboxes the flag, so a missing value throws NullPointerException. Zero or
        // negative means no fade, and the button stays fully opaque.
        if (delay <= 0L) {
            return;
        }
        AnimationListener animationListener = null;
        // The listener is attached only when this flag is true; otherwise the fade runs with no
        // callbacks.
        if (((Boolean) AdsConfig.instance.flags.get(wd.S0)).booleanValue()) {
            animationListener = new AnimationListener(3, this);
        }
        // Starting at alpha 0 hides the button until the animation brings it to full opacity over
        // the delay, in milliseconds.
        closeButton.setAlpha(0.0F);
        closeButton.animate().alpha(1.0F).setDuration(delay).setListener(animationListener);
    }

    @Override
    public final void onClick(View view) {
        // With no listener the tap does nothing. Otherwise result code 2 is stored before the
        // activity is finished.
        if (listener != null) {
            InterstitialListener listener = this.listener;
            InterstitialActivity listener2 = (InterstitialActivity) listener;
            listener2.resultCode = 2;
            listener2.activity.finish();
        }
    }
}
