/*
 * Click handler for the buttons of the top-level screen, where the type fixed at construction
 * picks the button. The types open the PIN screen, the recent media list, the theme screen, the
 * main media list, or the still-image camera; type 5 and every higher type show menuDialog.
 * Opening either media list first records in the config that it was opened from the top screen.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import app.gallery.mediaactions.PinManager;
import app.helpers.AppUtils;
import photogallery.photo.gallery.professional.activities.MediaActivity;
import photogallery.photo.gallery.professional.activities.MediaRecentActivity;
import photogallery.photo.gallery.professional.activities.PinActivity;
import photogallery.photo.gallery.professional.activities.ThemeActivity;
import photogallery.photo.gallery.professional.activities.TopActivity;

public final class TopActivityClickListener implements View.OnClickListener {
    public final int type;
    public final TopActivity activity;

    public TopActivityClickListener(TopActivity topActivity, int type) {
        this.type = type;
        this.activity = topActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        TopActivity topActivity = this.activity;
        switch (type) {
            case 0: {
                int index = TopActivity.defaultIndex;
                ve1.g(topActivity, "this$0");
                // The PIN screen is skipped only when a PinManager exists and reports locked; with
                // no manager it always opens.
                if (topActivity.getPinManager() != null) {
                    PinManager pinManager = topActivity.getPinManager();
                    ve1.d(pinManager);
                    if (pinManager.lockState.isLocked) {
                        return;
                    }
                }
                topActivity.startActivity(new Intent(topActivity.getApplicationContext(), PinActivity.class));
                return;
            }
            case 1: {
                int index = TopActivity.defaultIndex;
                ve1.g(topActivity, "this$0");
                AppUtils.getConfig(topActivity).setOpenedFromTop(true);
                Intent intent = new Intent(topActivity, MediaRecentActivity.class);
                // An empty string is passed as the directory extra rather than leaving the extra
                // absent.
                intent.putExtra("directory", "");
                topActivity.startActivity(intent);
                return;
            }
            case 2: {
                int index = TopActivity.defaultIndex;
                ve1.g(topActivity, "this$0");
                topActivity.startActivity(new Intent(topActivity, ThemeActivity.class));
                return;
            }
            case 3: {
                int index = TopActivity.defaultIndex;
                ve1.g(topActivity, "this$0");
                AppUtils.getConfig(topActivity).setOpenedFromTop(true);
                Intent intent2 = new Intent(topActivity, MediaActivity.class);
                // With showAdOnOpen set, the prepared intent is handed to openWithAd; otherwise
                // mg1.N runs and the intent starts directly.
                if (topActivity.showAdOnOpen) {
                    topActivity.openWithAd(intent2);
                    return;
                } else {
                    mg1.N(topActivity);
                    topActivity.startActivity(intent2);
                    return;
                }
            }
            case 4: {
                int index = TopActivity.defaultIndex;
                ve1.g(topActivity, "this$0");
                // The intent names only the standard still-image camera action with no component,
                // so whichever camera app resolves it is launched.
                AppUtils.launchActivityIntent(topActivity, new Intent("android.media.action.STILL_IMAGE_CAMERA"));
                return;
            }
            case 5: {
                int index = TopActivity.defaultIndex;
                ve1.g(topActivity, "this$0");
                Dialog dialog = topActivity.menuDialog;
                // A null menuDialog turns the click into a no-op.
                if (dialog != null) {
                    dialog.show();
                    return;
                }
                return;
            }
            // Same as type 5: every type not matched above shows the menu dialog.
            default: {
                int index = TopActivity.defaultIndex;
                ve1.g(topActivity, "this$0");
                Dialog dialog2 = topActivity.menuDialog;
                if (dialog2 != null) {
                    dialog2.show();
                    return;
                }
                return;
            }
        }
    }
}
