/*
 * Restores the screen when a popup anchored to a view is dismissed: the anchor view is enabled
 * again and the activity's restoreMenuState is called. Variant 0 expects a TopActivity and any
 * other variant a TopActivity2; pairing a variant with the wrong activity type fails with
 * ClassCastException only at dismissal.
 */
package app.callbacks;

import android.view.View;
import android.widget.PopupWindow;

import com.google.android.gms.internal.ads.ve1;

import app.common.ActivityCompanion;
import photogallery.photo.gallery.professional.activities.TopActivity;
import photogallery.photo.gallery.professional.activities.TopActivity2;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int variant;
    public final View anchor;
    public final BaseMediaActivity activity;

    public PopupDismissListener(View view, BaseMediaActivity baseMediaActivity, int i) {
        this.variant = i;
        this.anchor = view;
        this.activity = baseMediaActivity;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        int i = this.variant;
        BaseMediaActivity baseMediaActivity = this.activity;
        View view = this.anchor;
        switch (i) {
            case 0:
                TopActivity topActivity = (TopActivity) baseMediaActivity;
                int i2 = TopActivity.DEFAULT_FLAG;
                ve1.g(view, "$anchor");
                ve1.g(topActivity, "this$0");
                // Enabling the anchor again is needed for it to respond to presses; nothing in
                // this class disables it.
                view.setEnabled(true);
                topActivity.restoreMenuState();
                return;
            default:
                ActivityCompanion activityCompanion = TopActivity2.COMPANION;
                ve1.g(view, "$anchor");
                ve1.g(baseMediaActivity, "this$0");
                view.setEnabled(true);
                ((TopActivity2) baseMediaActivity).restoreMenuState();
                return;
        }
    }
}
