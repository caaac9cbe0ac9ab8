/*
 * Click listener for the main gallery screen. It holds the activity and an action number: 0
 * scrolls the list back to the first item, 1 starts a still-image camera, and every other value
 * opens the options dialog if it exists.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.internal.ads.ve1;

import app.common.ActivityCompanion;
import app.helpers.AppUtils;

import photogallery.photo.gallery.professional.activities.TopActivity2;

public final class TopActivityClickHandler implements View.OnClickListener {
    /**
     * The values 0 and 1 have dedicated branches. 2 and every other number behave the same.
     */
    public final int action;
    public final TopActivity2 activity;

    public TopActivityClickHandler(TopActivity2 topActivity2, int i) {
        this.action = i;
        this.activity = topActivity2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        TopActivity2 topActivity2 = this.activity;
        switch (i) {
            case 0: {
                ActivityCompanion companion = TopActivity2.Companion;
                ve1.g(topActivity2, "this$0");
                // Jumps straight to position 0 without animation.
                topActivity2.getBinding().recyclerView.scrollToPosition(0);
                return;
            }
            case 1: {
                ActivityCompanion companion = TopActivity2.Companion;
                ve1.g(topActivity2, "this$0");
                // The intent names no target app, so whichever app handles that action receives
                // it. Launching is left to AppUtils.launchIntent.
                Intent intent = new Intent("android.media.action.STILL_IMAGE_CAMERA");
                AppUtils.launchIntent(topActivity2, intent);
                return;
            }
            case 2: {
                ActivityCompanion companion = TopActivity2.Companion;
                ve1.g(topActivity2, "this$0");
                // A null dialog means it has not been created yet, and the tap is ignored.
                Dialog dialog = topActivity2.optionsDialog;
                if (dialog != null) {
                    dialog.show();
                    return;
                }
                return;
            }
            default: {
                ActivityCompanion companion = TopActivity2.Companion;
                ve1.g(topActivity2, "this$0");
                // Same behaviour as action 2, so any unexpected action number still opens the
                // options dialog.
                Dialog dialog = topActivity2.optionsDialog;
                if (dialog != null) {
                    dialog.show();
                    return;
                }
                return;
            }
        }
    }
}
